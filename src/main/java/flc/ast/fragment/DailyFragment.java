/*
 * Shows the current week as a seven-cell date strip and lists the daily records stored as JSON
 * under DAILY_RECORD. It hands choices to DailyEditActivity through that activity's static fields
 * instead of intent extras: myDate carries the picked date and myBean the record to edit. The list
 * is reread on every resume, so saves and deletions made in the editor appear once this tab
 * returns. initData fills the adapter that initView creates.
 */
package flc.ast.fragment;

import android.icu.text.DateFormat;
import android.icu.util.ChineseCalendar;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.DailyEditActivity;
import flc.ast.adapter.DailyAdapter;
import flc.ast.adapter.DateAdapter;
import flc.ast.bean.MyDailyBean;
import flc.ast.bean.MyDateBean;
import flc.ast.databinding.FragmentDailyBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The daily tab: this week's dates, the picked one used for new records, and the stored records.
 */
public class DailyFragment extends BaseNoModelFragment<FragmentDailyBinding> {

    /**
     * Both adapters are assigned in initView and reused for the fragment's lifetime.
     * onItemClickCallback compares against them by reference.
     */
    private DateAdapter dateAdapter;
    private DailyAdapter dailyAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_daily;
    }

    @Override
    public void initView() {
        mDataBinding.ivDailyAdd.setOnClickListener(this);
        mDataBinding.rvDailyDate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new DateAdapter();
        mDataBinding.rvDailyDate.setAdapter(dateAdapter);
        // The fragment listens to both lists. onItemClickCallback tells the clicks apart by
        // checking which adapter fired.
        dateAdapter.setOnItemClickListener(this);
        mDataBinding.rvDailyList.setLayoutManager(new LinearLayoutManager(mContext));
        dailyAdapter = new DailyAdapter();
        mDataBinding.rvDailyList.setAdapter(dailyAdapter);
        dailyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Monday to Sunday of the current week; today is picked.
        Calendar today = Calendar.getInstance();
        Calendar cal = (Calendar) today.clone();
        // Steps back to Monday. On a Wednesday, DAY_OF_WEEK is 4, so (4+5)%7 = 2 days are
        // subtracted. On a Sunday it is 1, giving 6, so Sunday closes the week instead of opening
        // it.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat weekFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        // Formats the same instants in the Chinese lunar calendar, month and day only. DailyTest
        // expects the lunar day as digits after the month.
        DateFormat lunarFormat = DateFormat.getInstanceForSkeleton(new ChineseCalendar(), "MMMd", Locale.CHINESE);
        List<MyDateBean> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            MyDateBean bean = new MyDateBean(dateFormat.format(cal.getTime()), lunarFormat.format(cal.getTime()), weekFormat.format(cal.getTime()));
            // Only the day of year is compared. Seven consecutive days never share that number,
            // even across a new year, so exactly one cell matches.
            bean.checked = cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            // Preselects today, so a new record has a date even if the strip is never tapped.
            if (bean.checked) DailyEditActivity.myDate = bean.getDate();
            dates.add(bean);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        dateAdapter.setList(dates);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty string skips parsing and leaves the list null. The empty-state text shows for
        // both null and an empty list.
        String s = SPUtil.getString(mContext, "DAILY_RECORD", "");
        List<MyDailyBean> list = TextUtils.isEmpty(s) ? null : GsonUtils.fromJson(s, new TypeToken<List<MyDailyBean>>() {
        }.getType());
        dailyAdapter.setList(list);
        mDataBinding.tvDailyEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivDailyAdd) {
            // The static field would otherwise still hold the last card opened. Clearing it makes
            // the editor start blank, as DailyTest asserts.
            DailyEditActivity.myBean = null;
            startActivity(DailyEditActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == dateAdapter) {
            // Single selection: every flag is cleared, the tapped cell is set, myDate follows it,
            // and the whole strip is redrawn.
            for (MyDateBean bean : dateAdapter.getData()) bean.checked = false;
            dateAdapter.getItem(position).checked = true;
            DailyEditActivity.myDate = dateAdapter.getItem(position).getDate();
            dateAdapter.notifyDataSetChanged();
        } else {
            // The tapped record goes to the editor by static field. It comes from the list loaded
            // in onResume, so it matches what was stored.
            DailyEditActivity.myBean = dailyAdapter.getItem(position);
            startActivity(DailyEditActivity.class);
        }
    }
}
