/*
 * Abstract Binder base for local DeviceIdInterface implementations, declaring transaction code
 * zero.
 */
package app.ipc;

import android.os.Binder;

import deviceidservice.DeviceIdInterface;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static final int transactionCode = 0;
}
