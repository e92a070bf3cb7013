/*
 * Drives the reminder tab from two JSON lists kept in SPUtil: reminders under "REMIND_RECORD" and
 * daily records under "DAILY_RECORD". The reminders are shown newest first, and the daily card
 * shows the latest daily record. onResume reloads both stores every time, and each reminder reload
 * ends with ReminderHelper.refresh. Two dialogs, built once in initView, share onClickCallback
 * with the page's own buttons and are told apart by view id. isHaveData, set by getRecord, decides
 * whether the clear button opens its dialog. An "ACTION_REFRESH" receiver registered in initData
 * reloads only the daily card.
 */
package flc.ast.fragment;

import helper.ReminderHelper;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.RemindEditActivity;
import flc.ast.adapter.RemindAdapter;
import flc.ast.bean.MyDailyBean;
import flc.ast.bean.MyRemindBean;
import flc.ast.databinding.FragmentRemindBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class RemindFragment extends BaseNoModelFragment<FragmentRemindBinding> {

    private RemindAdapter remindAdapter;
    private Dialog myAutoStartDialog;
    private Dialog myClearDialog;

    /**
     * True only after getRecord has found a non-empty reminder list; while it is false, tapping
     * tvRemindClear does nothing.
     */
    private boolean isHaveData = false;

    private BroadcastReceiver mBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getDailyRecord();
        }
    };

    private void autoStartDialog() {
        // The dialog is built once, and later clicks only show or dismiss this same instance, so
        // myAutoStartDialog must exist before tvRemindAuto can be tapped.
        myAutoStartDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_auto_start, null);
        myAutoStartDialog.setContentView(view);
        Window dialogWindow = myAutoStartDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 80% of the screen, for example 1080 px wide gives 864 px.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);

        TextView title = view.findViewById(R.id.tvAutoStartTitle);
        TextView s1 = view.findViewById(R.id.tvAutoStartS1);
        TextView s2 = view.findViewById(R.id.tvAutoStartS2);
        TextView btnGo = view.findViewById(R.id.tvAutoStartGo);
        TextView btnCancel = view.findViewById(R.id.tvAutoStartCancel);
        // Above SDK 33, that is Android 14 and later, the texts explain the exact-alarm
        // permission; otherwise they explain auto-start, and the go button has the same text in
        // both branches.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            title.setText(R.string.exact_alarm_title);
            s1.setText(R.string.exact_alarm_s1);
            s2.setText(R.string.exact_alarm_s2);
            btnGo.setText(R.string.auto_start_go);
        } else {
            title.setText(R.string.auto_start_title);
            s1.setText(R.string.auto_start_s1);
            s2.setText(R.string.auto_start_s2);
            btnGo.setText(R.string.auto_start_go);
        }
        // s2 acts as a button: on Android 14+ it opens the exact-alarm settings, and below that it
        // records that auto-start has been handled.
        s2.setOnClickListener(this);
        btnGo.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(view);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 90% of the screen wide, for example 1080 → 972 px, and sits 50 px above
        // the bottom edge.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView btnCancel = view.findViewById(R.id.tvRemindEditClearCancel);
        TextView btnClear = view.findViewById(R.id.tvRemindEditClearSure);

        btnCancel.setOnClickListener(this);
        btnClear.setOnClickListener(this);
    }

    private void clearRecord() {
        showDialog(getString(R.string.clear_ing));
        // An empty list is stored as JSON rather than removing the key, so getRecord parses it
        // into an empty list and falls through to the empty state.
        String s = GsonUtils.toJson(new ArrayList<MyRemindBean>());
        SPUtil.putString(mContext, "REMIND_RECORD", s);
        // The list reloads and the progress dialog closes after 500 ms.
        new Handler().postDelayed(() -> { getRecord(); dismissDialog(); }, 500L);
    }

    private void getDailyRecord() {
        // 获取每日记录
        mDataBinding.llRemindDailyEmpty.setVisibility(View.VISIBLE);
        mDataBinding.llRemindDaily.setVisibility(View.GONE);
        String s = SPUtil.getString(mContext, "DAILY_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyDailyBean> list = GsonUtils.fromJson(s, new TypeToken<List<MyDailyBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                // Reversing puts the last stored entry at index 0, for example a stored [A, B, C]
                // shows C on the card.
                Collections.reverse(list);
                Glide.with(mContext).load(list.get(0).remark).into(mDataBinding.ivRemindDailyImg);
                mDataBinding.tvRemindDailyCreate.setText(String.format(getContext().getString(R.string.tip_create_time), list.get(0).createTime));
                mDataBinding.tvRemindDailyUpdate.setText(String.format(getContext().getString(R.string.tip_update_time), list.get(0).updateTime));
                mDataBinding.tvRemindDailyColor.setText(String.format(getContext().getString(R.string.tip_color), list.get(0).color));
                mDataBinding.tvRemindDailyContent.setText(list.get(0).content);
                mDataBinding.llRemindDailyEmpty.setVisibility(View.GONE);
                mDataBinding.llRemindDaily.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getPermission() {
        // 获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From SDK 33, which asks for notification permission at run time, the editor opens only
            // from onGranted; if permission is denied, nothing opens.
            StkPermissionHelper.permission(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE).reqPermissionDesc(getString(R.string.remind_permission_desc)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The static field is cleared because it may still hold the reminder last
                    // opened from onItemClickCallback.
                    RemindEditActivity.myBean = null;
                    startActivity(RemindEditActivity.class);
                }
            }).request();
        } else {
            // Below SDK 33 no runtime request is made, and the editor opens at once.
            RemindEditActivity.myBean = null;
            startActivity(RemindEditActivity.class);
        }
    }

    private void getRecord() {
        // 获取记录
        isHaveData = false;
        mDataBinding.rvRemindList.setVisibility(View.GONE);
        mDataBinding.tvRemindEmpty.setVisibility(View.VISIBLE);
        String s = SPUtil.getString(mContext, "REMIND_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyRemindBean> list = GsonUtils.fromJson(s, new TypeToken<List<MyRemindBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                // After the reverse the adapter holds the list newest first, and
                // onItemClickCallback reads the bean back from the adapter, so the positions
                // match.
                Collections.reverse(list);
                remindAdapter.setList(list);
                mDataBinding.rvRemindList.setVisibility(View.VISIBLE);
                mDataBinding.tvRemindEmpty.setVisibility(View.GONE);
                isHaveData = true;
            }
        }
        // The alarms follow the stored reminders, so cleared ones are cancelled too.
        ReminderHelper.refresh(mContext);
    }

    private void gotoAlarm() {
        // 跳转到闹钟设置页
        Intent i = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        startActivity(i);
    }

    private void gotoAutoStart() {
        // The app-details page for this package is tried first, and the general application
        // settings are used when no activity resolves the intent.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        if (i.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(i);
        } else {
            i = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
            mContext.startActivity(i);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_remind;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.tvRemindAuto.setOnClickListener(this);
        mDataBinding.ivRemindAdd.setOnClickListener(this);
        mDataBinding.llRemindDailyEmpty.setOnClickListener(this);
        mDataBinding.tvRemindClear.setOnClickListener(this);
        mDataBinding.tvRemindEmpty.setOnClickListener(this);
        mDataBinding.rvRemindList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        remindAdapter = new RemindAdapter();
        mDataBinding.rvRemindList.setAdapter(remindAdapter);
        remindAdapter.setOnItemClickListener(this);
        // Both dialogs must exist before any click, because onClickCallback shows and dismisses
        // them without null checks.
        clearDialog();
        autoStartDialog();
    }

    @Override
    public void initData() {
        // 判断自启设置
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            // 说明是安卓14+
            AlarmManager am = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            // On Android 14+ the system answer alone decides the prompt; INVISIBLE below keeps the
            // prompt's layout space while hiding it.
            boolean b = am.canScheduleExactAlarms();
            if (!b) {
                // 没开启准确闹钟权限
                mDataBinding.tvRemindAuto.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvRemindAuto.setVisibility(View.INVISIBLE);
            }
        } else {
            // Below Android 14 no system check is made; IS_AUTO becomes true only when s2 is
            // tapped in the dialog, so the prompt stays until then.
            boolean isAuto = SPUtil.getBoolean(mContext, "IS_AUTO", false);
            if (isAuto) {
                mDataBinding.tvRemindAuto.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.tvRemindAuto.setVisibility(View.VISIBLE);
            }
        }
        // 注册并监听广播
        registerBroadcastReceiver();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRemindAdd:
            case R.id.tvRemindEmpty:
                getPermission();
                break;
            case R.id.llRemindDailyEmpty: {
                // 发送广播切换页签
                Intent intent = new Intent("ACTION_TO_GO");
                intent.putExtra("GO_TAB", true);
                mContext.sendBroadcast(intent);
                break;
            }
            case R.id.tvRemindEditClearCancel:
                myClearDialog.dismiss();
                break;
            // The confirmation closes first, then clearRecord empties the store and, after its
            // delay, reloads through getRecord.
            case R.id.tvRemindEditClearSure:
                myClearDialog.dismiss();
                clearRecord();
                break;
            case R.id.tvAutoStartCancel:
                myAutoStartDialog.dismiss();
                break;
            case R.id.tvAutoStartGo:
                myAutoStartDialog.dismiss();
                gotoAutoStart();
                break;
            case R.id.tvAutoStartS2:
                myAutoStartDialog.dismiss();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    // 说明是安卓14+
                    gotoAlarm();
                } else {
                    SPUtil.putBoolean(mContext, "IS_AUTO", true);
                    mDataBinding.tvRemindAuto.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tvRemindClear:
                // With no reminders loaded the tap is ignored and no dialog is shown.
                if (!isHaveData) return;
                myClearDialog.show();
                break;
            case R.id.tvRemindAuto:
                myAutoStartDialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is passed by reference through the static field, so the editor receives this
        // same instance from the adapter.
        RemindEditActivity.myBean = remindAdapter.getItem(position);
        startActivity(RemindEditActivity.class);
    }

    @Override
    public void onResume() {
        // Reloading on every resume makes reminders saved in RemindEditActivity show up when the
        // user returns.
        super.onResume();
        // 获取提醒记录
        getRecord();
        // 获取每日记录
        getDailyRecord();
    }

    public void registerBroadcastReceiver() {
        // 注册广播
        IntentFilter filter = new IntentFilter("ACTION_REFRESH");
        // Registered from initData and let go with the view; the receiver reloads only the daily
        // record.
        BroadcastReceiverUtil.registerReceiver(mBr, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the receiver through the application context, matching the registration
        // made in registerBroadcastReceiver.
        mContext.getApplicationContext().unregisterReceiver(mBr);
    }
}
