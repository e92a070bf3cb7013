package helper;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.bean.MyRemindBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * Schedules one alarm per stored reminder at its next time on one of its days, and shows the
 * reminder's notification when that alarm fires.
 */
public class ReminderHelper extends BroadcastReceiver {
    private static final String CHANNEL_ID = "remind";

    /**
     * Replaces the alarms of earlier calls: alarm k belongs to the k-th stored reminder, and those
     * past the end of the list are cancelled.
     */
    public static void refresh(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<MyRemindBean> list = getReminders(context);
        int scheduled = context.getSharedPreferences(CHANNEL_ID, Context.MODE_PRIVATE).getInt("count", 0);
        for (int k = 0; k < Math.max(scheduled, list.size()); k++) {
            Intent intent = new Intent(context, ReminderHelper.class);
            if (k < list.size()) intent.putExtra("title", list.get(k).a);
            PendingIntent pi = PendingIntent.getBroadcast(context, k, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (k >= list.size()) {
                am.cancel(pi);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTime(list.get(k), System.currentTimeMillis()), pi);
            } else {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTime(list.get(k), System.currentTimeMillis()), pi);
            }
        }
        context.getSharedPreferences(CHANNEL_ID, Context.MODE_PRIVATE).edit().putInt("count", list.size()).apply();
    }

    /**
     * The first moment after now at the reminder's "HH:mm" on one of its days, looking up to a
     * week ahead (today's time, if already past, comes back next week).
     */
    public static long nextTime(MyRemindBean bean, long now) {
        boolean[] days = {bean.c, bean.d, bean.e, bean.f, bean.g, bean.h, bean.i};
        String[] split = bean.b.split(":");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(split[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        for (int d = 0; d <= 7; d++) {
            // Monday is day 0 of the flags.
            if (cal.getTimeInMillis() > now && days[(cal.get(Calendar.DAY_OF_WEEK) + 5) % 7]) break;
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return cal.getTimeInMillis();
    }

    private static List<MyRemindBean> getReminders(Context context) {
        String s = SPUtil.getString(context, "REMIND_RECORD", "");
        List<MyRemindBean> list = TextUtils.isEmpty(s) ? null : GsonUtils.fromJson(s, new TypeToken<List<MyRemindBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.remind_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        String title = intent.getStringExtra("title");
        nm.notify(title.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ball_on)
                .setContentTitle(title)
                .setAutoCancel(true)
                .build());
        refresh(context);
    }
}
