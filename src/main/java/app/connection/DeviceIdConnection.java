/*
 * Receives the bind callbacks for the device-id service and publishes the result in the owning
 * DeviceIdHolder's service field. A binder whose local interface for the descriptor is a
 * DeviceIdInterface is used directly, any other non-null binder is wrapped in a DeviceIdProxy, and
 * a null binder or a disconnect sets the field to null.
 */
package app.connection;

import deviceidservice.DeviceIdInterface;
import deviceidservice.DeviceIdProxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdHolder owner;

    public DeviceIdConnection(DeviceIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdInterface deviceIdInterface;
        if (service == null) {
            deviceIdInterface = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface == null || !(localInterface instanceof DeviceIdInterface)) {
                // Remote binder: wrap it in a proxy
                DeviceIdProxy proxy = new DeviceIdProxy();
                proxy.remote = service;
                deviceIdInterface = proxy;
            } else {
                deviceIdInterface = (DeviceIdInterface) localInterface;
            }
        }
        owner.service = deviceIdInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.service = null;
    }
}
