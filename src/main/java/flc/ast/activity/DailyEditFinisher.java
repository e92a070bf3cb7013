/*
 * Closes the daily edit screen when run: dismisses the activity's dialog, then finishes the
 * activity, whatever mode was passed in.
 */
package flc.ast.activity;

public final class DailyEditFinisher implements Runnable {

    public final int mode;
    public final DailyEditActivity activity;

    public DailyEditFinisher(DailyEditActivity dailyEditActivity, int mode) {
        this.mode = mode;
        this.activity = dailyEditActivity;
    }

    @Override
    public final void run() {
        activity.dismissDialog();
        activity.finish();
    }
}
