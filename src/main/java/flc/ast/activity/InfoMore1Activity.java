/*
 * Shows a paged, two-column grid of resources from one of two tag endpoints, chosen by the static
 * isKind, which callers set before starting this activity. initData picks the URL and title and
 * requests the current page through StkResApi. The same InfoMore1Listener type serves as the
 * request callback and as the refresh and load-more listener. The static accessors give that
 * listener read and write access to page, refreshTime, the adapter and reloadData. Tapping an item
 * copies it into a MyInfoBean and opens InfoDetailsActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Info3Adapter;
import flc.ast.bean.MyInfoBean;
import flc.ast.databinding.ActivityInfoMore1Binding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * 资讯列表加载页
 */
public class InfoMore1Activity extends BaseAc<ActivityInfoMore1Binding> {
    /**
     * 区分加载的资讯分类
     */
    public static boolean isKind;

    private Info3Adapter info3Adapter;
    private String selUrl = "";

    /**
     * Read only through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * Starts at 1 and is sent with every request. Only setPage changes it.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_info_more1;
    }

    @Override
    public void initData() {
        // isKind is read once here, so changing it later has no effect on an open page.
        selUrl = isKind ? "http://res.example/api/tag/getTagResourceList/fq3bBjX65tw"
                : "http://res.example/api/tag/getTagResourceList/pQ5u6PzbLsx";
        mDataBinding.tvInfoMore1Title.setText(getString(isKind ? R.string.more1_title2 : R.string.more1_title3));

        // The first request is sent before the refresh listener is attached. It uses page 1 unless
        // setPage has already run.
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new InfoMore1Listener(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivInfoMore1Back.setOnClickListener(new FinishOnClickListener(this, 3));

        mDataBinding.rvInfoMore1List.setLayoutManager(new GridLayoutManager(mContext, 2));
        info3Adapter = new Info3Adapter();
        mDataBinding.rvInfoMore1List.setAdapter(info3Adapter);
        info3Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBean) adapter.getItem(position));
    }

    /**
     * 请求加载数据
     */
    private void getData() {
        // Passes the current page and the fixed value 6 to createParamMap. A new listener instance
        // receives each response.
        StkResApi.getTagResourceList(this, selUrl, StkResApi.createParamMap(page, 6), true, new InfoMore1Listener(this));
    }

    /**
     * 详情页
     */
    private void gotoDetails(StkResBean bean) {
        MyInfoBean dataBean = new MyInfoBean();
        dataBean.setName(bean.getName());
        // The thumbnail URL is stored in time and the resource id in type. In the code shown,
        // InfoDetailsActivity reads only name and url.
        dataBean.time = bean.getThumbUrl();
        dataBean.type = bean.getId();
        dataBean.url = bean.getUrl();
        // The item is handed over through a static field, not the intent, so it must be set before
        // startActivity.
        InfoDetailsActivity.myBean = dataBean;
        startActivity(InfoDetailsActivity.class);
    }

    //分页状态
    public static void setPage(InfoMore1Activity activity, int page) {
        activity.page = page;
    }

    public static int getPage(InfoMore1Activity activity) {
        return activity.page;
    }

    /**
     * Re-requests using whatever page is currently set, so the listener adjusts page through
     * setPage first.
     */
    public static void reloadData(InfoMore1Activity activity) {
        activity.getData();
    }

    public static int getRefreshTime(InfoMore1Activity activity) {
        return activity.refreshTime;
    }

    public static Info3Adapter getInfoAdapter(InfoMore1Activity activity) {
        return activity.info3Adapter;
    }
}
