/*
 * Takes a timed photo with the old Camera API. initData asks for the camera permission,
 * handlePermissionGranted opens the camera, and the preview starts once both camera and surface
 * exist, whichever comes second. Each preview frame replaces the stored one. The shutter starts a
 * countdown timer and posts a capture after the same delay, which converts the latest frame to a
 * bitmap and hands saving to RxUtil. onDestroy cancels a pending countdown and capture, then
 * releases the camera.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 拍照: counts down, then saves the camera's latest preview frame as a PNG and returns its path
 * as IMG_PATH.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Sets both the timer length and the capture delay, so they end together; 3 gives 3000 ms for
     * each.
     */
    private static final int COUNTDOWN_SECONDS = 3;
    private Camera camera;
    private SurfaceHolder surface;
    /**
     * The latest preview frame, null until the first frame arrives.
     */
    private byte[] frame;
    private Bitmap bitmap;
    private int countdown;
    /**
     * Non-null only while a countdown runs, which blocks further shutter presses.
     */
    private CameraCountDownTimer timer;
    /**
     * A single stored Runnable, so onDestroy can remove exactly the post made on the shutter.
     */
    private final Runnable capture = this::takePicture;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(new FinishOnClickListener(this, 0));
        mDataBinding.ivCameraShutter.setOnClickListener(this);
        mDataBinding.svCameraPreview.getHolder().addCallback(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.camera_permission))
                .callback(new PermissionCallback(this)).request();
    }

    public static void handlePermissionGranted(CameraActivity activity) {
        activity.camera = Camera.open();
        activity.camera.setPreviewCallback(activity);
        // If the surface does not exist yet this returns early, and surfaceCreated starts the
        // preview later.
        activity.startPreview();
    }

    /**
     * The preview starts once both the camera and the preview surface are there.
     */
    private void startPreview() {
        if (camera == null || surface == null) return;
        try {
            camera.setPreviewDisplay(surface);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Still called when setting the display threw, after the stack trace is printed.
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the surface null, startPreview does nothing until a new surface is created.
        surface = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only the reference is kept, so the frame converted at capture is the last one delivered.
        frame = data;
    }

    @Override
    public void onClickCallback(View view) {
        // One countdown and one capture at a time.
        if (view.getId() == R.id.ivCameraShutter && camera != null && timer == null) {
            countdown = COUNTDOWN_SECONDS;
            timer = new CameraCountDownTimer(this, COUNTDOWN_SECONDS * 1000L);
            timer.start();
            // Posted on the shutter view, which is the same view onDestroy clears of this
            // Runnable.
            view.postDelayed(capture, COUNTDOWN_SECONDS * 1000L);
        }
    }

    private void takePicture() {
        // Cleared first so the shutter works again after this capture.
        timer = null;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // With no frame yet, the bitmap stays null; the size comes from the current preview
        // parameters.
        bitmap = frame == null ? null : nv21ToBitmap(frame, size.width, size.height);
        RxUtil.create(new SaveBitmapCallback(this));
    }

    /**
     * Preview frames come as NV21: a full-size luma plane, then interleaved V/U at half size.
     */
    private static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = (nv21[y * width + x] & 0xff) - 16;
                // The chroma row is y / 2, and x & ~1 picks the even column of the V/U pair. For
                // example, with width 4 and height 2, pixel (3, 1) reads luma at 7, V at 8 + 0 + 2
                // = 10 and U at 11, which needs a frame of 12 bytes.
                int uv = width * height + (y / 2) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                // Luma below 16 is treated as 16, that is black, before the 1.164 scale.
                float yy = 1.164f * Math.max(lum, 0);
                pixels[y * width + x] = Color.rgb(clamp(yy + 1.596f * v), clamp(yy - 0.813f * v - 0.391f * u), clamp(yy + 2.018f * u));
            }
        }
        // The packed ARGB ints map one to one onto the ARGB_8888 bitmap, row by row.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        // Rounds, then limits the value to 0 to 255; for example, 300.4 gives 255 and -3.2 gives
        // 0.
        return Math.min(255, Math.max(0, Math.round(value)));
    }

    /**
     * These static accessors let other classes in the package read and change the countdown and
     * read the captured bitmap.
     */
    public static int getCountdown(CameraActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(CameraActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static Bitmap getBitmap(CameraActivity activity) {
        return activity.bitmap;
    }

    @Override
    protected void onDestroy() {
        // Leaving during the countdown takes no picture.
        if (timer != null) timer.cancel();
        // Removes a capture still waiting, so takePicture cannot run after the camera is released.
        mDataBinding.ivCameraShutter.removeCallbacks(capture);
        if (camera != null) {
            // The frame callback is detached before release, so onPreviewFrame gets no more calls.
            camera.setPreviewCallback(null);
            camera.release();
        }
        super.onDestroy();
    }
}
