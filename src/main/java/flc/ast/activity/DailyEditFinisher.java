package flc.ast.activity;

/**
 * Closes the progress dialog, then finishes the DailyEditActivity. Every mode runs the same steps,
 * so the mode value never changes the outcome.
 */
public final class DailyEditFinisher implements Runnable {

    public final int mode;
    public final DailyEditActivity activity;

    public DailyEditFinisher(DailyEditActivity dailyEditActivity, int i) {
        this.mode = i;
        this.activity = dailyEditActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DailyEditActivity this_ = this.activity;
                this_.dismissDialog();
                this_.finish();
                return;
            case 1:
                DailyEditActivity this_2 = this.activity;
                this_2.dismissDialog();
                this_2.finish();
                return;
            default:
                DailyEditActivity this_3 = this.activity;
                this_3.dismissDialog();
                this_3.finish();
                return;
        }
    }
}
