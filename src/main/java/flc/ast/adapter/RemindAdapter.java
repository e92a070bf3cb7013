/*
 * Binds each MyRemindBean to an item_remind row, filling in its title, its time and a text of day
 * names built by getDaysText.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyRemindBean;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * One row per reminder: its title, time and days.
 */
public class RemindAdapter extends BaseQuickAdapter<MyRemindBean, BaseViewHolder> {

    public RemindAdapter() {
        super(R.layout.item_remind);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyRemindBean item) {
        helper.setText(R.id.tv_item_remind_title, item.a);
        helper.setText(R.id.tv_item_remind_time, item.b);
        helper.setText(R.id.tv_item_remind_days, getDaysText(item));
    }

    /**
     * The short names of the reminder's days, Monday first.
     */
    public static String getDaysText(MyRemindBean item) {
        boolean[] days = {item.c, item.d, item.e, item.f, item.g, item.h, item.i};
        // Short weekday names are indexed by Calendar constants (SUNDAY is 1, MONDAY is 2) and
        // follow the default locale.
        String[] names = new DateFormatSymbols().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < 7; k++) {
            if (!days[k]) continue;
            // The space goes only between names, never in front, and a reminder with no day flag
            // set gives an empty string.
            if (text.length() > 0) text.append(' ');
            // Flag k maps to MONDAY + k for Monday through Saturday and to SUNDAY for k = 6. For
            // example, flags c and i set give the Monday name, a space and the Sunday name.
            text.append(names[k == 6 ? Calendar.SUNDAY : Calendar.MONDAY + k]);
        }
        return text.toString();
    }
}
