/*
 * Robolectric tests of CameraActivity against a fake back camera. The main path grants the
 * permission, starts the preview on a hand-built frame, and checks the shutter countdown and the
 * PNG returned in IMG_PATH. Another test checks repeated taps and leaving mid-countdown. The last
 * denies the permission through the request activity that the utilcode library starts. The
 * activity's private camera field is read by reflection.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;

import com.blankj.utilcode.util.UtilsTransActivity;

import flc.ast.activity.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Opens the camera screen with the preview running on a solid red frame. */
    private ActivityController<CameraActivity> openPreviewing() {
        // Granting before setup means the camera is already open when setup returns. The
        // denied-permission test shows that a request activity is started instead when no grant is
        // given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity activity = controller.get();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        assertFalse(shadowOf(camera).isPreviewing());
        // No real surface is ever created, so the test hands over the fake holder itself, and the
        // preview starts only at that point.
        activity.surfaceCreated(shadowOf(activity.mDataBinding.svCameraPreview).getFakeSurfaceHolder());
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A solid NV21 frame: luma 81, then V 240 / U 90 pairs, which is pure red.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height, (byte) 81);
        // i steps by two over the chroma part: even offsets take V and odd offsets take U, as NV21
        // orders them.
        for (int i = size.width * size.height; i < frame.length; i += 2) {
            frame[i] = (byte) 240;
            frame[i + 1] = (byte) 90;
        }
        // Delivers the frame to the preview callback the activity registered. The shutter test
        // later finds its colour in the saved PNG.
        shadowOf(camera).invokePreviewCallback(frame);
        return controller;
    }

    @Test
    public void shutterCountsDownAndReturnsThePreviewFrameAsPng() {
        ActivityController<CameraActivity> controller = openPreviewing();
        CameraActivity activity = controller.get();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        activity.mDataBinding.ivCameraShutter.performClick();
        for (String shown : new String[]{"3", "2", "1", ""}) {
            TestUtil.idleFor(shown.equals("3") ? 0 : 1000);
            assertEquals(shown, activity.mDataBinding.tvCameraCountdown.getText().toString());
        }
        // Waits for finish through TestUtil.idleUntil instead of a fixed time, because the save
        // ends the countdown at an unknown point.
        TestUtil.idleUntil(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with Options fills outMimeType from the file contents, so the test proves PNG
        // whatever the path is called.
        Bitmap png = BitmapFactory.decodeFile(shadow.getResultIntent().getStringExtra("IMG_PATH"), options);
        assertEquals("image/png", options.outMimeType);
        assertEquals(size.width, png.getWidth());
        int pixel = png.getPixel(size.width / 2, size.height / 2);
        // The tolerance of 240 and 16 allows for rounding when YUV is converted to RGB. The hex
        // pixel value is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        controller.destroy();
        // Destroying the activity must release the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void secondTapCountsNothingAndBackDuringCountdownTakesNoPicture() {
        CameraActivity activity = openPreviewing().get();
        activity.mDataBinding.ivCameraShutter.performClick();
        TestUtil.idleFor(500);
        activity.mDataBinding.ivCameraShutter.performClick();
        TestUtil.idleFor(1500);
        // The second tap came at 500 ms. A restart would show 3 at 500, 2 at 1500 and still 2 at
        // 2000. Seeing 1 at 2000 ms proves the count kept its first schedule.
        assertEquals("1", activity.mDataBinding.tvCameraCountdown.getText().toString());

        // A fresh activity is tapped, backed out of after one second and torn down. Three more
        // seconds pass the point where the countdown would have ended.
        ActivityController<CameraActivity> controller = openPreviewing();
        controller.get().mDataBinding.ivCameraShutter.performClick();
        TestUtil.idleFor(1000);
        controller.get().mDataBinding.ivCameraBack.performClick();
        controller.pause().stop().destroy();
        TestUtil.idleFor(3000);
        // No bitmap is recorded for an activity left during its countdown.
        assertNull(CameraActivity.getBitmap(controller.get()));
    }

    @Test
    public void deniedPermissionLeavesCameraClosedAndBackFinishes() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Without a grant, setup starts utilcode's UtilsTransActivity. Building it from that
        // intent lets the test answer the request.
        Intent ask = shadowOf(app).getNextStartedActivity();
        Activity asker = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
        // Answers the request as the system would, with the camera permission denied.
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ReflectionHelpers.getField(activity, "camera"));
        activity.mDataBinding.ivCameraShutter.performClick();
        TestUtil.idleFor(4000);
        // With no camera, four seconds after a tap the countdown text is still empty and the
        // screen has not closed.
        assertEquals("", activity.mDataBinding.tvCameraCountdown.getText().toString());
        assertFalse(activity.isFinishing());
        activity.mDataBinding.ivCameraBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
