/*
 * Robolectric tests cover the ad provider and splash loader, a device id binder connection, a
 * click dispatcher, list adapters' row binding, a layout id table, and small time demo classes and
 * demo screens. TTAdSdk and TTAdNative keep the last config, slot and listener in static fields.
 * Tests therefore call a provider method, then read those fields or invoke the captured listener
 * by hand. Helpers at the end lay out a RecyclerView at a fixed large size so view holders exist
 * at once. Stub subclasses record or count callbacks for the assertions.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Binder;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.*;
import app.connection.DeviceIdConnection;
import app.connection.DeviceIdHolder;
import app.ipc.DeviceIdStub;
import app.layouts.LayoutIdMap;
import app.provider.ActionClickListener;
import app.provider.MultiTypeProvider;

import com.bytedance.sdk.openadsdk.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.stark.camera.kit.BaseCameraKitActivity;
import com.stark.camera.kit.adapter.CameraKitAdapter;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import deviceidservice.DeviceIdProxy;
import flc.ast.adapter.*;
import flc.ast.bean.MyDailyBean;
import flc.ast.bean.MyInfoBean;

import kobe.daily.silkworm.ui.timedemo.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import splashbase.SplashLoaderBase;
import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;
import stark.common.bean.StkResBean;
import stark.common.core.appconfig.AppConfigManager.ADConfig;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * While reviewing, the callback gets true at once and the SDK is never configured. Otherwise
     * the answer arrives only after the looper idles. The real app id gives true and an empty id
     * gives false. With debug on, the placeholder "YOUR_CSJ_APP_ID" is used and gives true, so
     * results read [true, true, false, true].
     */
    @Test
    public void adInitReportsThroughStartOrAtOnceWhileReviewing() {
        Context app = RuntimeEnvironment.getApplication();
        List<Boolean> results = new ArrayList<>();
        ADConfig real = new ADConfig("5001", "s", 3000), none = new ADConfig("", "s", 3000);
        TtAdProvider p = new TtAdProvider();
        // Cleared first, so the null check after the reviewing call proves that call configured
        // nothing.
        TTAdSdk.config = null;
        p.reviewing = true;
        p.initWithCallback(app, real, results::add);
        assertEquals(List.of(true), results);
        assertNull(TTAdSdk.config);

        p.reviewing = false;
        p.initWithCallback(app, real, results::add);
        assertEquals("5001", TTAdSdk.config.getAppId());
        // Still one result right after the call, because the answer for the real id is posted
        // rather than delivered inline.
        assertEquals(1, results.size());
        TestUtil.idleFor(0);
        // init takes no callback, so it adds nothing to results.
        p.init(app, none);
        p.initWithCallback(app, none, results::add);
        TestUtil.idleFor(0);
        p.debug = true;
        p.initWithCallback(app, none, results::add);
        assertEquals("YOUR_CSJ_APP_ID", TTAdSdk.config.getAppId());
        TestUtil.idleFor(0);
        assertEquals(List.of(true, true, false, true), results);
    }

    /**
     * Each of five loads runs with debug on, then off. Debug replaces the slot id with
     * "YOUR_CSJ_<KIND>_CODE_ID", otherwise the given id is used, and banner and native slots carry
     * the 640 width.
     */
    @Test
    public void adLoadsReachTheSdkWithTheirSlotsAndListenersHandleTheAnswer() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout banner = new FrameLayout(act), nativeBox = new FrameLayout(act);
        int[] told = {0};
        IEventStat.IStatEventCallback cb = () -> told[0]++;
        TtAdProvider p = new TtAdProvider();
        Runnable[] loads = {() -> p.loadBannerAd(act, "b", banner, 640f, 100f), () -> p.loadNativeAd(act, "n", nativeBox, 640f, 400f, cb),
                () -> p.loadFullVideoAd(act, "f", cb), () -> p.loadInterstitialAd(act, "i", cb), () -> p.loadRewardVideoAd2(act, "r", cb)};
        String[] kinds = {"BANNER", "NATIVE", "FULL_VIDEO", "INTERSTITIAL", "REWARD_VIDEO"}, ids = {"b", "n", "f", "i", "r"};
        // The ten captured listeners are in order: indices 0 to 4 from the debug round and 5 to 9
        // from the non-debug round, each as banner, native, full video, interstitial, reward.
        List<Object> listeners = new ArrayList<>();
        for (boolean debug : new boolean[]{true, false}) {
            p.debug = debug;
            for (int k = 0; k < loads.length; k++) {
                loads[k].run();
                assertEquals(debug ? "YOUR_CSJ_" + kinds[k] + "_CODE_ID" : ids[k], TTAdNative.lastSlot.getCodeId());
                if (k < 2) assertEquals(640f, TTAdNative.lastSlot.getExpressViewAcceptedWidth(), 0f);
                listeners.add(TTAdNative.lastListener);
            }
        }
        TestUtil.idleFor(0);
        // Eight stat reports after ten loads matches the four loads that take cb, over two rounds.
        assertEquals(8, told[0]);

        // Answers the non-debug listeners. Express ads are rendered and their views placed in the
        // banner and native boxes, and the cached full screen, interstitial and reward videos are
        // shown in act. The interstitial answers through the full screen video listener. These
        // answers raise the stat count from 8 to 11.
        View bannerView = new View(act), nativeView = new View(act);
        int[] rendered = {0};
        List<Activity> shownIn = new ArrayList<>();
        ((TTAdNative.NativeExpressAdListener) listeners.get(5)).onNativeExpressAdLoad(List.of(expressAd(bannerView, rendered)));
        ((TTAdNative.NativeExpressAdListener) listeners.get(6)).onNativeExpressAdLoad(List.of(expressAd(nativeView, rendered)));
        ((TTAdNative.FullScreenVideoAdListener) listeners.get(7)).onFullScreenVideoCached(shownIn::add);
        ((TTAdNative.FullScreenVideoAdListener) listeners.get(8)).onFullScreenVideoCached(shownIn::add);
        ((TTAdNative.RewardVideoAdListener) listeners.get(9)).onRewardVideoCached(shownIn::add);
        assertSame(bannerView, banner.getChildAt(0));
        assertSame(nativeView, nativeBox.getChildAt(0));
        // Each express ad is rendered once, counted through the shared array.
        assertEquals(2, rendered[0]);
        assertEquals(List.of(act, act, act), shownIn);
        assertEquals(11, told[0]);
    }

    @Test
    public void splashLoaderReportsEachOutcomeAndFinishesTheSplash() {
        TtAdProvider p = new TtAdProvider();
        p.debug = true;
        p.adConfig = new ADConfig("5001", "s", 3000);
        AdProviderHolder.provider = p;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        FrameLayout box = new FrameLayout(splash);
        // The loader takes its debug flag from the provider in AdProviderHolder, as the later
        // non-debug call, whose slot gets "s", shows.
        new CsjSplashLoader().loadSplashAd(splash, box, "s", splash);
        assertEquals("YOUR_CSJ_SPLASH_CODE_ID", TTAdNative.lastSlot.getCodeId());
        // After idling, this first load is reported as "error" and finishes the splash once.
        TestUtil.idleFor(0);
        assertEquals("error", SplashLoaderBase.lastEvent);
        assertEquals(1, splash.finished);

        // The remaining outcomes are driven through the captured listener. A render failure is
        // "timeout", a null ad "ad_null" and an ad without a view "view_null", and each finishes
        // the splash, bringing finished to 4.
        SplashLoadListener l = (SplashLoadListener) TTAdNative.lastListener;
        l.onSplashRenderFail(null, new CSJAdError(1, "render"));
        assertEquals("timeout", SplashLoaderBase.lastEvent);
        l.onSplashRenderSuccess(null);
        assertEquals("ad_null", SplashLoaderBase.lastEvent);
        l.onSplashRenderSuccess(new SplashAd(null));
        assertEquals("view_null", SplashLoaderBase.lastEvent);
        assertEquals(4, splash.finished);

        // An ad with a view is shown in the container and reported as "success" without finishing.
        // The splash finishes only when the ad's close listener fires, taking finished from 4 to
        // 5.
        SplashAd ad = new SplashAd(new View(splash));
        l.onSplashRenderSuccess(ad);
        assertEquals("success", SplashLoaderBase.lastEvent);
        assertSame(ad.view, box.getChildAt(0));
        assertEquals(4, splash.finished);
        ad.listener.onSplashAdClose(ad, 1);
        assertEquals(5, splash.finished);

        // Once the activity is finishing, even an ad with a view is reported as "view_null" and
        // finishes again, taking finished from 5 to 6.
        splash.finish();
        l.onSplashRenderSuccess(new SplashAd(new View(splash)));
        assertEquals("view_null", SplashLoaderBase.lastEvent);
        assertEquals(6, splash.finished);
        p.debug = false;
        new CsjSplashLoader().loadSplashAd(splash, box, "s", splash);
        assertEquals("s", TTAdNative.lastSlot.getCodeId());
    }

    /**
     * The connection keeps a binder that answers locally for the interface descriptor as it is. It
     * wraps any other non-null binder in a DeviceIdProxy holding it as remote. A null binder or a
     * disconnect clears the holder.
     */
    @Test
    public void deviceIdConnectionKeepsLocalBindersAndProxiesRemoteOnes() {
        DeviceIdHolder holder = new DeviceIdHolder();
        DeviceIdConnection conn = new DeviceIdConnection(holder);
        ComponentName name = new ComponentName("org.repackage.com.zui.deviceidservice", "DeviceidService");
        DeviceIdStub local = new DeviceIdStub() {
            { attachInterface(this, "org.repackage.com.zui.deviceidservice.IDeviceidInterface"); }
            @Override public IBinder asBinder() { return this; }
        };
        conn.onServiceConnected(name, local);
        assertSame(local, holder.service);
        Binder remote = new Binder();
        conn.onServiceConnected(name, remote);
        assertSame(remote, ((DeviceIdProxy) holder.service).remote);
        conn.onServiceConnected(name, null);
        assertNull(holder.service);
        // Reconnecting first means the disconnect check starts from a non-null service.
        conn.onServiceConnected(name, local);
        conn.onServiceDisconnected(name);
        assertNull(holder.service);
    }

    /**
     * The first constructor argument picks the target. Kinds 0 and 1 forward an item click to the
     * about and camera kit screens, which receive the adapter item at the clicked position. Kinds
     * 2 and 3 make onStatOKCb call onClickCallback on an activity or a fragment with the view
     * given at construction.
     */
    @Test
    public void actionClicksReachTheAboutOrCameraKitHandlerAndStatOkTheActivityOrFragment() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).get();
        DefAboutItemAdapter aboutAdapter = new DefAboutItemAdapter();
        AboutItem privacy = new AboutItem("Privacy");
        aboutAdapter.setList(List.of(new AboutItem("Version"), privacy));
        View view = new View(about);
        new ActionClickListener(0, about, aboutAdapter).onItemClick(aboutAdapter, view, 1);
        assertSame(privacy, about.clickedItem);

        BaseCameraKitActivity kit = Robolectric.buildActivity(BaseCameraKitActivity.class).get();
        CameraKitAdapter kitAdapter = new CameraKitAdapter();
        kitAdapter.setList(List.of("filter", "sticker"));
        new ActionClickListener(1, kit, kitAdapter).onItemClick(kitAdapter, view, 1);
        assertEquals("sticker", kit.clickedItem);

        Screen screen = Robolectric.buildActivity(Screen.class).get();
        new ActionClickListener(2, screen, view).onStatOKCb();
        assertSame(view, screen.clicked);
        Page page = new Page();
        new ActionClickListener(3, page, view).onStatOKCb();
        assertSame(view, page.clicked);
    }

    /**
     * MultiTypeProvider binds about rows and hides the divider only on the last row. DailyAdapter
     * splits its title and cycles backgrounds, and the Info and collection adapters bind name and
     * version.
     */
    @Test
    public void multiTypeProviderBindsEveryRowType() {
        DefAboutActivity host = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        DefAboutItemAdapter about = new DefAboutItemAdapter();
        about.addItemProvider(new MultiTypeProvider(about, 0));
        about.setList(List.of(new AboutItem("A"), new AboutItem("B"), new AboutItem("C")));
        RecyclerView rv = show(host, about);
        assertEquals("B", text(rv, 1, "tv_about"));
        for (int i = 0; i < 3; i++) {
            // With three rows, only position 2 gets INVISIBLE.
            assertEquals(i == 2 ? View.INVISIBLE : View.VISIBLE, row(rv, i).findViewById(R.id.div_line_view).getVisibility());
        }

        DailyAdapter daily = new DailyAdapter();
        List<MyDailyBean> days = new ArrayList<>();
        for (int i = 0; i < 4; i++) days.add(new MyDailyBean());
        // The title is split at the space: the date part goes to the cn field and the time part to
        // the en field. The other days keep their default titles.
        days.get(1).title = "2024-05-02 08:31";
        daily.setList(days);
        rv = show(host, daily);
        assertEquals("2024-05-02", text(rv, 1, "tv_item_home_title_cn"));
        assertEquals("08:31", text(rv, 1, "tv_item_home_title_en"));
        // Backgrounds repeat every three rows, so position p takes titles[p % 3] and cards[p % 3],
        // and row 3 matches row 0. Colors are compared because the view's drawable and a freshly
        // loaded one are different instances.
        int[] titles = {R.drawable.shape_home_btn_1, R.drawable.shape_home_btn_3, R.drawable.shape_home_btn_2};
        int[] cards = {R.drawable.shape_home_card_2, R.drawable.shape_home_card_1, R.drawable.shape_home_card_3};
        for (int pos = 0; pos < 4; pos++) {
            assertEquals(color(host.getDrawable(titles[pos % 3])), color(row(rv, pos).findViewById(R.id.fl_item_home_title).getBackground()));
            assertEquals(color(host.getDrawable(cards[pos % 3])), color(row(rv, pos).findViewById(R.id.ll_item_home_bg).getBackground()));
        }

        Gson gson = new Gson();
        // Two items are parsed with ids 12 and 0. Every Info adapter binds the same name field and
        // a version text that differs between the two ids.
        List<StkResBean> res = List.of(gson.fromJson("{\"id\":12,\"name\":\"Tea\"}", StkResBean.class), gson.fromJson("{\"id\":0,\"name\":\"Rice\"}", StkResBean.class));
        BaseQuickAdapter<?, ?>[] infos = {new Info1Adapter(), new Info2Adapter(), new Info3Adapter(), new Info4Adapter(), new Info5Adapter()};
        for (int k = 0; k < infos.length; k++) {
            ((BaseQuickAdapter<StkResBean, ?>) infos[k]).setList(res);
            rv = show(host, infos[k]);
            // View ids follow "tv_item_info<n>_name" for adapter n and are resolved by name.
            assertEquals("Tea", text(rv, 0, "tv_item_info" + (k + 1) + "_name"));
            assertEquals("Version 5.5", text(rv, 0, "tv_item_info" + (k + 1) + "_version"));
            assertEquals("Version 7.2", text(rv, 1, "tv_item_info" + (k + 1) + "_version"));
        }

        // MyCollAdapter derives the version from type, so 9 on the saved item and the default on
        // the plain one give different texts.
        MyCollAdapter coll = new MyCollAdapter();
        MyInfoBean saved = new MyInfoBean(), plain = new MyInfoBean();
        saved.setName("Soup");
        saved.type = 9;
        coll.setList(List.of(saved, plain));
        rv = show(host, coll);
        assertEquals("Soup", text(rv, 0, "tv_item_my_coll_name"));
        assertEquals("Version 5.2", text(rv, 0, "tv_item_my_coll_version"));
        assertEquals("Version 7.2", text(rv, 1, "tv_item_my_coll_version"));
    }

    @Test
    public void layoutIdMapNamesARealLayout() {
        Context app = RuntimeEnvironment.getApplication();
        // The table's entry maps to the id of layout_common_no_data, and that id inflates.
        int id = (Integer) LayoutIdMap.layouts.get("layout/layout_common_no_data_0");
        assertEquals("layout_common_no_data", app.getResources().getResourceEntryName(id));
        assertNotNull(LayoutInflater.from(app).inflate(id, new FrameLayout(app), false));
    }

    /**
     * currentDate1 gives a separate Date per instance, not earlier than the test start. The
     * monotonic check, spin loop and hello calls only need to return. throwWrappedError1 throws a
     * RuntimeException whose cause carries "Failed".
     */
    @Test
    public void timeDemosGiveFreshDatesAndWrapTheirFailure() {
        ClockDemo clock = new ClockDemo();
        DateDemo date = new DateDemo();
        long before = System.currentTimeMillis();
        Date a = clock.currentDate1(), b = date.currentDate1();
        assertTrue(a != b && a.getTime() >= before && b.getTime() >= before);
        clock.checkTimeMonotonic1();
        date.spinLoop1();
        ClockDemo.printHello1(new String[0]);
        assertEquals("Failed", assertThrows(RuntimeException.class, clock::throwWrappedError1).getCause().getMessage());
        assertEquals("Failed", assertThrows(RuntimeException.class, date::throwWrappedError1).getCause().getMessage());
    }

    /**
     * The first text of each demo screen equals its string resource.
     */
    @Test
    public void demoScreensOpenWithTheirLayouts() {
        Activity error = Robolectric.buildActivity(ErrorDemoActivity.class).setup().get();
        Activity loop = Robolectric.buildActivity(LoopDemoActivity.class).setup().get();
        assertEquals(error.getString(R.string.error_demo), firstText(error));
        assertEquals(loop.getString(R.string.loop_demo), firstText(loop));
    }

    private static String firstText(Activity activity) {
        // The content frame's first child is the inflated layout root, and its first child must be
        // a TextView.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    private static RecyclerView show(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        host.setContentView(rv);
        // Measuring at an exact 1080 × 20000 and laying out at once binds every row of these short
        // lists immediately, so row needs no idle.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // A position without a bound holder returns null and the dereference fails.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rv, int position, String idName) {
        // Resolves the id by name in package flc.ast so tests can build names such as
        // "tv_item_info3_name". An unknown name resolves to 0.
        int id = rv.getResources().getIdentifier(idName, "id", "flc.ast");
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private static int color(android.graphics.drawable.Drawable d) {
        // Assumes a GradientDrawable and compares the default color of its color state list.
        return ((GradientDrawable) d).getColor().getDefaultColor();
    }

    private static TTNativeExpressAd expressAd(View view, int[] rendered) {
        // render bumps the shared counter, and getExpressAdView hands back the given view for
        // placement in the box.
        return new TTNativeExpressAd() {
            @Override public void render() { rendered[0]++; }
            @Override public View getExpressAdView() { return view; }
        };
    }

    /**
     * loadAd does nothing, so only the loader under test drives this splash. finished counts
     * onSplashFinish calls.
     */
    public static class Splash extends ADBaseSplashActivity {
        int finished;
        @Override protected void loadAd() {}
        @Override public void onSplashFinish() { finished++; }
    }

    /**
     * showSplashView adds the view to the container, and the listener is kept so the test can fire
     * onSplashAdClose.
     */
    static class SplashAd implements CSJSplashAd {
        final View view;
        SplashAdListener listener;
        SplashAd(View view) { this.view = view; }
        @Override public View getSplashView() { return view; }
        @Override public void showSplashView(ViewGroup container) { container.addView(view); }
        @Override public void setSplashAdListener(SplashAdListener l) { listener = l; }
    }

    /**
     * Layout 0 and empty setup make a bare activity that records the view passed to
     * onClickCallback.
     */
    public static class Screen extends BaseActivity1<ViewDataBinding> {
        View clicked;
        @Override protected int onCreate() { return 0; }
        @Override protected void initView() {}
        @Override protected void initData() {}
        @Override public void onClickCallback(View v) { clicked = v; }
    }

    /**
     * The fragment counterpart of Screen, recording the view passed to onClickCallback.
     */
    public static class Page extends BaseNoModelFragment<ViewDataBinding> {
        View clicked;
        @Override protected int onCreate() { return 0; }
        @Override protected void initView() {}
        @Override protected void initData() {}
        @Override public void onClickCallback(View v) { clicked = v; }
    }
}
