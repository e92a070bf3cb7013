package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

import app.ad.AdProviderHolder;
import app.ad.CsjSplashLoader;
import app.ad.TtAdProvider;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * 启动页: starts the ad provider, shows the splash ad, then the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void loadAd() {
        TtAdProvider provider = new TtAdProvider();
        provider.debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AdProviderHolder.provider = provider;
        // The app has no ad account of its own: in debug the provider uses the placeholder ids.
        AppConfigManager.ADConfig config = new AppConfigManager.ADConfig("", "", 3000);
        provider.initWithCallback(this, config, success -> new CsjSplashLoader().loadSplashAd(this, container, config.idSplash(), this));
    }

    @Override
    public void onSplashFinish() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
