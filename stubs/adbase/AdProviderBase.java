// Stand-in for the maker's ad provider base (not served, decompiler package name): config, flags, the ad calls.
package adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import flc.ast.AdResultCallback;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager.ADConfig;

public abstract class AdProviderBase {
    public boolean debug;
    public boolean reviewing;
    public ADConfig adConfig;

    /** While the app is in store review no ad SDK is started. */
    public boolean isReviewing() {
        return reviewing;
    }

    public void notifyInitResult(AdResultCallback cb, boolean success) {
        LogUtil.e("ad init", success);
        if (cb != null) cb.onResult(success);
    }

    public abstract void init(Context context, ADConfig config);

    public abstract void initWithCallback(Context context, ADConfig config, AdResultCallback cb);

    public abstract void loadBannerAd(Activity activity, String codeId, ViewGroup container, float width, float height);

    public abstract void loadNativeAd(Activity activity, String codeId, ViewGroup container, float width, float height,
                                      IEventStat.IStatEventCallback cb);

    public abstract void loadFullVideoAd(Activity activity, String codeId, IEventStat.IStatEventCallback cb);

    public abstract void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback cb);

    public abstract void loadRewardVideoAd2(Activity activity, String codeId, IEventStat.IStatEventCallback cb);
}
