// Stand-in for the maker's device check (not served): tells an emulator from a device by the build's fields.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    public static boolean isEmulator;

    public static void init() {
        String fp = String.valueOf(Build.FINGERPRINT);
        isEmulator = fp.startsWith("generic") || fp.contains("robolectric")
                || String.valueOf(Build.HARDWARE).matches(".*(goldfish|ranchu).*");
    }
}
