package deviceidservice;

import android.os.IBinder;

/**
 * Calls a remote device-id service through its binder.
 */
public class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
