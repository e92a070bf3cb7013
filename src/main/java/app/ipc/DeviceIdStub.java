package app.ipc;

import android.os.Binder;

/**
 * Local Binder side of DeviceIdInterface; concrete subclasses supply the behaviour.
 */
public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static final int transactionCode = 0;
}
