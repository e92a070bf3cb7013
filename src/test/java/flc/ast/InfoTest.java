/*
 * Robolectric tests drive the info tab, the three "more" list screens, search, item details, the
 * collection screen and settings against a local ResServer. The server's base URL is published in
 * a system property before each test and cleared after it. Screens hand their current item or mode
 * to each other through static fields (myBean, keyText, isKind), so tests set those before
 * building a screen and read them after a click. Helpers read adapter data directly, fetch
 * rendered rows after a short idle, check the next started activity and replay drag gestures on
 * refresh layouts. Collected items persist as a JSON list under the "INFO_COLL" preference key.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.InfoDetailsActivity;
import flc.ast.activity.InfoDetailsWebClient;
import flc.ast.activity.InfoMore1Activity;
import flc.ast.activity.InfoMore1Listener;
import flc.ast.activity.InfoMore2Activity;
import flc.ast.activity.InfoMore3Activity;
import flc.ast.activity.InfoSearchActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.bean.MyInfoBean;
import flc.ast.fragment.InfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import resserver.ResServer;
import stark.common.api.StkResApi;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * A fresh server per test, so the search test stopping it part way through does not reach
     * other tests.
     */
    private ResServer server;

    /**
     * The URL is set here so it is in place before any screen is built in the test body.
     */
    @Before
    public void startServer() throws Exception {
        server = new ResServer();
        server.start();
        System.setProperty(StkResApi.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Clearing the property after stopping leaves no server address behind for the next test.
        server.stop();
        System.clearProperty(StkResApi.SERVER_PROPERTY);
    }

    /**
     * Reads the adapter's data list rather than rendered rows, so counts include items that are
     * not yet laid out. Each element must be a StkResBean or a MyInfoBean, or the cast on the
     * second branch fails.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(o instanceof StkResBean ? ((StkResBean) o).getName() : ((MyInfoBean) o).getName());
        return out;
    }

    private static View row(RecyclerView rv, int position) {
        // The 20 ms idle lets pending adapter updates and layout run so the view holder exists. A
        // position that is not bound yields null, and the dereference fails.
        TestUtil.idleFor(20);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Consumes the started intent, so a second call for one click finds nothing, and a missing
        // start fails with a null dereference. The intent is returned so callers can build the
        // target screen from it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void drag(View layout, float fromY, float toY) {
        // All four events share one down time, are spaced 10 ms apart at x 50, and their y values
        // run from, midpoint, to, to. For drag(refresh, 300, 20) that is 300, 160, 20, 20, an
        // upward pull used for load more. drag(refresh, 20, 700) gives 20, 360, 700, 700, a
        // downward pull used for refresh.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        for (int k = 0; k < 4; k++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, actions[k], 50, ys[k], 0));
    }

    private static String toastText() {
        // Reads the standard message TextView of the most recent toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static MyInfoBean bean(String name, int id) {
        // Builds an item from an id. For example, id 204 gives page ".../page/204", thumbnail
        // ".../thumb/204.png" stored in time, and type 204.
        MyInfoBean b = new MyInfoBean();
        b.setName(name);
        b.url = "http://res.example/page/" + id;
        b.time = "http://res.example/thumb/" + id + ".png";
        b.type = id;
        return b;
    }

    private static InfoDetailsActivity details(MyInfoBean b) {
        // InfoDetailsActivity takes its item from the static myBean, so it has to be assigned
        // before setup. Passing null exercises the no-item path.
        InfoDetailsActivity.myBean = b;
        return Robolectric.buildActivity(InfoDetailsActivity.class).setup().get();
    }

    private static int icon(InfoDetailsActivity d) {
        // The resource id that the collect icon's drawable was created from tells
        // ic_info_details_collect (collected) from ic_info_details_coll (not collected).
        return shadowOf(d.mDataBinding.ivInfoDetailsColl.getDrawable()).getCreatedFromResId();
    }

    /**
     * Opening the info tab loads banner, hot and list data from the server. The test then checks
     * that search, the six more buttons and a list row each start the expected screen with the
     * right static state.
     */
    @Test
    public void infoTabShowsServerListsAndOpensScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeInfo.performClick();
        // Once its tab has been clicked, the info fragment is second in the fragment manager's
        // list.
        InfoFragment info = (InfoFragment) home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView hot = info.mDataBinding.rvInfoHot, list = info.mDataBinding.rvInfoList;
        // Waits on all three loads, since they complete independently and any one may still be
        // empty.
        TestUtil.idleUntil(() -> info.mDataBinding.bannerInfo.getAdapter() != null && names(hot).size() > 0 && names(list).size() > 0);
        // The server's data gives 3 banner items, 6 hot items and 6 list items.
        assertEquals(Arrays.asList(3, 6, 6), Arrays.asList(info.mDataBinding.bannerInfo.getRealCount(), names(hot).size(), names(list).size()));
        assertEquals("A calmer morning routine", ((StkResBean) info.mDataBinding.bannerInfo.getAdapter().getData(2)).getName());
        // Checks bound text in rendered rows, so each adapter's name and version fields are
        // covered as well as the data.
        assertEquals(Arrays.asList("Ten minute stretches", "Version 5.5", "Plan the week on Sunday", "Version 5.1"),
                Arrays.asList(text(hot, 0, R.id.tv_item_info1_name), text(hot, 0, R.id.tv_item_info1_version),
                        text(list, 0, R.id.tv_item_info2_name), text(list, 1, R.id.tv_item_info2_version)));

        // The keyword travels through the static InfoSearchActivity.keyText, so it is checked
        // before the started intent.
        info.mDataBinding.etInfoSearch.setText("sleep");
        info.mDataBinding.ivInfoSearch.performClick();
        assertEquals("sleep", InfoSearchActivity.keyText);
        next(home, InfoSearchActivity.class);

        // Buttons map to screens and kind flags in order: 0 More1 kind, 1 More2 kind, 2 More1 not
        // kind, 3 More3 kind, 4 More3 not kind, 5 More2 not kind. isKind is static and overwritten
        // by every click, so it is read by reflection right after each one.
        TextView[] more = {info.mDataBinding.tvInfoMoreBtn1, info.mDataBinding.tvInfoMoreBtn2, info.mDataBinding.tvInfoMoreBtn3, info.mDataBinding.tvInfoMoreBtn4, info.mDataBinding.tvInfoMoreBtn5, info.mDataBinding.tvInfoMoreBtn6};
        Class<?>[] screens = {InfoMore1Activity.class, InfoMore2Activity.class, InfoMore1Activity.class,
                InfoMore3Activity.class, InfoMore3Activity.class, InfoMore2Activity.class};
        boolean[] kinds = {true, true, false, true, false, false};
        for (int k = 0; k < 6; k++) {
            more[k].performClick();
            next(home, screens[k]);
            assertEquals("button " + k, kinds[k], screens[k].getField("isKind").getBoolean(null));
        }

        // Tapping the third row passes that item through myBean. Its page and thumbnail URLs come
        // back prefixed with the live server's base URL, and type carries 303.
        row(list, 2).performClick();
        next(home, InfoDetailsActivity.class);
        MyInfoBean b = InfoDetailsActivity.myBean;
        String base = server.baseUrl();
        assertEquals(Arrays.asList("Tidy desk, clear mind", base + "/page/303", base + "/thumb/303.png", 303),
                Arrays.asList(b.getName(), b.url, b.time, b.type));
    }

    // first page, load more (pull up at the end), refresh (pull down at the top), tap, back
    private void more(Class<? extends Activity> cls, int refreshId, int listId, int backId, int size, String first, int nameId) {
        // The sizes waited on below show that load more appends one item and refresh replaces the
        // list with the first page again.
        Activity a = Robolectric.buildActivity(cls).setup().get();
        View refresh = a.findViewById(refreshId);
        RecyclerView rv = a.findViewById(listId);
        TestUtil.idleUntil(() -> names(rv).size() == size);
        // Scrolled to the end before the upward drag and back to the top before the downward one,
        // the positions the helper's comment gives for load more and refresh.
        rv.scrollToPosition(size - 1);
        TestUtil.idleFor(20);
        drag(refresh, 300, 20);
        TestUtil.idleUntil(() -> names(rv).size() == size + 1);
        // Long idles after each gesture give the refresh layout time before the next gesture or
        // count check.
        TestUtil.idleFor(1500);
        rv.scrollToPosition(0);
        TestUtil.idleFor(20);
        drag(refresh, 20, 700);
        TestUtil.idleFor(1000);
        // Returning to exactly size shows that refresh drops the appended item rather than
        // stacking the first page on top of it.
        TestUtil.idleUntil(() -> names(rv).size() == size);
        assertEquals(first, text(rv, 0, nameId));
        row(rv, 0).performClick();
        next(a, InfoDetailsActivity.class);
        assertEquals(first, InfoDetailsActivity.myBean.getName());
        // The back button finishes the screen.
        a.findViewById(backId).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * isKind is static, so it is set right before each build. More3's first page holds 9 items,
     * while the other two screens hold 6.
     */
    @Test
    public void moreListsPageRefreshOpenAndGoBack() {
        InfoMore1Activity.isKind = true;
        more(InfoMore1Activity.class, R.id.refreshLayoutMore1, R.id.rvInfoMore1List, R.id.ivInfoMore1Back, 6, "Breakfast in five minutes", R.id.tv_item_info3_name);
        InfoMore2Activity.isKind = false;
        more(InfoMore2Activity.class, R.id.refreshLayoutMore2, R.id.rvInfoMore2List, R.id.ivInfoMore2Back, 6, "Plan the week on Sunday", R.id.tv_item_info4_name);
        InfoMore3Activity.isKind = true;
        more(InfoMore3Activity.class, R.id.refreshLayoutMore3, R.id.rvInfoMore3List, R.id.ivInfoMore3Back, 9, "Birthday gift ideas", R.id.tv_item_info5_name);
    }

    /**
     * Drives InfoMore1Listener by hand. An empty page and a failed page with null data leave the 6
     * loaded items untouched. Load more moves the page to 2 and appends one item, and refresh
     * resets it to 1 and back to 6 items.
     */
    @Test
    public void pagingCountsPagesAndKeepsListOnEmptyOrFailedPage() {
        InfoMore1Activity.isKind = false;
        InfoMore1Activity m1 = Robolectric.buildActivity(InfoMore1Activity.class).setup().get();
        RecyclerView rv = m1.mDataBinding.rvInfoMore1List;
        TestUtil.idleUntil(() -> names(rv).size() == 6);
        InfoMore1Listener listener = new InfoMore1Listener(m1);
        listener.onResult(true, "ok", new ArrayList<>());
        listener.onResult(false, "HTTP 404", null);
        assertEquals(6, names(rv).size());
        listener.onLoadMore(m1.mDataBinding.refreshLayout);
        // The page is read right after onLoadMore, before the new item arrives, so the counter is
        // bumped when the request starts.
        assertEquals(2, InfoMore1Activity.getPage(m1));
        TestUtil.idleUntil(() -> names(rv).size() == 7);
        listener.onRefresh(m1.mDataBinding.refreshLayout);
        assertEquals(1, InfoMore1Activity.getPage(m1));
        TestUtil.idleUntil(() -> names(rv).size() == 6);
    }

    /**
     * Search runs the preset keyword at startup and matches case-insensitively: "WATER" finds two
     * titles containing "water" or "Water". It refuses an empty keyword with a tip toast, and on a
     * connection failure it toasts while keeping the previous results.
     */
    @Test
    public void searchShowsMatchesOnlyAndToastsOnEmptyKeywordOrFailure() {
        InfoSearchActivity.keyText = "sleep";
        InfoSearchActivity s = Robolectric.buildActivity(InfoSearchActivity.class).setup().get();
        RecyclerView rv = s.mDataBinding.rvInfoSearchList;
        // The preset keyText is both shown in the box and searched at once.
        TestUtil.idleUntil(() -> names(rv).size() > 0);
        assertEquals("sleep", s.mDataBinding.etInfoSearchKey.getText().toString());
        assertEquals(Arrays.asList("Wind down before bed", "A cool dark bedroom", "Keep a steady wake time", "Short naps done right",
                "Sleep in on weekends?"), names(rv));

        s.mDataBinding.etInfoSearchKey.setText("WATER");
        s.mDataBinding.ivInfoSearchBtn.performClick();
        TestUtil.idleUntil(() -> names(rv).size() == 2);
        assertEquals(Arrays.asList("Drink water after you wake", "Water through the day"), names(rv));

        s.mDataBinding.etInfoSearchKey.setText("");
        s.mDataBinding.ivInfoSearchBtn.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no request went out
        // The toast arrives asynchronously, hence the wait on the toast count.
        TestUtil.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(s.getString(R.string.search_input_tip), toastText());
        // With the server stopped, the next search cannot connect. The count must pass 1 because
        // the empty-keyword tip was the first toast.
        server.stop();
        s.mDataBinding.etInfoSearchKey.setText("rice");
        s.mDataBinding.ivInfoSearchBtn.performClick();
        TestUtil.idleUntil(() -> ShadowToast.shownToastCount() > 1);
        assertTrue(toastText(), toastText().contains("Connect"));
        // The failed search keeps the two water results and dismisses the progress dialog.
        assertEquals(2, names(rv).size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Rows of the kept results still open details.
        row(rv, 1).performClick();
        next(s, InfoDetailsActivity.class);
        assertEquals("Water through the day", InfoDetailsActivity.myBean.getName());
        s.mDataBinding.ivInfoSearchBack.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void detailsLoadsPageCollectsSharesAndHandsOutOtherSchemes() {
        InfoDetailsActivity d = details(bean("Yoga for beginners", 204));
        WebView web = d.mDataBinding.webView;
        // The WebView loads the url of the item from myBean.
        assertEquals("http://res.example/page/204", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.ic_info_details_coll, icon(d));
        // Each collect click toggles the stored state and the icon. The 500 ms idle lets the write
        // and the icon update run.
        d.mDataBinding.ivInfoDetailsColl.performClick();
        TestUtil.idleFor(500);
        assertEquals(R.drawable.ic_info_details_collect, icon(d));
        d.mDataBinding.ivInfoDetailsColl.performClick();
        TestUtil.idleFor(500);
        assertEquals(R.drawable.ic_info_details_coll, icon(d));

        // Sharing wraps an ACTION_SEND carrying the page URL as text inside a chooser.
        d.mDataBinding.ivInfoDetailsShare.performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://res.example/page/204", send.getStringExtra(Intent.EXTRA_TEXT));

        // The client keeps http(s) links inside the WebView without starting anything, and hands
        // other schemes such as mailto to an ACTION_VIEW intent. Both calls return true.
        InfoDetailsWebClient client = (InfoDetailsWebClient) shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/a"));
        assertEquals("https://example.org/a", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(d).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:me@example.org"));
        Intent view = shadowOf(d).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, "mailto:me@example.org"), Arrays.asList(view.getAction(), view.getDataString()));

        d.mDataBinding.ivInfoDetailsBack.performClick();
        assertTrue(d.isFinishing());
    }

    /**
     * With a null item, collecting leaves INFO_COLL at its empty default and sharing starts no
     * activity.
     */
    @Test
    public void detailsWithoutAnItemNeitherSharesNorCollects() {
        InfoDetailsActivity d = details(null);
        d.mDataBinding.ivInfoDetailsColl.performClick();
        TestUtil.idleFor(500);
        assertEquals("", SPUtil.getString(d, "INFO_COLL", ""));
        d.mDataBinding.ivInfoDetailsShare.performClick();
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    /**
     * Two collected items appear in collection order. A details screen for an item whose name is
     * already collected shows as collected, and uncollecting it removes only that name.
     */
    @Test
    public void collectedItemsShowInMyCollectionAndUncollectByNameRemovesOnlyThat() {
        for (MyInfoBean b : new MyInfoBean[]{bean("Yoga for beginners", 204), bean("Cycling to work", 205)}) {
            details(b).mDataBinding.ivInfoDetailsColl.performClick();
            TestUtil.idleFor(500);
        }
        ActivityController<MyCollActivity> c = Robolectric.buildActivity(MyCollActivity.class).setup();
        RecyclerView rv = c.get().mDataBinding.rvMyCollList;
        assertEquals(Arrays.asList("Yoga for beginners", "Cycling to work"), names(rv));

        // Id 999 differs from the stored 205, yet the collected icon shows, so matching is by
        // name.
        InfoDetailsActivity d = details(bean("Cycling to work", 999));
        assertEquals(R.drawable.ic_info_details_collect, icon(d));
        d.mDataBinding.ivInfoDetailsColl.performClick();
        TestUtil.idleFor(500);
        // Pause and resume make the collection screen re-read storage, so the removal shows
        // without rebuilding it.
        c.pause().resume();
        assertEquals(Arrays.asList("Yoga for beginners"), names(rv));
    }

    @Test
    public void myCollectionListsOpensClearsAndEmptyPlaceholderFinishes() {
        // Seeds two items directly as the JSON list the collection screen reads.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "INFO_COLL",
                GsonUtils.toJson(Arrays.asList(bean("Yoga for beginners", 204), bean("Cycling to work", 205))));
        MyCollActivity coll = Robolectric.buildActivity(MyCollActivity.class).setup().get();
        RecyclerView rv = coll.mDataBinding.rvMyCollList;
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals("Cycling to work", text(rv, 1, R.id.tv_item_my_coll_name));
        // The version line of the first row is produced by the collection adapter from the item.
        assertEquals("Version 5.1", text(rv, 0, R.id.tv_item_my_coll_version));
        row(rv, 1).performClick();
        next(coll, InfoDetailsActivity.class);
        assertEquals("http://res.example/page/205", InfoDetailsActivity.myBean.url);

        // Edit opens a dialog whose clear-all writes an empty JSON list and swaps the list for the
        // empty view. Clicking edit again while the dialog is open dismisses it.
        coll.mDataBinding.llMyCollEdit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvMyClearAll).performClick();
        TestUtil.idleFor(500);
        assertEquals("[]", SPUtil.getString(coll, "INFO_COLL", ""));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(rv.getVisibility(), coll.mDataBinding.llMyCollEmpty.getVisibility()));
        coll.mDataBinding.llMyCollEdit.performClick();
        assertFalse(dialog.isShowing());

        // Tapping the empty placeholder finishes the screen with RESULT_OK.
        coll.mDataBinding.llMyCollEmpty.performClick();
        assertTrue(coll.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coll).getResultCode());
    }

    /**
     * Each screen is built from the intent captured by next, so the home, settings and collection
     * chain runs on the intents actually started.
     */
    @Test
    public void settingsOpensFromHomeAndLeadsToMyCollection() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.ivHomeSettings.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(home, SettingsActivity.class)).setup().get();
        settings.mDataBinding.tvSettingsColl.performClick();
        MyCollActivity coll = Robolectric.buildActivity(MyCollActivity.class, next(settings, MyCollActivity.class)).setup().get();
        coll.mDataBinding.ivMyCollBack.performClick();
        assertTrue(coll.isFinishing());
        settings.mDataBinding.ivSettingsBack.performClick();
        assertTrue(settings.isFinishing());
    }
}
