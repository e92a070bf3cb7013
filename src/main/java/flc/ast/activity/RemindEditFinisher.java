/*
 * Closes the remind edit screen when run: dismisses the activity's dialog, then finishes the
 * activity, whatever mode was passed in.
 */
package flc.ast.activity;

public final class RemindEditFinisher implements Runnable {

    public final int mode;
    public final RemindEditActivity activity;

    public RemindEditFinisher(RemindEditActivity remindEditActivity, int mode) {
        this.mode = mode;
        this.activity = remindEditActivity;
    }

    @Override
    public final void run() {
        activity.dismissDialog();
        activity.finish();
    }
}
