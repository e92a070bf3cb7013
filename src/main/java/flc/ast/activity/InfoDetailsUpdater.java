package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityInfoDetailsBinding;

/**
 * Mode 0 marks the item as collected and shows r_red. Any other mode clears the mark and shows
 * r_gray.
 */
public final class InfoDetailsUpdater implements Runnable {

    public final int mode;
    public final InfoDetailsActivity activity;

    public InfoDetailsUpdater(InfoDetailsActivity infoDetailsActivity, int i) {
        this.mode = i;
        this.activity = infoDetailsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                InfoDetailsActivity this_ = this.activity;
                // The dialog is closed first in both branches, so it goes away whichever state is
                // set.
                this_.dismissDialog();
                InfoDetailsActivity.setColl(this_, true);
                ((ActivityInfoDetailsBinding) this_.mDataBinding).ivInfoDetailsColl.setImageResource(R.drawable.r_red);
                return;
            default:
                InfoDetailsActivity this_2 = this.activity;
                this_2.dismissDialog();
                InfoDetailsActivity.setColl(this_2, false);
                ((ActivityInfoDetailsBinding) this_2.mDataBinding).ivInfoDetailsColl.setImageResource(R.drawable.r_gray);
                return;
        }
    }
}
