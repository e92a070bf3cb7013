/*
 * Creates or edits one record (text, time, color, tag, meal and image), kept together with all
 * others as a JSON list under the preference key "DAILY_RECORD". The static myBean selects the
 * mode: null starts a new record; otherwise its fields fill the form, and later updates or
 * deletion match stored records by id. Text watchers keep the finish icon in step with the four
 * text fields via refreshCompState, and the finish button checks those fields and the image before
 * writing. Each write shows a dialog and posts a DailyEditFinisher 500 ms later.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyDailyBean;
import flc.ast.databinding.ActivityDailyEditBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * 日记编辑页面
 */
public class DailyEditActivity extends BaseAc<ActivityDailyEditBinding> {
    /**
     * Delete confirmation, built once in initView and shown by ivClear; tvYes and tvNo dismiss it.
     */
    private Dialog myClearDialog;
    /**
     * Set by the caller before launch; because it is static, a value left from an earlier screen
     * keeps the page in edit mode.
     */
    public static MyDailyBean myBean;
    /**
     * Selected meal as its display string, saved into the record's updateTime field.
     */
    private String selFood = "";
    /**
     * Path of the chosen image, saved into remark; an empty value blocks saving.
     */
    private String selImg = "";
    /**
     * Only read here, as the prefix of a new record's title.
     */
    public static String myDate = "";
    /**
     * Flags for the four text fields, written and read only inside isCompInput.
     */
    private boolean isComp1 = false;
    private boolean isComp2 = false;
    private boolean isComp3 = false;
    private boolean isComp4 = false;

