/*
 * A binder interface adding no methods to IInterface; DeviceIdProxy implements it.
 */
package deviceidservice;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
}
