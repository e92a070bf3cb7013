// Stand-in for the maker's permission helper (not served): a runtime request through utilcode's PermissionUtils.
package stark.common.basic.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;

public final class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The reason shown to the user before the system asks. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions).explain((activity, denied, shouldRequest) -> {
            if (desc != null) Toast.makeText(activity, desc, Toast.LENGTH_LONG).show();
            shouldRequest.start(true);
        }).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
                if (callback != null) callback.onDenied();
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
