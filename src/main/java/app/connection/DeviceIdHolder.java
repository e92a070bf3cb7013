/*
 * Shared binding state; DeviceIdConnection sets and clears its service field.
 */
package app.connection;

import deviceidservice.DeviceIdInterface;

import android.content.Context;

public final class DeviceIdHolder {
    public DeviceIdInterface service;
    public DeviceIdConnection connection;
    public Context context;
}
