/*
 * Drives the reminder tab of HomeActivity and the RemindEditActivity screen under Robolectric. It
 * checks three things: the lists kept as JSON in SPUtil under REMIND_RECORD and DAILY_RECORD, the
 * alarms ReminderHelper schedules on the shadowed AlarmManager, and the notification a fired alarm
 * posts. Tests seed preferences with the remind and daily builders, then reload the tab by a
 * broadcast or a pause and resume, and read rows back through row and stored. Clicks that post
 * work are followed by idle or TestUtil.idleFor, because posted tasks run on the main looper only
 * when the test lets it run. The editor is built from the Intent HomeActivity last started, and
 * the bean to edit travels through the static RemindEditActivity.myBean.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.RemindEditActivity;
import flc.ast.bean.MyDailyBean;
import flc.ast.bean.MyRemindBean;
import flc.ast.databinding.ActivityRemindEditBinding;
import flc.ast.databinding.FragmentRemindBinding;
import flc.ast.fragment.RemindFragment;
import helper.ReminderHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the default 470dp one leaves the list no height beside the daily card.
@Config(qualifiers = "w360dp-h800dp")
public class RemindTest {
    /**
     * JUnit makes a new instance for each test method, so each test reads the alarms of its own
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Test
    public void remindTabListsClearsShowsDailyAndOpensEditor() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        FragmentRemindBinding b = tab(home);
        // Nothing is stored yet, so only the empty text shows.
        assertEquals(View.VISIBLE, b.tvRemindEmpty.getVisibility());
        assertEquals(View.GONE, b.rvRemindList.getVisibility());
        assertEquals(View.GONE, b.llRemindDaily.getVisibility());
        // With no reminders, clear opens no confirm dialog.
        b.tvRemindClear.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // The empty daily card leads back to the first page, which stops being hidden.
        b.llRemindDailyEmpty.performClick();
        idle();
        assertFalse(home.getSupportFragmentManager().getFragments().get(0).isHidden());

        assertEquals(View.VISIBLE, b.tvRemindAuto.getVisibility());
        b.tvRemindAuto.performClick();
        Dialog auto = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exact_alarm_title), ((TextView) auto.findViewById(R.id.tvAutoStartTitle)).getText().toString());
        // The second button closes the prompt and asks the system for the exact-alarm permission.
        auto.findViewById(R.id.tvAutoStartS2).performClick();
        assertFalse(auto.isShowing());
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(home).getNextStartedActivity().getAction());
        b.tvRemindAuto.performClick();
        auto.findViewById(R.id.tvAutoStartGo).performClick();
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        b = tab(home);

        // Of the two daily entries the card shows the last one, "new".
        SPUtil.putString(home, "DAILY_RECORD", GsonUtils.toJson(List.of(daily("old"), daily("new"))));
        // The created days 1 and 2 decide the order: "second", made later, is listed first.
        SPUtil.putString(home, "REMIND_RECORD", GsonUtils.toJson(List.of(remind("first", "08:00", 1), remind("second", "09:00", 2))));
        // The broadcast reloads the daily card only; the reminder list still shows empty until the
        // pause and resume below.
        home.sendBroadcast(new Intent("ACTION_REFRESH"));
        idle();
        assertEquals(View.VISIBLE, b.llRemindDaily.getVisibility());
        assertEquals("new", b.tvRemindDailyContent.getText().toString());
        assertEquals(View.VISIBLE, b.tvRemindEmpty.getVisibility());
        c.pause().resume();
        idle();
        assertEquals("second", row(b, 0, R.id.tv_item_remind_title));
        assertEquals("first", row(b, 1, R.id.tv_item_remind_title));
        // After the reload, each of the two reminders has its own alarm.
        assertEquals(2, alarms.getScheduledAlarms().size());

        b.rvRemindList.getChildAt(1).performClick();
        assertEquals(RemindEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening a row hands its bean to the editor through the static field.
        assertEquals("first", RemindEditActivity.myBean.a);
        b.ivRemindAdd.performClick();
        idle();
        assertEquals(RemindEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Adding clears that field, so the editor opens blank.
        assertNull(RemindEditActivity.myBean);

        b.tvRemindClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRemindEditClearSure).performClick();
        // The list is emptied after a delay, so the looper runs 500 ms past the confirm click.
        TestUtil.idleFor(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, b.tvRemindEmpty.getVisibility());
        assertEquals(View.GONE, b.rvRemindList.getVisibility());
        // Clearing the list also cancels every scheduled alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        assertEquals(View.INVISIBLE, tab(Robolectric.buildActivity(HomeActivity.class).setup().get()).tvRemindAuto.getVisibility());
    }

    @Test
    public void remindTabLetsItsReceiverGoWithItsView() {
        // After recreate, exactly one receiver is left, so the first fragment's receiver was
        // unregistered with its view; destroy then leaves none.
        Intent refresh = new Intent("ACTION_REFRESH");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup().recreate();
        assertEquals(1, shadowOf(app).getReceiversForIntent(refresh).size());
        c.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).isEmpty());
    }

    @Test
    public void remindEditSavesEditsAndDeletes() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        FragmentRemindBinding b = tab(home);
        // On an empty list, the empty text opens the editor for a new reminder.
        b.tvRemindEmpty.performClick();
        idle();
        RemindEditActivity ed = edit(home);
        ActivityRemindEditBinding e = ed.mDataBinding;
        e.etRemindEditTitle.setText("drink water");
        // Wheel positions equal the hour and minute, so 7 and 5 save as "07:05".
        e.wheelRemindEditHour.setCurrentItem(7);
        e.wheelRemindEditMinute.setCurrentItem(5);
        // All seven days start selected; turning these five off leaves the two stored as c and e,
        // shown as "Mon Wed".
        for (TextView day : new TextView[]{e.tvRemindEditMTU, e.tvRemindEditMTF, e.tvRemindEditMTS, e.tvRemindEditMTS1, e.tvRemindEditMTS2}) {
            day.performClick();
        }
        e.ivRemindEditSave.performClick();
        TestUtil.idleFor(500);
        // The editor finishes after its 500 ms delay.
        assertTrue(ed.isFinishing());
        // The tab reloads its list on resume, so pause and resume make the saved row appear.
        c.pause().resume();
        idle();
        assertEquals("07:05", row(b, 0, R.id.tv_item_remind_time));
        assertEquals("Mon Wed", row(b, 0, R.id.tv_item_remind_days));
        MyRemindBean saved = stored().get(0);
        assertTrue(saved.c && !saved.d && saved.e && !saved.f && !saved.g && !saved.h && !saved.i);

        // Opening the row fills the editor from the saved bean, wheels included.
        b.rvRemindList.getChildAt(0).performClick();
        e = edit(home).mDataBinding;
        assertEquals("drink water", e.etRemindEditTitle.getText().toString());
        assertEquals(7, e.wheelRemindEditHour.getCurrentItem());
        assertEquals(5, e.wheelRemindEditMinute.getCurrentItem());
        e.wheelRemindEditHour.setCurrentItem(21);
        e.wheelRemindEditMinute.setCurrentItem(30);
        e.ivRemindEditSave.performClick();
        TestUtil.idleFor(500);
        c.pause().resume();
        idle();
        assertEquals("21:30", row(b, 0, R.id.tv_item_remind_time));
        // Saving an edited reminder replaces it under the same id instead of adding a second
        // record.
        assertEquals(1, stored().size());
        assertEquals(saved.getId(), stored().get(0).getId());

        b.rvRemindList.getChildAt(0).performClick();
        ed = edit(home);
        // Deleting needs the confirm dialog's sure button; afterwards storage, list and alarms are
        // all empty.
        ed.mDataBinding.ivRemindEditClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRemindEditClearSure).performClick();
        TestUtil.idleFor(500);
        assertTrue(ed.isFinishing());
        c.pause().resume();
        idle();
        assertEquals(View.VISIBLE, b.tvRemindEmpty.getVisibility());
        assertTrue(stored().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void refreshSchedulesNextTimeAndTheAlarmNotifies() {
        // Exact alarms are allowed here, so refresh schedules a real next time.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        MyRemindBean bean = remind("drink water", "07:05", 1);
        // c and e are Monday and Wednesday, as nextTimeCrossesTheWeekEndAndSkipsAPastTime shows
        // with June 2024 dates.
        bean.c = bean.e = true;
        SPUtil.putString(app, "REMIND_RECORD", GsonUtils.toJson(List.of(bean)));
        ReminderHelper.refresh(app);
        assertNext(7, 5);
        // A second refresh with a new time must leave one alarm at 21:30, not two.
        bean.b = "21:30";
        SPUtil.putString(app, "REMIND_RECORD", GsonUtils.toJson(List.of(bean)));
        ReminderHelper.refresh(app);
        assertNext(21, 30);

        // Firing the alarm posts a notification titled with the reminder and schedules the next
        // one, so one alarm at 21:30 remains.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        idle();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals("drink water", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNext(21, 30);
    }

    @Test
    public void nextTimeCrossesTheWeekEndAndSkipsAPastTime() {
        MyRemindBean mon = remind("m", "07:05", 1);
        mon.c = true;
        // June 2 is a Sunday, so from 20:00 a Monday reminder comes next on June 3 at 07:05.
        assertEquals(at(3, 7, 5), ReminderHelper.nextTime(mon, at(2, 20, 0)));
        MyRemindBean wed = remind("w", "07:05", 1);
        wed.e = true;
        // June 5 is a Wednesday: at 07:00 the same day's 07:05 is still ahead, but at 08:00 it has
        // passed and the answer moves a week on, to June 12.
        assertEquals(at(5, 7, 5), ReminderHelper.nextTime(wed, at(5, 7, 0)));
        assertEquals(at(12, 7, 5), ReminderHelper.nextTime(wed, at(5, 8, 0)));
        MyRemindBean sun = remind("s", "00:00", 1);
        sun.i = true;
        // From Saturday June 8 at 23:00, a Sunday reminder at 00:00 falls one hour later, on June
        // 9, across the end of the week.
        assertEquals(at(9, 0, 0), ReminderHelper.nextTime(sun, at(8, 23, 0)));
    }

    @Test
    public void editKeepsOneDayNeedsATitleAndGoesBack() {
        // A null bean makes the editor start a new reminder.
        RemindEditActivity.myBean = null;
        RemindEditActivity ed = Robolectric.buildActivity(RemindEditActivity.class).setup().get();
        ActivityRemindEditBinding e = ed.mDataBinding;
        e.etRemindEditTitle.setText("x");
        // The save icon follows the title: ball_on when there is text, ball_off when it is empty.
        assertEquals(R.drawable.ball_on, shadowOf(e.ivRemindEditSave.getDrawable()).getCreatedFromResId());
        e.etRemindEditTitle.setText("");
        assertEquals(R.drawable.ball_off, shadowOf(e.ivRemindEditSave.getDrawable()).getCreatedFromResId());
        // Saving with an empty title only shows the empty_input toast; nothing is written to
        // REMIND_RECORD.
        e.ivRemindEditSave.performClick();
        idle();
        assertEquals(ed.getString(R.string.empty_input), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals("", SPUtil.getString(ed, "REMIND_RECORD", ""));

        // Turning off all seven days still keeps the last one clicked, saved as i (Sunday).
        for (TextView day : new TextView[]{e.tvRemindEditMTW, e.tvRemindEditMTU, e.tvRemindEditMTH, e.tvRemindEditMTF,
                e.tvRemindEditMTS, e.tvRemindEditMTS1, e.tvRemindEditMTS2}) {
            day.performClick();
        }
        e.etRemindEditTitle.setText("late");
        e.ivRemindEditSave.performClick();
        MyRemindBean saved = stored().get(0);
        // Untouched wheels give midnight.
        assertEquals("00:00", saved.b);
        assertTrue(!saved.c && !saved.d && !saved.e && !saved.f && !saved.g && !saved.h && saved.i);

        ed = Robolectric.buildActivity(RemindEditActivity.class).setup().get();
        ed.mDataBinding.ivRemindEditBack.performClick();
        assertTrue(ed.isFinishing());
    }

    /**
     * Runs the tasks already due on the main looper; delayed ones need TestUtil.idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentRemindBinding tab(HomeActivity home) {
        home.mDataBinding.tvHomeRemind.performClick();
        idle();
        // Index 2 is the RemindFragment, since HomeActivity adds the pages as daily, info,
        // reminder.
        return ((RemindFragment) home.getSupportFragmentManager().getFragments().get(2)).mDataBinding;
    }

    private static RemindEditActivity edit(HomeActivity home) {
        // getNextStartedActivity takes the Intent off the queue, so each started editor can be
        // built only once.
        return Robolectric.buildActivity(RemindEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String row(FragmentRemindBinding b, int k, int id) {
        // Only rows laid out on screen exist as children, which is why the class fixes a
        // phone-sized screen.
        return ((TextView) b.rvRemindList.getChildAt(k).findViewById(id)).getText().toString();
    }

    private List<MyRemindBean> stored() {
        return GsonUtils.fromJson(SPUtil.getString(app, "REMIND_RECORD", ""), new TypeToken<List<MyRemindBean>>() {
        }.getType());
    }

    /**
     * Expects exactly one alarm, on a Monday or Wednesday (the days its caller sets), at the given
     * time, and due within the coming week. For 21:30 the minutes compared are 21 * 60 + 30 =
     * 1290.
     */
    private void assertNext(int hour, int minute) {
        assertEquals(1, alarms.getScheduledAlarms().size());
        long t = alarms.getScheduledAlarms().get(0).triggerAtTime;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(t);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        assertTrue(day == Calendar.MONDAY || day == Calendar.WEDNESDAY);
        assertEquals(hour * 60 + minute, cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE));
        assertTrue(t > System.currentTimeMillis() && t - System.currentTimeMillis() <= 7L * 24 * 3600 * 1000);
    }

    /** A time in June 2024, whose 2nd is a Sunday. */
    private static long at(int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so the result can equal nextTime's answer
        // exactly.
        cal.clear();
        cal.set(2024, Calendar.JUNE, day, hour, minute);
        return cal.getTimeInMillis();
    }

    /**
     * created must be 1 to 9 to keep the day two digits; it sets createTime, which orders the
     * list.
     */
    private static MyRemindBean remind(String title, String time, int created) {
        MyRemindBean bean = new MyRemindBean();
        bean.a = title;
        bean.b = time;
        bean.setCreateTime("2024-06-0" + created + " 08:00:00");
        return bean;
    }

    /**
     * Only content and createTime are filled, which is all the daily card shows.
     */
    private static MyDailyBean daily(String content) {
        MyDailyBean bean = new MyDailyBean();
        bean.content = content;
        bean.createTime = "08:00";
        return bean;
    }
}
