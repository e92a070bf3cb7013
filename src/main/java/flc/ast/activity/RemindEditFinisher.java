package flc.ast.activity;

/**
 * Closes the progress dialog, then finishes the RemindEditActivity. Every mode runs the same
 * steps, so the mode value never changes the outcome.
 */
public final class RemindEditFinisher implements Runnable {

    public final int mode;
    public final RemindEditActivity activity;

    public RemindEditFinisher(RemindEditActivity remindEditActivity, int i) {
        this.mode = i;
        this.activity = remindEditActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RemindEditActivity this_ = this.activity;
                this_.dismissDialog();
                this_.finish();
                return;
            case 1:
                RemindEditActivity this_2 = this.activity;
                this_2.dismissDialog();
                this_2.finish();
                return;
            default:
                RemindEditActivity this_3 = this.activity;
                this_3.dismissDialog();
                this_3.finish();
                return;
        }
    }
}
