/*
 * Edits one reminder, made of a title, an HH:mm time chosen on two wheels and seven weekday flags,
 * and keeps all reminders as one JSON list under the shared-preferences key "REMIND_RECORD". The
 * static myBean picks the mode. When it is null, save appends a new record. Otherwise initData
 * copies myBean onto the screen, save rewrites the stored record with the same id, and the clear
 * button opens a bottom confirmation dialog whose confirm button deletes that record. Each save or
 * delete shows a progress dialog and hands off to RemindEditFinisher 500 ms later.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRemindBean;
import flc.ast.databinding.ActivityRemindEditBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemindEditActivity extends BaseAc<ActivityRemindEditBinding> {

    /**
     * Static, so a value set for one opening stays after this screen closes; whatever it holds
     * when initData runs decides between create mode (null) and edit mode.
     */
    public static MyRemindBean myBean;
    /**
     * The seven day flags map in order to MyRemindBean fields c through i and to the views MTW,
     * MTU, MTH, MTF, MTS, MTS1 and MTS2; all start true, so a new reminder has every day selected.
     */
    private boolean isWeek1 = true;
    private boolean isWeek2 = true;
    private boolean isWeek3 = true;
    private boolean isWeek4 = true;
    private boolean isWeek5 = true;
    private boolean isWeek6 = true;
    private boolean isWeek7 = true;
    /**
     * Created once by clearDialog from initView and afterwards only shown or dismissed;
     * onClickCallback assumes it already exists.
     */
    private Dialog myClearDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_remind_edit;
    }

    @Override
    public void initData() {
        // setTime installs the wheel adapters and must run before the edit-mode block below, which
        // positions the wheels with setCurrentItem.
        setTime();
        mDataBinding.etRemindEditTitle.addTextChangedListener(new EditTextWatcher(this, 4));

        // Edit mode copies the stored title, day flags and time onto the screen.
        if (myBean != null) {
            mDataBinding.etRemindEditTitle.setText(myBean.a);
            isWeek1 = myBean.c;
            isWeek2 = myBean.d;
            isWeek3 = myBean.e;
            isWeek4 = myBean.f;
            isWeek5 = myBean.g;
            isWeek6 = myBean.h;
            isWeek7 = myBean.i;
            // A selected day shows white text on icon_y and an unselected one shows #2E292C text
            // on icon_n, the same pair the toggles in onClickCallback apply.
            int parseColor = isWeek1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTW.setTextColor(parseColor);
            int parseColor1 = isWeek2 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTU.setTextColor(parseColor1);
            int parseColor2 = isWeek3 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTH.setTextColor(parseColor2);
            int parseColor3 = isWeek4 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTF.setTextColor(parseColor3);
            int parseColor4 = isWeek5 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTS.setTextColor(parseColor4);
            int parseColor5 = isWeek6 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTS1.setTextColor(parseColor5);
            int parseColor6 = isWeek7 ? Color.parseColor("#FFFFFF") : Color.parseColor("#2E292C");
            mDataBinding.tvRemindEditMTS2.setTextColor(parseColor6);
            int background = isWeek1 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTW.setBackgroundResource(background);
            int background1 = isWeek2 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTU.setBackgroundResource(background1);
            int background2 = isWeek3 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTH.setBackgroundResource(background2);
            int background3 = isWeek4 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTF.setBackgroundResource(background3);
            int background4 = isWeek5 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTS.setBackgroundResource(background4);
            int background5 = isWeek6 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTS1.setBackgroundResource(background5);
            int background6 = isWeek7 ? R.drawable.icon_y : R.drawable.icon_n;
            mDataBinding.tvRemindEditMTS2.setBackgroundResource(background6);

            // myBean.b holds the "HH:mm" text written by getTime, so "07:05" splits into hour 7
            // and minute 5; these are also the wheel indices, since item 0 is "00". A value
            // without a colon throws ArrayIndexOutOfBoundsException on split[1], and a non-numeric
            // part makes parseInt throw NumberFormatException.
            String[] split = myBean.b.split(":");
            int index_hour = Integer.parseInt(split[0]);
            int index_minute = Integer.parseInt(split[1]);

            mDataBinding.wheelRemindEditHour.setCurrentItem(index_hour);
            mDataBinding.wheelRemindEditMinute.setCurrentItem(index_minute);
            // The clear button is made visible here, in edit mode only, because deleting needs a
            // stored record carrying myBean's id.
            mDataBinding.ivRemindEditClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // Back closes the screen without saving; type code 8 makes FinishOnClickListener cast to
        // this class.
        mDataBinding.ivRemindEditBack.setOnClickListener(new FinishOnClickListener(this, 8));
        mDataBinding.ivRemindEditClear.setOnClickListener(this);
        mDataBinding.tvRemindEditMTW.setOnClickListener(this);
        mDataBinding.tvRemindEditMTU.setOnClickListener(this);
        mDataBinding.tvRemindEditMTH.setOnClickListener(this);
        mDataBinding.tvRemindEditMTF.setOnClickListener(this);
        mDataBinding.tvRemindEditMTS.setOnClickListener(this);
        mDataBinding.tvRemindEditMTS1.setOnClickListener(this);
        mDataBinding.tvRemindEditMTS2.setOnClickListener(this);
        mDataBinding.ivRemindEditSave.setOnClickListener(this);
        // clearDialog also registers this activity on the dialog's cancel and confirm buttons,
        // which is why their ids are handled in onClickCallback.
        clearDialog();
    }

    @Override
    public void onClickCallback(View v) {
        final int id = v.getId();
        // Both save paths need a title. TextUtils.isEmpty only checks for null or zero length, so
        // a title made only of spaces is accepted.
        if (id == R.id.ivRemindEditSave) {
            String title = mDataBinding.etRemindEditTitle.getText().toString();
            if (!TextUtils.isEmpty(title)) {
                if (myBean == null) {
                    saveRemind(title);
                } else {
                    updateRemind(title);
                }
            } else {
                ToastUtils.showShort(R.string.empty_input);
            }
        } else if (id == R.id.ivRemindEditClear) {
            myClearDialog.show();
        } else if (id == R.id.tvRemindEditClearCancel) {
            myClearDialog.dismiss();
        } else if (id == R.id.tvRemindEditClearSure) {
            // The confirmation closes before deleteRemind opens its progress dialog.
            myClearDialog.dismiss();
            deleteRemind();
        } else if (id == R.id.tvRemindEditMTW){
            // at least one weekday always stays selected
            if (!isWeek1){
                isWeek1 = true;
                mDataBinding.tvRemindEditMTW.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTW.setBackgroundResource(R.drawable.icon_y);
            }else {
                // Turning a day off is refused when it is the last one on: with only isWeek1 true,
                // tapping tvRemindEditMTW leaves it selected and changes nothing.
                if (isWeek2||isWeek3||isWeek4||isWeek5||isWeek6||isWeek7){
                    isWeek1 = false;
                    mDataBinding.tvRemindEditMTW.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTW.setBackgroundResource(R.drawable.icon_n);
                }
            }
        } else if (id == R.id.tvRemindEditMTU){
            // Each later branch repeats the same toggle for its own flag and view, checking the
            // other six flags before turning it off.
            if (!isWeek2){
                isWeek2 = true;
                mDataBinding.tvRemindEditMTU.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTU.setBackgroundResource(R.drawable.icon_y);
            }else {
                if (isWeek1||isWeek3||isWeek4||isWeek5||isWeek6||isWeek7){
                    isWeek2 = false;
                    mDataBinding.tvRemindEditMTU.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTU.setBackgroundResource(R.drawable.icon_n);
                }
            }
        } else if (id == R.id.tvRemindEditMTH){
            if (!isWeek3){
                isWeek3 = true;
                mDataBinding.tvRemindEditMTH.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTH.setBackgroundResource(R.drawable.icon_y);
            }else {
                if (isWeek1||isWeek2||isWeek4||isWeek5||isWeek6||isWeek7){
                    isWeek3 = false;
                    mDataBinding.tvRemindEditMTH.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTH.setBackgroundResource(R.drawable.icon_n);
                }
            }
        } else if (id == R.id.tvRemindEditMTF){
            if (!isWeek4){
                isWeek4 = true;
                mDataBinding.tvRemindEditMTF.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTF.setBackgroundResource(R.drawable.icon_y);
            }else {
                if (isWeek1||isWeek2||isWeek3||isWeek5||isWeek6||isWeek7){
                    isWeek4 = false;
                    mDataBinding.tvRemindEditMTF.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTF.setBackgroundResource(R.drawable.icon_n);
                }
            }
        } else if (id == R.id.tvRemindEditMTS){
            if (!isWeek5){
                isWeek5 = true;
                mDataBinding.tvRemindEditMTS.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTS.setBackgroundResource(R.drawable.icon_y);
            }else {
                if (isWeek1||isWeek2||isWeek3||isWeek4||isWeek6||isWeek7){
                    isWeek5 = false;
                    mDataBinding.tvRemindEditMTS.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTS.setBackgroundResource(R.drawable.icon_n);
                }
            }
        } else if (id == R.id.tvRemindEditMTS1){
            if (!isWeek6){
                isWeek6 = true;
                mDataBinding.tvRemindEditMTS1.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTS1.setBackgroundResource(R.drawable.icon_y);
            }else {
                if (isWeek1||isWeek2||isWeek3||isWeek4||isWeek5||isWeek7){
                    isWeek6 = false;
                    mDataBinding.tvRemindEditMTS1.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTS1.setBackgroundResource(R.drawable.icon_n);
                }
            }
        } else if (id == R.id.tvRemindEditMTS2){
            if (!isWeek7){
                isWeek7 = true;
                mDataBinding.tvRemindEditMTS2.setTextColor(Color.WHITE);
                mDataBinding.tvRemindEditMTS2.setBackgroundResource(R.drawable.icon_y);
            }else {
                if (isWeek1||isWeek2||isWeek3||isWeek4||isWeek5||isWeek6){
                    isWeek7 = false;
                    mDataBinding.tvRemindEditMTS2.setTextColor(Color.parseColor("#2E292C"));
                    mDataBinding.tvRemindEditMTS2.setBackgroundResource(R.drawable.icon_n);
                }
            }
        }
    }

    private String getTime() {
        // Wheel indices equal the hour and minute because setTime fills the wheels with 00..23 and
        // 00..59 in order; index 9 and index 5 give "09:05", the form initData splits back apart.
        int currentItem_hour = mDataBinding.wheelRemindEditHour.getCurrentItem();
        int currentItem_minute = mDataBinding.wheelRemindEditMinute.getCurrentItem();
        String sHourTime = currentItem_hour < 10 ? "0" + currentItem_hour : String.valueOf(currentItem_hour);
        String sMinuteTime = currentItem_minute < 10 ? "0" + currentItem_minute : String.valueOf(currentItem_minute);

        return sHourTime + ":" + sMinuteTime;

    }

    /**
     * Builds a bean from the screen and puts it at the end of the stored list. When nothing is
     * stored, or the stored list parses to null or empty, the one-item list replaces it.
     */
    private void saveRemind(String title) {
        showDialog(getString(R.string.saving));
        List<MyRemindBean> addRemind = new ArrayList<>();
        MyRemindBean bean = new MyRemindBean();
        // createTime is set only here, so updateRemind leaves it as first saved.
        bean.setCreateTime(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        bean.a = title;
        bean.b = getTime();
        bean.c = isWeek1;
        bean.d = isWeek2;
        bean.e = isWeek3;
        bean.f = isWeek4;
        bean.g = isWeek5;
        bean.h = isWeek6;
        bean.i = isWeek7;
        addRemind.add(bean);

        // The whole list is read, extended and written back as one string, so every record is
        // rewritten on each save.
        String sRemind = SPUtil.getString(mContext, "REMIND_RECORD", "");
        if (!TextUtils.isEmpty(sRemind)) {
            List<MyRemindBean> myRemind = (List<MyRemindBean>) GsonUtils.fromJson(sRemind, new TypeToken<List<MyRemindBean>>() {
            }.getType());
            if (myRemind != null && myRemind.size() > 0) {
                myRemind.addAll(addRemind);
                String record = GsonUtils.toJson(myRemind);
                SPUtil.putString(mContext, "REMIND_RECORD", record);
            } else {
                String record = GsonUtils.toJson(addRemind);
                SPUtil.putString(mContext, "REMIND_RECORD", record);
            }
        } else {
            String record = GsonUtils.toJson(addRemind);
            SPUtil.putString(mContext, "REMIND_RECORD", record);
        }
        // The finisher runs 500 ms later on this thread's looper. Each path passes its own code: 2
        // here, 1 in deleteRemind and 0 in updateRemind.
        new Handler().postDelayed(new RemindEditFinisher(this, 2), 500);
    }

    /**
     * Builds the delete confirmation once: a BottomDialog-styled dialog pinned to the bottom edge,
     * raised 50 px, at 90% of the screen width.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is truncated to int: on a 1080 px wide screen it is 972 px, and on a 1079 px
        // screen it is 971 px.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView tvCancel = inflate.findViewById(R.id.tvRemindEditClearCancel);
        TextView tvSure = inflate.findViewById(R.id.tvRemindEditClearSure);
        TextView tvContent = inflate.findViewById(R.id.content);
        tvContent.setText(R.string.delete_reminder_content);
        // This activity is the listener, so taps reach onClickCallback as tvRemindEditClearCancel
        // or tvRemindEditClearSure.
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * Removes stored records whose id matches myBean's and writes the remaining list back. When
     * nothing is stored, or the list parses to null or empty, nothing is written, yet the finisher
     * is still posted.
     */
    private void deleteRemind() {
        showDialog(getString(R.string.deleting));
        String sRemind = SPUtil.getString(mContext, "REMIND_RECORD", "");
        if (!TextUtils.isEmpty(sRemind)) {
            List<MyRemindBean> myRemind = (List<MyRemindBean>) GsonUtils.fromJson(sRemind, new TypeToken<List<MyRemindBean>>() {
            }.getType());
            if (myRemind != null && myRemind.size() > 0) {
                for (int i = 0; i < myRemind.size(); i++) {
                    // myBean is read here, so this path depends on edit mode, the only mode in
                    // which initData makes the clear button visible.
                    if (myRemind.get(i).getId().equals(myBean.getId())) {
                        myRemind.remove(i);
                    }
                }
                // An emptied list is still written, as "[]", rather than removing the key;
                // saveRemind treats that the same as no data.
                String i = GsonUtils.toJson(myRemind);
                SPUtil.putString(mContext, "REMIND_RECORD", i);
            }
        }
        new Handler().postDelayed(new RemindEditFinisher(this, 1), 500);
    }

    /**
     * Overwrites title, time and day flags on each stored record whose id equals myBean's, leaving
     * id and createTime untouched, then writes the whole list back. When no id matches, the list
     * is rewritten unchanged; when nothing is stored, nothing is written.
     */
    private void updateRemind(String title) {
        showDialog(getString(R.string.saving));
        String sRemind = SPUtil.getString(mContext, "REMIND_RECORD", "");
        if (!TextUtils.isEmpty(sRemind)) {
            List<MyRemindBean> myRemind = (List<MyRemindBean>) GsonUtils.fromJson(sRemind, new TypeToken<List<MyRemindBean>>() {
            }.getType());
            if (myRemind != null && myRemind.size() > 0) {
                for (MyRemindBean bean : myRemind) {
                    if (bean.getId().equals(myBean.getId())) {
                        bean.a = title;
                        bean.b = getTime();
                        bean.c = isWeek1;
                        bean.d = isWeek2;
                        bean.e = isWeek3;
                        bean.f = isWeek4;
                        bean.g = isWeek5;
                        bean.h = isWeek6;
                        bean.i = isWeek7;
                    }
                }
                String remind = GsonUtils.toJson(myRemind);
                SPUtil.putString(mContext, "REMIND_RECORD", remind);
            }
        }
        new Handler().postDelayed(new RemindEditFinisher(this, 0), 500);
    }

    /**
     * Gives both wheels the same look, three visible rows at text size 60 in bold. It fills them
     * with two-digit labels, 24 for hours and 60 for minutes, so each label's number equals its
     * index.
     */
    private void setTime() {
        mDataBinding.wheelRemindEditHour.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelRemindEditHour.setTextColorCenter(Color.parseColor("#2E292C"));
        mDataBinding.wheelRemindEditHour.setLineSpacingMultiplier(1.5F);
        mDataBinding.wheelRemindEditHour.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelRemindEditHour.setItemsVisibleCount(3);
        mDataBinding.wheelRemindEditHour.setTextSize(60F);
        mDataBinding.wheelRemindEditHour.setTypeface(Typeface.DEFAULT_BOLD);

        mDataBinding.wheelRemindEditMinute.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelRemindEditMinute.setTextColorCenter(Color.parseColor("#2E292C"));
        mDataBinding.wheelRemindEditMinute.setLineSpacingMultiplier(1.5F);
        mDataBinding.wheelRemindEditMinute.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelRemindEditMinute.setItemsVisibleCount(3);
        mDataBinding.wheelRemindEditMinute.setTextSize(60F);
        mDataBinding.wheelRemindEditMinute.setTypeface(Typeface.DEFAULT_BOLD);

        ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Single digits get a leading zero: 7 becomes "07", and 12 stays "12".
            options1Items.add(i < 10 ? "0" + i : String.valueOf(i));
        }

        ArrayList<String> options2Items = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            options2Items.add(i < 10 ? "0" + i : String.valueOf(i));
        }

        ArrayWheelAdapter timeAdapter = new ArrayWheelAdapter(options1Items, 25);
        mDataBinding.wheelRemindEditHour.setAdapter(timeAdapter);

        ArrayWheelAdapter timeAdapter2 = new ArrayWheelAdapter(options2Items, 25);
        mDataBinding.wheelRemindEditMinute.setAdapter(timeAdapter2);
    }
}
