/*
 * Robolectric tests of the daily tab and DailyEditActivity. Records are seeded and read back as
 * JSON under the SPUtil key DAILY_RECORD. The first test checks each date cell against java.time
 * and ICU, and checks that the strip and the cards hand state to the editor through its static
 * fields. The second adds a record with a camera photo, then edits it and deletes it by id. The
 * third checks the order of save validation. clearStatics resets the editor's static fields before
 * each test so no earlier test's values carry over.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.icu.util.ChineseCalendar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.DailyEditActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.DateAdapter;
import flc.ast.bean.MyDailyBean;
import flc.ast.databinding.ActivityDailyEditBinding;
import flc.ast.fragment.DailyFragment;
import flc.ast.fragment.RemindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.SPUtil;

/**
 * The fixed 480x800 dp screen gives the recycler views room to lay out every child. The tests read
 * those children by index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class DailyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearStatics() {
        DailyEditActivity.myBean = null;
        DailyEditActivity.myDate = "";
    }

    /**
     * The title is the first 16 characters of the id, so 2026-01-01 10:00:00 gives 2026-01-01
     * 10:00. updateTime holds the meal name, shown on the card as Meal: Breakfast.
     */
    private static MyDailyBean record(String id, String content) {
        MyDailyBean bean = new MyDailyBean();
        bean.setId(id);
        bean.title = id.substring(0, 16);
        bean.content = content;
        bean.createTime = "08:00";
        bean.updateTime = "Breakfast";
        bean.color = "Blue";
        bean.tag = "Home";
        bean.remark = "/photos/old.png";
        return bean;
    }

    /**
     * An empty preference means no records, not a parse error, so an empty list comes back.
     */
    private List<MyDailyBean> stored() {
        String s = SPUtil.getString(app, "DAILY_RECORD", "");
        return s.isEmpty() ? new ArrayList<>() : GsonUtils.fromJson(s, new TypeToken<List<MyDailyBean>>() {
        }.getType());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Drawables loaded from the same resource share a constant state. Comparing states identifies
     * the icon without comparing pixels.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    private static DailyFragment daily(HomeActivity home) {
        // Index 0 is taken as the daily tab, and the remind tab is later read at index 2. Both
        // rely on the order in which the home activity adds its fragments.
        return (DailyFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    private static RecyclerView cards(HomeActivity home) {
        // A short idle lets an adapter update be laid out before children are read.
        TestUtil.idleFor(100);
        return daily(home).mDataBinding.rvDailyList;
    }

    private static DailyEditActivity openEditor(HomeActivity home) {
        // The editor exists only as a recorded intent. Building it from that intent gives a live
        // activity to drive.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DailyEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DailyEditActivity.class, next).setup().get();
    }

    private static void finish(DailyEditActivity edit, View button) {
        button.performClick();
        // Half a second of looper time covers a finish that is posted with a delay.
        TestUtil.idleFor(500);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void dailyTabShowsWeekAndRecordsAndOpensEditor() {
        MyDailyBean old = record("2026-01-01 10:00:00", "Porridge");
        SPUtil.putString(app, "DAILY_RECORD", GsonUtils.toJson(Collections.singletonList(old)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = daily(home).mDataBinding.rvDailyDate;
        assertEquals(7, strip.getChildCount());
        LocalDate today = LocalDate.now();
        // with(MONDAY) moves back to this week's Monday, or stays on it, matching the fragment's
        // (DAY_OF_WEEK+5)%7 step.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            View cell = strip.getChildAt(i);
            ChineseCalendar lunar = new ChineseCalendar(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            assertEquals(String.format("%02d", day.getDayOfMonth()), text(cell, R.id.tv_item_date_day));
            assertEquals(day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), text(cell, R.id.tv_item_date_week));
            // The month may carry a leap prefix and is written in Chinese numerals. The day must
            // be ICU's lunar day of month as digits.
            assertTrue(text(cell, R.id.tv_item_date_lunar).matches("闰?[正一二三四五六七八九十冬腊]+月" + lunar.get(ChineseCalendar.DAY_OF_MONTH) + "日"));
            assertEquals(day.equals(today), ((DateAdapter) strip.getAdapter()).getItem(i).checked);
        }
        assertEquals(today.toString(), DailyEditActivity.myDate);
        // getValue runs from Monday = 1 to Sunday = 7, so %7 is the index of tomorrow's cell. On
        // Wednesday, 3 points to Thursday. On Sunday, 7 % 7 = 0 points to Monday. The tapped cell
        // is therefore never today's.
        int other = (today.getDayOfWeek().getValue()) % 7;
        strip.getChildAt(other).performClick();
        assertEquals(monday.plusDays(other).toString(), DailyEditActivity.myDate);
        assertTrue(((DateAdapter) strip.getAdapter()).getItem(other).checked);

        View card = cards(home).getChildAt(0);
        // The card shows the seeded record's date and time as two separate texts.
        assertEquals("2026-01-01", text(card, R.id.tv_item_home_title_cn));
        assertEquals("10:00", text(card, R.id.tv_item_home_title_en));
        assertEquals("Porridge", text(card, R.id.tv_item_home_content));
        assertEquals("Meal: Breakfast", text(card, R.id.tv_item_home_update_time));
        assertEquals(View.GONE, daily(home).mDataBinding.tvDailyEmpty.getVisibility());

        // Add clears myBean, and tapping the card afterwards sets it to that record. Both go
        // through the same static field.
        daily(home).mDataBinding.ivDailyAdd.performClick();
        openEditor(home);
        assertNull(DailyEditActivity.myBean);
        card.performClick();
        DailyEditActivity edit = openEditor(home);
        assertEquals(old.getId(), DailyEditActivity.myBean.getId());
        assertEquals("Porridge", edit.mDataBinding.etContent.getText().toString());
    }

    @Test
    public void newRecordWithPhotoIsListedEditedAndDeletedById() {
        MyDailyBean old = record("2026-01-01 10:00:00", "Porridge");
        SPUtil.putString(app, "DAILY_RECORD", GsonUtils.toJson(Collections.singletonList(old)));
        // The controller is kept so that pause and resume can force the daily tab's onResume to
        // reread storage.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        daily(home).mDataBinding.ivDailyAdd.performClick();
        DailyEditActivity edit = openEditor(home);
        ActivityDailyEditBinding b = edit.mDataBinding;
        b.etContent.setText("Noodles");
        b.etTime.setText("12:30");
        b.etColor.setText("Red");
        b.etTag.setText("Work");
        // The dinner option is saved as updateTime Dinner, as the joined string below shows.
        b.tvDinner.performClick();
        b.ivImg.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The editor must start the camera for a result with request code 1002. The reply imitates
        // CameraActivity by carrying IMG_PATH.
        assertEquals(1002, camera.requestCode);
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", "/photos/new.png"));
        finish(edit, b.ivFinish);

        List<MyDailyBean> saved = stored();
        assertEquals(2, saved.size());
        // New records are appended after the seeded one, which puts this record at index 1.
        MyDailyBean mine = saved.get(1);
        // No date was tapped, so myDate is still the today's date set by the fragment. The title
        // is that date followed by the HH:mm of saving.
        assertTrue(mine.title, mine.title.matches(DailyEditActivity.myDate + " \\d\\d:\\d\\d"));
        assertEquals("Noodles 12:30 Red Work Dinner /photos/new.png",
                String.join(" ", mine.content, mine.createTime, mine.color, mine.tag, mine.updateTime, mine.remark));

        // Pausing and resuming makes the daily tab reread storage, so the new card appears.
        controller.pause().resume();
        View card = cards(home).getChildAt(1);
        assertEquals("Noodles", text(card, R.id.tv_item_home_content));
        assertEquals("Work", text(card, R.id.tv_item_home_tag));
        assertEquals("Colour: Red", text(card, R.id.tv_item_home_color));
        home.mDataBinding.tvHomeRemind.performClick();
        RemindFragment remind = (RemindFragment) home.getSupportFragmentManager().getFragments().get(2);
        // The remind tab shows the saved record's content and its time with a Time: prefix.
        assertEquals("Noodles", remind.mDataBinding.tvRemindDailyContent.getText().toString());
        assertEquals("Time: 12:30", remind.mDataBinding.tvRemindDailyCreate.getText().toString());
        home.mDataBinding.tvHomeDaily.performClick();

        card.performClick();
        edit = openEditor(home);
        // An existing record opens complete, so the finish icon starts as icon_y.
        assertTrue(shows(edit.mDataBinding.ivFinish, R.drawable.icon_y));
        edit.mDataBinding.etContent.setText("Rice");
        finish(edit, edit.mDataBinding.ivFinish);
        assertEquals("Rice", stored().get(1).content);
        // Editing replaces the record in place, keeping the same id and the same position.
        assertEquals(mine.getId(), stored().get(1).getId());
        controller.pause().resume();
        assertEquals("Rice", text(cards(home).getChildAt(1), R.id.tv_item_home_content));

        cards(home).getChildAt(1).performClick();
        edit = openEditor(home);
        // Clear asks for confirmation in a dialog. tvYes confirms and closes the editor.
        edit.mDataBinding.ivClear.performClick();
        finish(edit, ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertEquals(1, stored().size());
        // Deletion matches by id, so only the seeded record remains.
        assertEquals(old.getId(), stored().get(0).getId());
        controller.pause().resume();
        assertEquals(1, cards(home).getChildCount());
    }

    @Test
    public void saveChecksFieldsInOrderAndIconFollowsThem() {
        // Built without an intent, and with myBean cleared by clearStatics, the editor opens for a
        // new record.
        DailyEditActivity edit = Robolectric.buildActivity(DailyEditActivity.class).setup().get();
        ActivityDailyEditBinding b = edit.mDataBinding;
        TextView[] fields = {b.etContent, b.etTime, b.etColor, b.etTag};
        int[] toasts = {R.string.input_my_idea, R.string.input_my_time, R.string.input_my_color, R.string.input_my_tag, R.string.input_my_img};
        // Each round checks the icon, taps save and expects the toast for the first missing item,
        // then fills one more field. When i is 2, content and time are set, so the toast asks for
        // colour. When i is 4, all four fields are filled, the icon is icon_y, and the toast asks
        // for a photo.
        for (int i = 0; i <= fields.length; i++) {
            assertEquals(i == fields.length, shows(b.ivFinish, R.drawable.icon_y));
            b.ivFinish.performClick();
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals(edit.getString(toasts[i]), toast.getText().toString());
            if (i < fields.length) fields[i].setText("x");
        }
        // Emptying any one field turns the icon back to icon_s.
        b.etColor.setText("");
        assertTrue(shows(b.ivFinish, R.drawable.icon_s));
        // The failed saves wrote nothing and left the editor open.
        TestUtil.idleFor(500);
        assertFalse(edit.isFinishing());
        assertEquals("", SPUtil.getString(app, "DAILY_RECORD", ""));
        // Back closes the editor without saving.
        b.ivBack.performClick();
        assertTrue(edit.isFinishing());
    }
}
