/*
 * Shows a per-second countdown on the camera screen: each tick writes the activity's countdown
 * value into tvCameraCountdown, then decrements it, and finishing clears the text.
 */
package flc.ast.activity;

import android.os.CountDownTimer;

public final class CameraCountDownTimer extends CountDownTimer {
    public final CameraActivity activity;

    public CameraCountDownTimer(CameraActivity cameraActivity, long millisInFuture) {
        // Ticks every 1000 ms over millisInFuture ms in total.
        super(millisInFuture, 1000L);
        this.activity = cameraActivity;
    }

    @Override
    public final void onFinish() {
        activity.mDataBinding.tvCameraCountdown.setText("");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.mDataBinding.tvCameraCountdown.setText(CameraActivity.getCountdown(activity) + "");
        // The value is shown before it is decremented, so 3 displays as 3, then 2.
        CameraActivity.setCountdown(activity, CameraActivity.getCountdown(activity) - 1);
    }
}
