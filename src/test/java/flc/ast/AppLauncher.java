/*
 * Drives the app end to end under Robolectric with native graphics. It builds each activity from
 * the intent its predecessor started, until one starts nothing. It then prints the visible texts
 * and renders the decor view into a PNG. The local resource server's address reaches app code
 * through a system property.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import resserver.ResServer;

/**
 * The README's start command, not part of the test run: starts the launcher activity with the
 * replacement resource server, follows the screens it opens, prints the texts on the last one and
 * saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ResServer server = new ResServer();
        server.start();
        // Set before any activity exists, so code reading stk.res.server sees the local server
        // from the first screen on.
        System.setProperty("stk.res.server", server.baseUrl());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast");
        Activity activity = null;
        while (intent != null) {
            // setup drives the activity to the resumed state. The three seconds of looper time let
            // delayed posts start the next screen before the shadow is asked.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            TestUtil.idleFor(3000);
            // getNextStartedActivity consumes the recorded intent. The loop stops at the first
            // activity that starts nothing within its idle window.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // A wall-clock sleep gives background threads time that looper idling doesn't. The
        // following idle lets their posted results run.
        Thread.sleep(1500);
        TestUtil.idleFor(1000);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // The bitmap takes the laid-out size of the decor view. Native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
        server.stop();
    }

    /**
     * Depth-first in child order. A hidden view is skipped together with its whole subtree, and
     * only non-empty TextView texts are printed.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
