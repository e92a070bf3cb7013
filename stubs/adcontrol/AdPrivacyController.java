// Stand-in for the maker's ad privacy controller (not served, decompiler package name): handed to the ad SDK.
package adcontrol;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AdConfigHolder;

public class AdPrivacyController extends TTCustomController {
    public final AdConfigHolder configHolder;
    public final int type;

    public AdPrivacyController(AdConfigHolder configHolder, int type) {
        this.configHolder = configHolder;
        this.type = type;
    }
}
