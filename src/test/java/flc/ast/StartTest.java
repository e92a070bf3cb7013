/*
 * Checks the start path and the home screen's three pages under Robolectric. SplashActivity
 * finishes and starts HomeActivity, whose fragment manager holds the daily, info and reminder
 * pages in that order, with one shown at a time. Tab clicks and an ACTION_TO_GO broadcast carrying
 * GO_TAB switch the shown page, and a recreated HomeActivity must not add its pages a second time.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.DailyFragment;
import flc.ast.fragment.InfoFragment;
import flc.ast.fragment.RemindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenHomeWithThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on from posted work, so the looper must run before it is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // The started Intent is reused to build HomeActivity as the launcher flow would.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof DailyFragment && pages.get(1) instanceof InfoFragment && pages.get(2) instanceof RemindFragment);
        home.mDataBinding.tvHomeRemind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the reminder tab hides the first page.
        assertTrue(pages.get(0).isHidden());

        Intent go = new Intent("ACTION_TO_GO");
        // With GO_TAB true the broadcast returns to the first page and hides the reminder page.
        go.putExtra("GO_TAB", true);
        home.sendBroadcast(go);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!pages.get(0).isHidden() && pages.get(2).isHidden());
    }

    @Test
    public void recreatedHomeKeepsThreePagesWithOneShown() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().mDataBinding.tvHomeInfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating after choosing the info tab tests that restored pages are reused, not added
        // again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity home = controller.get();
        home.mDataBinding.tvHomeRemind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        // Still three pages after recreation, and the reminder tab shows only its own page.
        assertEquals(3, pages.size());
        assertTrue(pages.get(0).isHidden() && pages.get(1).isHidden() && !pages.get(2).isHidden());
    }
}
