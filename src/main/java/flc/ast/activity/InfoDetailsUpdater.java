/*
 * Updates the details screen's coll state once run: it dismisses the activity's dialog first, then
 * sets the coll flag and the matching icon.
 */
package flc.ast.activity;

import flc.ast.R;

public final class InfoDetailsUpdater implements Runnable {

    public final int mode;
    public final InfoDetailsActivity activity;

    public InfoDetailsUpdater(InfoDetailsActivity infoDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = infoDetailsActivity;
    }

    @Override
    public final void run() {
        // Mode 0 sets the flag and shows r_red; any other mode, such as 1, clears it and shows
        // r_gray, so flag and icon always change together.
        switch (this.mode) {
            case 0:
                activity.dismissDialog();
                InfoDetailsActivity.setColl(activity, true);
                activity.mDataBinding.ivInfoDetailsColl.setImageResource(R.drawable.r_red);
                return;
            default:
                activity.dismissDialog();
                InfoDetailsActivity.setColl(activity, false);
                activity.mDataBinding.ivInfoDetailsColl.setImageResource(R.drawable.r_gray);
                return;
        }
    }
}
