/*
 * Builds an information page with a banner and two resource lists, each filled by a separate
 * StkResApi tag request. The only differences between the requests are the endpoint and the
 * createParamMap arguments: (1, 3) for the banner and (1, 6) for each list. A tap on a banner item
 * or on a list item ends in gotoDetails, which copies the chosen StkResBean into a MyInfoBean and
 * hands it to InfoDetailsActivity through that activity's static field. The "more" buttons and the
 * search icon also pass their choice through static fields, which must be set before startActivity
 * is called.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.R;
import flc.ast.activity.InfoDetailsActivity;
import flc.ast.activity.InfoMore1Activity;
import flc.ast.activity.InfoMore2Activity;
import flc.ast.activity.InfoMore3Activity;
import flc.ast.activity.InfoSearchActivity;
import flc.ast.adapter.Info1Adapter;
import flc.ast.adapter.Info2Adapter;
import flc.ast.bean.MyInfoBean;
import flc.ast.databinding.FragmentInfoBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class InfoFragment extends BaseNoModelFragment<FragmentInfoBinding> {

    /**
     * Both adapters are created in initView, so initData, which hands them to getData, must run
     * after initView or the callbacks would call setList on null.
     */
    private Info1Adapter info1Adapter;
    private Info2Adapter info2Adapter;

    private void getBanner() {
        // 获取轮播图内容
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/l24x9J8FQ8c", StkResApi.createParamMap(1, 3), true, (isSuccess, msg, data) -> {
            // On failure or null data the banner keeps whatever adapter it had, and no retry is
            // made.
            if (!isSuccess || data == null) return;
            mDataBinding.bannerInfo.setAdapter(new BannerImageAdapter<StkResBean>(data) {
                @Override
                public void onBindView(BannerImageHolder holder, StkResBean bean, int position, int size) {
                    Glide.with(holder.itemView).load(bean.getThumbUrl()).into(holder.imageView);
                }
            });
            mDataBinding.bannerInfo.setIndicator(new CircleIndicator(mContext));
            // The listener hands the item back as Object; the cast holds because the adapter above
            // was built on the StkResBean list.
            mDataBinding.bannerInfo.setOnBannerListener((item, position) -> gotoDetails((StkResBean) item));
        });
    }

    private void getData(BaseQuickAdapter adapter, String url) {
        // 获取内容
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 6), true, (isSuccess, msg, data) -> {
            // Only failure is filtered here, so data goes straight into setList and replaces the
            // adapter's whole list.
            if (!isSuccess) return;
            adapter.setList(data);
        });
    }

    private void gotoDetails(StkResBean bean) {
        // 跳转到详情页面
        MyInfoBean myBean = new MyInfoBean();
        myBean.setName(bean.getName());
        // Fields are copied as they stand: time receives the thumbnail URL, type the id and url
        // the resource URL, and the detail page sees only these through the static myBean.
        myBean.time = bean.getThumbUrl();
        myBean.type = bean.getId();
        myBean.url = bean.getUrl();
        InfoDetailsActivity.myBean = myBean;
        startActivity(InfoDetailsActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        // The search icon and all six "more" buttons route to onClickCallback, which tells them
        // apart by view id.
        mDataBinding.ivInfoSearch.setOnClickListener(this);
        mDataBinding.tvInfoMoreBtn1.setOnClickListener(this);
        mDataBinding.tvInfoMoreBtn2.setOnClickListener(this);
        mDataBinding.tvInfoMoreBtn3.setOnClickListener(this);
        mDataBinding.tvInfoMoreBtn4.setOnClickListener(this);
        mDataBinding.tvInfoMoreBtn5.setOnClickListener(this);
        mDataBinding.tvInfoMoreBtn6.setOnClickListener(this);
        mDataBinding.rvInfoHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        info1Adapter = new Info1Adapter();
        mDataBinding.rvInfoHot.setAdapter(info1Adapter);
        info1Adapter.setOnItemClickListener(this);
        mDataBinding.rvInfoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        info2Adapter = new Info2Adapter();
        mDataBinding.rvInfoList.setAdapter(info2Adapter);
        info2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getBanner();
        getData(info1Adapter, "http://api.resource.example/api/tag/getTagResourceList/q87wzDHVBKM");
        getData(info2Adapter, "http://api.resource.example/api/tag/getTagResourceList/wGmFJemX6Sl");
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvInfoMoreBtn1:
                // Each "more" activity is reached from two buttons that differ only in isKind:
                // Btn1/Btn3 open InfoMore1 with true/false, Btn2/Btn6 open InfoMore2 with
                // true/false, and Btn4/Btn5 open InfoMore3 with true/false.
                InfoMore1Activity.isKind = true;
                startActivity(InfoMore1Activity.class);
                break;
            case R.id.tvInfoMoreBtn2:
                InfoMore2Activity.isKind = true;
                startActivity(InfoMore2Activity.class);
                break;
            case R.id.tvInfoMoreBtn3:
                InfoMore1Activity.isKind = false;
                startActivity(InfoMore1Activity.class);
                break;
            case R.id.tvInfoMoreBtn4:
                InfoMore3Activity.isKind = true;
                startActivity(InfoMore3Activity.class);
                break;
            case R.id.tvInfoMoreBtn5:
                InfoMore3Activity.isKind = false;
                startActivity(InfoMore3Activity.class);
                break;
            case R.id.tvInfoMoreBtn6:
                InfoMore2Activity.isKind = false;
                startActivity(InfoMore2Activity.class);
                break;
            case R.id.ivInfoSearch:
                // The typed text is copied into a static field before the activity starts, and an
                // empty box still opens the search page, with an empty keyText.
                InfoSearchActivity.keyText = mDataBinding.etInfoSearch.getText().toString();
                startActivity(InfoSearchActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast works for both lists because getData fills each of them with StkResBean items.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        gotoDetails(bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on every resume means that returning from the search page shows an empty box.
        mDataBinding.etInfoSearch.setText("");
    }
}
