package flc.ast.activity;

import android.os.CountDownTimer;

import flc.ast.databinding.ActivityCameraBinding;

/**
 * Shows a once-a-second countdown in tvCameraCountdown and clears the text when the time runs out.
 */
public final class CameraCountDownTimer extends CountDownTimer {
    public final CameraActivity activity;

    public CameraCountDownTimer(CameraActivity cameraActivity, long j) {
        // Ticks every 1000 ms over j ms in total.
        super(j, 1000L);
        this.activity = cameraActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ((ActivityCameraBinding) this.activity.mDataBinding).tvCameraCountdown.setText("");
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        CameraActivity cameraActivity = this.activity;
        ((ActivityCameraBinding) cameraActivity.mDataBinding).tvCameraCountdown.setText(CameraActivity.getCountdown(cameraActivity) + "");
        // The shown number comes from CameraActivity's own counter, lowered by one per tick, not
        // from the remaining milliseconds.
        CameraActivity.setCountdown(cameraActivity, CameraActivity.getCountdown(cameraActivity) - 1);
    }
}
