/*
 * Plugs the ad SDK into the app's ad provider base: it initialises the SDK and then loads banner,
 * native, full-screen video, interstitial and reward video ads. init delegates to initWithCallback
 * with no callback. While isReviewing() is true, the SDK is not set up and success is reported at
 * once. Every load builds its slot through createSlotBuilder and passes this provider to a
 * listener class, and debug mode replaces each id with a placeholder.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import adbase.AdProviderBase;
import adcontrol.AdPrivacyController;
import flc.ast.AdResultCallback;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AdConfigHolder;
import stark.common.core.appconfig.AppConfigManager.ADConfig;

public final class TtAdProvider extends AdProviderBase {
    public int spareInt;
    /**
     * Orientation copied into every slot built by createSlotBuilder; it stays 0 unless set
     * elsewhere.
     */
    public int orientation;

    @Override
    public final void init(Context context, ADConfig config) {
        initWithCallback(context, config, null);
    }

    @Override
    public final void initWithCallback(Context context, ADConfig config, AdResultCallback cb) {
        DeviceCheckUtil.init();
        // Stored before the review check so the config is kept even when the SDK setup is skipped.
        this.adConfig = config;
        if (isReviewing()) notifyInitResult(cb, true);
        else {
            AdConfigHolder configHolder = AdConfigHolder.getInstance();

            String props = config.idApp();
            LogUtils.d("BDADManager:", props, Boolean.FALSE, "6.8.1.1");
            // Mediation and multi-process support are off, and privacy settings are handed to
            // AdPrivacyController.
            TTAdSdk.init(context,
                    new TTAdConfig.Builder().appId(debug ? "YOUR_CSJ_APP_ID" : props).useMediation(false).allowShowNotify(true).debug(debug).
                            supportMultiProcess(false).customController(new AdPrivacyController(configHolder, 1)).build());
            // The init result reaches cb through InitCallback once the SDK start call reports
            // back.
            TTAdSdk.start(new InitCallback(this, cb));
        }
    }

    /**
     * Shared slot settings: deep links allowed, the orientation field, and the preload load type;
     * callers add sizes or counts on top.
     */
    public final AdSlot.Builder createSlotBuilder(String id) {
        return new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setOrientation(orientation).setAdLoadType(TTAdLoadType.PRELOAD);
    }

    /**
     * Requests a single banner ad; the listener receives the container to place it in.
     */
    @Override
    public final void loadBannerAd(Activity activity, String codeId, ViewGroup container, float expressWidth, float expressHeight) {
        // The image size truncates the float sizes to int, so 320.7 becomes 320. The express size
        // goes through SizeUtils.px2dp instead.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(createSlotBuilder(debug ? "YOUR_CSJ_BANNER_CODE_ID" : codeId).setAdCount(1).setImageAcceptedSize((int) expressWidth, (int) expressHeight).setExpressViewAcceptedSize(SizeUtils.px2dp(expressWidth), SizeUtils.px2dp(expressHeight)).build(), new BannerAdListener(this, container, activity));
    }

    @Override
    public final void loadNativeAd(Activity activity, String codeId, ViewGroup container, float expressWidth, float expressHeight, IEventStat.IStatEventCallback cb) {
        // The listener still gets the original codeId, not the placeholder used in debug mode.
        String slotCodeId = debug ? "YOUR_CSJ_NATIVE_CODE_ID" : codeId;
        AdSlot adSlot = createSlotBuilder(slotCodeId).setImageAcceptedSize((int) expressWidth, (int) expressHeight).setExpressViewAcceptedSize(SizeUtils.px2dp(expressWidth), SizeUtils.px2dp(expressHeight)).build();
        LogUtils.d(adSlot.getCodeId(), expressWidth, expressHeight);
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new NativeAdListener(this, codeId, expressWidth, expressHeight, container, activity, cb));
    }

    @Override
    public final void loadFullVideoAd(Activity activity, String s, IEventStat.IStatEventCallback cb) {
        String codeId;
        if (debug) codeId = "YOUR_CSJ_FULL_VIDEO_CODE_ID";
        else codeId = s;
        LogUtils.d(codeId, "ID_AD_FullVideo");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createSlotBuilder(codeId).build(), new FullVideoAdListener(this, cb, activity, "ID_AD_FullVideo"));
    }

    @Override
    public final void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback cb) {
        // Interstitials reuse the full-screen video request and listener; only the label passed to
        // the listener differs.
        if (debug) codeId = "YOUR_CSJ_INTERSTITIAL_CODE_ID";
        LogUtils.d(codeId, "ID_AD_Interstitial");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createSlotBuilder(codeId).build(), new FullVideoAdListener(this, cb, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadRewardVideoAd2(Activity activity, String codeId, IEventStat.IStatEventCallback cb) {
        // Reward videos go through loadRewardVideoAd with the plain shared slot, with no sizes
        // set.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(createSlotBuilder(debug ? "YOUR_CSJ_REWARD_VIDEO_CODE_ID" : codeId).build(), new RewardVideoAdListener(this, activity, cb));
    }
}
