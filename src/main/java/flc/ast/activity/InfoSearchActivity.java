/*
 * Searches resources by keyword and shows up to 20 results, page 1 only, in a two-column grid. The
 * keyword lives in the static keyText, so it survives between launches, and initData re-runs the
 * last non-empty search automatically. The search button copies the input field into keyText and
 * searches. Tapping a result copies it into a MyInfoBean and opens InfoDetailsActivity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Info3Adapter;
import flc.ast.bean.MyInfoBean;
import flc.ast.databinding.ActivityInfoSearchBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * 资讯搜索
 */
public class InfoSearchActivity extends BaseAc<ActivityInfoSearchBinding> {
    /**
     * Static, so the last keyword outlives this activity and is restored into the field on the
     * next launch.
     */
    public static String keyText = "";
    private Info3Adapter info3Adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_info_search;
    }

    @Override
    public void initData() {
        // With no remembered keyword, the page opens with an empty field and an empty list.
        if (TextUtils.isEmpty(keyText)) return;
        mDataBinding.etInfoSearchKey.setText(keyText);
        searchData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivInfoSearchBack.setOnClickListener(new FinishOnClickListener(this, 6));
        mDataBinding.ivInfoSearchBtn.setOnClickListener(this);

        mDataBinding.rvInfoSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
        info3Adapter = new Info3Adapter();
        mDataBinding.rvInfoSearchList.setAdapter(info3Adapter);
        info3Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivInfoSearchBtn) {
            // keyText is overwritten before the check. An empty field therefore also clears the
            // remembered keyword for the next launch.
            keyText = mDataBinding.etInfoSearchKey.getText().toString();
            if (TextUtils.isEmpty(keyText)) {
                ToastUtils.showShort(R.string.search_input_tip);
                return;
            }
            searchData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBean) adapter.getItem(position));
    }

    /**
     * 详情页
     */
    private void gotoDetails(StkResBean bean) {
        MyInfoBean dataBean = new MyInfoBean();
        dataBean.setName(bean.getName());
        dataBean.time = bean.getThumbUrl();
        // The thumbnail URL goes to time and the id to type, as in the list pages.
        dataBean.type = bean.getId();
        dataBean.url = bean.getUrl();
        InfoDetailsActivity.myBean = dataBean;
        startActivity(InfoDetailsActivity.class);
    }

    /**
     * 请求搜索指定资讯的数据
     */
    private void searchData() {
        showDialog(getString(R.string.search_ing));
        // Always requests page 1 with the fixed value 20, so there is no paging. The callback
        // hides the dialog on both outcomes. A failure shows msg and keeps the previous results,
        // and a success replaces the whole list.
        StkResApi.getTagResourceSetsList(this, "http://res.example/api/tag/getTagResourceSetsList/0oQTklVR3ep", keyText, StkResApi.createParamMap(1, 20), (isSucceed, msg, list) -> {
            hideDialog();
            if (!isSucceed) {
                ToastUtils.showShort(msg);
                return;
            }
            info3Adapter.setList(list);
        });
    }

    /**
     * Gives other classes access to this instance's adapter.
     */
    public static Info3Adapter getInfoAdapter(InfoSearchActivity activity) {
        return activity.info3Adapter;
    }
}
