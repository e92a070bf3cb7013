// Stand-in for the maker's splash base activity (not served): a full-screen ad container, then loadAd().
package stark.common.core.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import launch.ContextHolder;

/** Subclasses load the splash ad into {@link #container} and move on in onSplashFinish(). */
public abstract class ADBaseSplashActivity extends AppCompatActivity implements ContextHolder {
    protected FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        loadAd();
    }

    protected abstract void loadAd();
}
