/*
 * Hands a granted permission request from StkPermissionHelper back to the camera screen through
 * CameraActivity.handlePermissionGranted on the stored activity.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public PermissionCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onGranted() {
        CameraActivity.handlePermissionGranted(this.activity);
    }
}
