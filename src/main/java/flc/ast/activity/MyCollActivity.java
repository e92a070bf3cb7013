/*
 * Shows the user's favourites, read as a JSON array of MyInfoBean from the "INFO_COLL" preference
 * that InfoDetailsActivity writes. The list is reloaded in every onResume, so removals made in the
 * details page show up on return. The edit button opens a bottom dialog whose confirm action
 * overwrites the stored list with an empty array. Tapping the empty-state view returns RESULT_OK
 * and finishes.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyCollAdapter;
import flc.ast.bean.MyInfoBean;
import flc.ast.databinding.ActivityMyCollBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * 我的收藏
 */
public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {
    private MyCollAdapter collAdapter;
    private Dialog myClearDialog;
    /**
     * True only after getData has found a non-empty list. It stops the clear dialog from opening
     * when there is nothing to clear.
     */
    private boolean isHaveData = false;

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    /**
     * Loading is left to onResume, which also runs on first display, so the list is read once per
     * return to the page.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivMyCollBack.setOnClickListener(new FinishOnClickListener(this, 7));
        mDataBinding.llMyCollEdit.setOnClickListener(this);
        mDataBinding.llMyCollEmpty.setOnClickListener(this);

        mDataBinding.rvMyCollList.setLayoutManager(new GridLayoutManager(mContext, 2));
        collAdapter = new MyCollAdapter();
        mDataBinding.rvMyCollList.setAdapter(collAdapter);
        collAdapter.setOnItemClickListener(this);

        clearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llMyCollEdit:
                if (!isHaveData) return;
                myClearDialog.show();
                break;
            // tvMyClearAll and tvMyClearCancel live in the dialog layout. clearDialog routes their
            // clicks here.
            case R.id.tvMyClearAll:
                myClearDialog.dismiss();
                clearRecord();
                break;
            case R.id.llMyCollEmpty:
                // The empty-state view acts as a return button and reports RESULT_OK to the
                // caller.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvMyClearCancel:
                myClearDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the stored bean itself, so the details page matches it by the same name it was
        // saved under.
        InfoDetailsActivity.myBean = collAdapter.getItem(position);
        startActivity(InfoDetailsActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Resets to the empty state first, so every early return shows the empty view with editing
        // disabled.
        isHaveData = false;
        mDataBinding.rvMyCollList.setVisibility(View.GONE);
        mDataBinding.llMyCollEmpty.setVisibility(View.VISIBLE);
        String collStr = SPUtil.getString(mContext, "INFO_COLL", "");
        if (TextUtils.isEmpty(collStr)) return;
        List<MyInfoBean> myCollList = GsonUtils.fromJson(collStr, new TypeToken<List<MyInfoBean>>() {}.getType());
        if (myCollList != null && myCollList.size() > 0) {
            collAdapter.setList(myCollList);
            mDataBinding.rvMyCollList.setVisibility(View.VISIBLE);
            mDataBinding.llMyCollEmpty.setVisibility(View.GONE);
            isHaveData = true;
        }
    }

    /**
     * 清空收藏记录弹窗
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_coll_clear, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 90% of screen width, so a 1080 px screen gives a 972 px wide dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        // With bottom gravity, y lifts the dialog 50 px above the screen bottom.
        layoutParams.y = 50;
        dialogWindow.setAttributes(layoutParams);

        TextView myClearAll = inflate.findViewById(R.id.tvMyClearAll);
        TextView myClearCancel = inflate.findViewById(R.id.tvMyClearCancel);
        myClearAll.setOnClickListener(this);
        myClearCancel.setOnClickListener(this);
    }

    /**
     * 清空收藏记录
     */
    private void clearRecord() {
        showDialog(getString(R.string.clear_ing));

        // Stores an empty JSON array rather than removing the key. getData then parses zero items
        // and shows the empty state.
        String json = GsonUtils.toJson(new ArrayList<>());
        SPUtil.putString(mContext, "INFO_COLL", json);

        // After 500 ms the list is reloaded from the now-empty store and the progress dialog is
        // hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
                hideDialog();
            }
        }, 500);
    }
}