    @Override
    public int onCreate() {
        return R.layout.activity_daily_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        //返回
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 1));
        //删除
        mDataBinding.ivClear.setOnClickListener(this);

        // These views route to onClickCallback through the activity itself.
        mDataBinding.tvBreakfast.setOnClickListener(this);
        mDataBinding.tvLunch.setOnClickListener(this);
        mDataBinding.tvDinner.setOnClickListener(this);
        mDataBinding.ivImg.setOnClickListener(this);
        mDataBinding.ivFinish.setOnClickListener(this);

        //删除弹窗
        clearDialog();
    }

    @Override
    public void initData() {
        // selFood defaults to breakfast, but no button is highlighted here.
        if (myBean == null) {
            selFood = getString(R.string.breakfast);
            selImg = "";
            mDataBinding.tvTitle.setText("新建记录");
        } else {
            mDataBinding.tvTitle.setText("编辑记录");
            mDataBinding.ivClear.setVisibility(View.VISIBLE);
            mDataBinding.etContent.setText(myBean.content);
            mDataBinding.etTime.setText(myBean.createTime);
            // clearView runs first so that only the stored meal ends up highlighted.
            clearView();
            // The meal lives in updateTime; if it matches none of the three strings, no button is
            // highlighted but selFood keeps the stored text.
            selFood = myBean.updateTime;
            // The first branch compares selFood and the others compare myBean.updateTime; both
            // hold the same value at this point.
            if (selFood.equals(getString(R.string.breakfast))) {
                mDataBinding.tvBreakfast.setBackgroundResource(R.drawable.shape_y_f9ae2b);
                mDataBinding.tvBreakfast.setTextColor(Color.WHITE);
            } else if (myBean.updateTime.equals(getString(R.string.lunch))) {
                mDataBinding.tvLunch.setBackgroundResource(R.drawable.shape_y_f9ae2b);
                mDataBinding.tvLunch.setTextColor(Color.WHITE);
            } else if (myBean.updateTime.equals(getString(R.string.dinner))) {
                mDataBinding.tvDinner.setBackgroundResource(R.drawable.shape_y_f9ae2b);
                mDataBinding.tvDinner.setTextColor(Color.WHITE);
            }
            mDataBinding.etColor.setText(myBean.color);
            mDataBinding.etTag.setText(myBean.tag);
            // The image path lives in remark.
            selImg = myBean.remark;
            Glide.with(this).load(selImg).into(mDataBinding.ivImg);
            // The finish icon starts as ready for an existing record.
            mDataBinding.ivFinish.setImageResource(R.drawable.icon_y);
        }
        // Watchers are added after the fields are filled, so the setText calls above do not
        // trigger them.
        saveState();
    }

    //监听输入变化
    private void saveState() {
        mDataBinding.etContent.addTextChangedListener(new EditTextWatcher(this, 2));
        mDataBinding.etTime.addTextChangedListener(new EditTextWatcher(this, 3));
        mDataBinding.etColor.addTextChangedListener(new EditTextWatcher(this, 0));
        mDataBinding.etTag.addTextChangedListener(new EditTextWatcher(this, 1));
    }

    //判断状态
    private void isCompInput() {
        // Only the four text fields count here; the image and meal are not checked, so the icon
        // can show ready while saving still stops for a missing image.
        String cont = mDataBinding.etContent.getText().toString();
        String time = mDataBinding.etTime.getText().toString();
        String color = mDataBinding.etColor.getText().toString();
        String tag = mDataBinding.etTag.getText().toString();
        isComp1 = !TextUtils.isEmpty(cont);
        isComp2 = !TextUtils.isEmpty(time);
        isComp3 = !TextUtils.isEmpty(color);
        isComp4 = !TextUtils.isEmpty(tag);
        if (isComp1 && isComp2 && isComp3 && isComp4) {
            mDataBinding.ivFinish.setImageResource(R.drawable.icon_y);
        } else {
            mDataBinding.ivFinish.setImageResource(R.drawable.icon_s);
        }
    }

    //是否满足条件
    public static void refreshCompState(DailyEditActivity activity) {
        // Static wrapper giving outside callers access to the private isCompInput.
        activity.isCompInput();
    }

    //清楚弹窗初始化
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window sits at the bottom, 90% of the screen wide and 50 px up; a 1080 px screen
        // gives a width of 972.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView tvNo = inflate.findViewById(R.id.tvNo);
        TextView tvYes = inflate.findViewById(R.id.tvYes);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.is_delete_my_daily);
        // Both buttons are handled in onClickCallback under tvYes and tvNo.
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
    }

    //清空食物选择
    private void clearView() {
        // Resets all three meal buttons to the unselected look; each meal case calls this before
        // highlighting its own button.
        mDataBinding.tvBreakfast.setBackgroundResource(R.drawable.shape_s_f2_20dp);
        mDataBinding.tvLunch.setBackgroundResource(R.drawable.shape_s_f2_20dp);
        mDataBinding.tvDinner.setBackgroundResource(R.drawable.shape_s_f2_20dp);
        mDataBinding.tvBreakfast.setTextColor(Color.parseColor("#2E292C"));
        mDataBinding.tvLunch.setTextColor(Color.parseColor("#2E292C"));
        mDataBinding.tvDinner.setTextColor(Color.parseColor("#2E292C"));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //相机
            case R.id.ivImg:
                // Request code 1002 is matched in onActivityResult to take the image path.
                startActivityForResult(new Intent(this, CameraActivity.class), 1002);
                break;
            //完成
            case R.id.ivFinish:
                // Checks run in the order content, time, color, tag, image; the first empty one
                // shows its toast and stops. The meal is not checked because selFood is always set
                // in initData.
                String cont = mDataBinding.etContent.getText().toString();
                String time = mDataBinding.etTime.getText().toString();
                String color = mDataBinding.etColor.getText().toString();
                String tag = mDataBinding.etTag.getText().toString();

                if (TextUtils.isEmpty(cont)) {
                    ToastUtils.showShort(R.string.input_my_idea);
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showShort(R.string.input_my_time);
                    return;
                }
                if (TextUtils.isEmpty(color)) {
                    ToastUtils.showShort(R.string.input_my_color);
                    return;
                }
                if (TextUtils.isEmpty(tag)) {
                    ToastUtils.showShort(R.string.input_my_tag);
                    return;
                }
                if (TextUtils.isEmpty(selImg)) {
                    ToastUtils.showShort(R.string.input_my_img);
                    return;
                }
                // myBean decides between appending a new record and rewriting the matching one.
                if (myBean == null) {
                    saveDaily(cont, time, color, tag);
                } else {
                    updateDaily(cont, time, color, tag);
                }
                break;
            //确认删除
            case R.id.tvYes:
                myClearDialog.dismiss();
                deleteDaily();
                break;
            //取消弹窗
            case R.id.tvNo:
                myClearDialog.dismiss();
                break;
            //删除
            case R.id.ivClear:
                myClearDialog.show();
                break;
            //早餐
            case R.id.tvBreakfast:
                clearView();
                mDataBinding.tvBreakfast.setBackgroundResource(R.drawable.shape_y_f9ae2b);
                mDataBinding.tvBreakfast.setTextColor(Color.WHITE);
                // selFood takes the string resource text, the same text initData compares against.
                selFood = getString(R.string.breakfast);
                break;
            //午餐
            case R.id.tvLunch:
                clearView();
                mDataBinding.tvLunch.setBackgroundResource(R.drawable.shape_y_f9ae2b);
                mDataBinding.tvLunch.setTextColor(Color.WHITE);
                selFood = getString(R.string.lunch);
                break;
            //晚餐
            case R.id.tvDinner:
                clearView();
                mDataBinding.tvDinner.setBackgroundResource(R.drawable.shape_y_f9ae2b);
                mDataBinding.tvDinner.setTextColor(Color.WHITE);
                selFood = getString(R.string.dinner);
                break;
        }
    }

    //删除记录
    private void deleteDaily() {
        // Reads the stored list, drops entries whose id equals myBean's id, and writes the rest
        // back; with no stored text nothing changes, but the finish is still posted.
        showDialog(getString(R.string.now_clear_my_daily));
        String liftData = SPUtil.getString(mContext, "DAILY_RECORD", "");
        if (!TextUtils.isEmpty(liftData)) {
            List<MyDailyBean> myLiftBeans = GsonUtils.fromJson(liftData, new TypeToken<List<MyDailyBean>>() {
            }.getType());
            if (myLiftBeans != null && myLiftBeans.size() > 0) {
                for (int i = 0; i < myLiftBeans.size(); i++) {
                    if (myLiftBeans.get(i).getId().equals(myBean.getId())) {
                        myLiftBeans.remove(i);
                    }
                }
                String clearLift = GsonUtils.toJson(myLiftBeans);
                SPUtil.putString(mContext, "DAILY_RECORD", clearLift);
            }
        }
        // Finisher codes differ per action: 0 after save, 1 after update, 2 after delete.
        new Handler().postDelayed(new DailyEditFinisher(this, 2), 500);
    }

    //更新记录
    private void updateDaily(String cont, String time, String color, String tag) {
        // Every stored record with myBean's id gets the form values, the meal from selFood and the
        // image from selImg; nothing is written when the store is empty.
        showDialog(getString(R.string.loading));
        String liftData = SPUtil.getString(mContext, "DAILY_RECORD", "");
        if (!TextUtils.isEmpty(liftData)) {
            List<MyDailyBean> myLiftBeans = GsonUtils.fromJson(liftData, new TypeToken<List<MyDailyBean>>() {
            }.getType());
            if (myLiftBeans != null && myLiftBeans.size() > 0) {
                for (MyDailyBean everyRecord : myLiftBeans) {
                    if (everyRecord.getId().equals(myBean.getId())) {
                        everyRecord.content = cont;
                        everyRecord.createTime = time;
                        everyRecord.updateTime = selFood;
                        everyRecord.color = color;
                        everyRecord.tag = tag;
                        everyRecord.remark = selImg;
                    }
                }
                String upLift = GsonUtils.toJson(myLiftBeans);
                SPUtil.putString(mContext, "DAILY_RECORD", upLift);
            }
        }

        new Handler().postDelayed(new DailyEditFinisher(this, 1), 500);
    }

    //保存记录
    private void saveDaily(String cont, String time, String color, String tag) {
        showDialog(getString(R.string.loading));
        // The new record is wrapped in a one-element list so it can be appended or stored alone.
        List<MyDailyBean> myBeans = new ArrayList<>();
        MyDailyBean myRecordBean = new MyDailyBean();
        // The id is the current time to the second, so two saves in the same second get equal ids.
        myRecordBean.setId(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        // The title joins myDate and the current hour and minute with a space.
        myRecordBean.title = myDate + " " + TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
        myRecordBean.content = cont;
        myRecordBean.createTime = time;
        myRecordBean.updateTime = selFood;
        myRecordBean.color = color;
        myRecordBean.tag = tag;
        myRecordBean.remark = selImg;
        myBeans.add(myRecordBean);
        // Appends to the stored list when it parses to a non-empty list; an empty store, or an
        // empty or null parse, is replaced by the new record alone.
        String liftData = SPUtil.getString(mContext, "DAILY_RECORD", "");
        if (!TextUtils.isEmpty(liftData)) {
            List<MyDailyBean> liftRecord = GsonUtils.fromJson(liftData, new TypeToken<List<MyDailyBean>>() {
            }.getType());
            if (liftRecord != null && liftRecord.size() > 0) {
                liftRecord.addAll(myBeans);
                String addData = GsonUtils.toJson(liftRecord);
                SPUtil.putString(mContext, "DAILY_RECORD", addData);
            } else {
                String listData = GsonUtils.toJson(myBeans);
                SPUtil.putString(mContext, "DAILY_RECORD", listData);
            }
        } else {
            String listData = GsonUtils.toJson(myBeans);
            SPUtil.putString(mContext, "DAILY_RECORD", listData);
        }
        new Handler().postDelayed(new DailyEditFinisher(this, 0), 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1002 with a non-null IMG_PATH replaces selImg; cancelling
        // keeps the previous image.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                if (data != null) {
                    String imgPath = data.getStringExtra("IMG_PATH");
                    if (imgPath != null) {
                        selImg = imgPath;
                        // Shows the new image at once; selImg is what gets saved.
                        Glide.with(mContext).load(selImg).into(mDataBinding.ivImg);
                    }
                }
            }
        }
    }
}
