/*
 * Shows one news item, taken from the static myBean, in a WebView with JavaScript enabled, and
 * lets the user share its URL or toggle it in a favourites list. The favourites are stored as a
 * JSON array of MyInfoBean under the "INFO_COLL" preference key, which MyCollActivity also reads.
 * initData loads the page and scans that list to set isColl and the icon. Each tap on the collect
 * icon calls addColl or cancelColl depending on isColl. Both rewrite the stored list at once, then
 * flip the flag and icon after 500 ms. Callers must assign myBean before starting this activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyInfoBean;
import flc.ast.databinding.ActivityInfoDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * 资讯详情页
 */
public class InfoDetailsActivity extends BaseAc<ActivityInfoDetailsBinding> {
    /**
     * 当前详情页展示的资讯
     */
    public static MyInfoBean myBean;
    /**
     * True when the stored list holds an entry whose name equals myBean's name; it decides whether
     * the next tap on the collect icon adds or cancels.
     */
    private boolean isColl = false;

    @Override
    public int onCreate() {
        return R.layout.activity_info_details;
    }

    @Override
    public void initData() {
        // With no item set, nothing is loaded and isColl stays false.
        if (myBean == null) return;
        loadUrl(myBean.url);
        isColl();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivInfoDetailsBack.setOnClickListener(new FinishOnClickListener(this, 2));
        mDataBinding.ivInfoDetailsColl.setOnClickListener(this);
        mDataBinding.ivInfoDetailsShare.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Without an item (initData loaded nothing) there is nothing to collect or share.
        if (myBean == null) return;
        switch (view.getId()) {
            case R.id.ivInfoDetailsColl:
                // The stored list is read again on each branch, so it reflects changes made
                // elsewhere since the page opened.
                if (isColl) {
                    cancelColl();
                } else {
                    addColl();
                }
                break;
            case R.id.ivInfoDetailsShare:
                shareUrl(myBean.url);
                break;
        }
    }

    /**
     * 分享资讯
     */
    private void shareUrl(String url) {
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, url);
        // Wraps the send intent in a system chooser so the user picks the target app each time.
        startActivity(Intent.createChooser(textIntent, "Share"));
    }

    /**
     * 加载网址
     */
    private void loadUrl(String url) {
        // An empty URL returns before any client is installed or page requested, leaving the
        // WebView blank.
        if (TextUtils.isEmpty(url)) return;
        mDataBinding.webView.setWebViewClient(new InfoDetailsWebClient(this));

        WebSettings settings = mDataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        mDataBinding.webView.loadUrl(url);
    }

    /**
     * 当前资讯是否已收藏
     */
    private void isColl() {
        // Resets the flag and icon first, so a missing, empty or unmatched list ends in the
        // not-collected state.
        isColl = false;
        //图标默认为收藏状态
        mDataBinding.ivInfoDetailsColl.setImageResource(R.drawable.ic_info_details_coll);
        String collStr = SPUtil.getString(mContext, "INFO_COLL", "");
        if (TextUtils.isEmpty(collStr)) return;
        List<MyInfoBean> myCollList = GsonUtils.fromJson(collStr, new TypeToken<List<MyInfoBean>>() {
        }.getType());
        if (myCollList != null && myCollList.size() > 0) {
            for (MyInfoBean collBean : myCollList) {
                // Items are matched by name only. For example, with a stored list [A, B] and
                // myBean named B, the loop sets isColl on B and stops at the first hit.
                if (collBean.getName().equals(myBean.getName())) {
                    isColl = true;
                    mDataBinding.ivInfoDetailsColl.setImageResource(R.drawable.ic_info_details_collect);
                    break;
                }
            }
        }
    }

    /**
     * 收藏
     */
    private void addColl() {
        showDialog(getString(R.string.collect_ing));
        // The item goes into a one-element list, so it can be appended to an existing array or
        // stored alone as a new one.
        List<MyInfoBean> myList = new ArrayList<>();
        myList.add(myBean);

        String collStr = SPUtil.getString(mContext, "INFO_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<MyInfoBean> myCollList = GsonUtils.fromJson(collStr, new TypeToken<List<MyInfoBean>>() {
            }.getType());
            // A non-empty stored list gets the item appended at the end. A null or empty parse
            // result is replaced by the one-element list.
            if (myCollList != null && myCollList.size() > 0) {
                myCollList.addAll(myList);
                String json = GsonUtils.toJson(myCollList);
                SPUtil.putString(mContext, "INFO_COLL", json);
            } else {
                String json = GsonUtils.toJson(myList);
                SPUtil.putString(mContext, "INFO_COLL", json);
            }
        } else {
            String json = GsonUtils.toJson(myList);
            SPUtil.putString(mContext, "INFO_COLL", json);
        }

        // The preference write above has already finished. The 500 ms delay only keeps the
        // progress dialog visible before the flag and icon switch on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isColl = true;
                mDataBinding.ivInfoDetailsColl.setImageResource(R.drawable.ic_info_details_collect);
                hideDialog();
            }
        }, 500);
    }

    /**
     * 取消收藏
     */
    private void cancelColl() {
        showDialog(getString(R.string.collect_no_ing));

        String collStr = SPUtil.getString(mContext, "INFO_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<MyInfoBean> myCollList = GsonUtils.fromJson(collStr, new TypeToken<List<MyInfoBean>>() {
            }.getType());
            if (myCollList != null && myCollList.size() > 0) {
                for (int i = 0; i < myCollList.size(); i++) {
                    if (myCollList.get(i).getName().equals(myBean.getName())) {
                        // The i-- re-checks the slot that the removal shifted into place. For
                        // example, with [A, A, B] and myBean named A, index 0 is removed, i
                        // returns to 0, the second A is removed too, and [B] remains.
                        myCollList.remove(i--);
                    }
                }

                // The list is written back even when no entry matched.
                String json = GsonUtils.toJson(myCollList);
                SPUtil.putString(mContext, "INFO_COLL", json);
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isColl = false;
                mDataBinding.ivInfoDetailsColl.setImageResource(R.drawable.ic_info_details_coll);
                hideDialog();
            }
        }, 500);
    }

    /**
     * Changes only the flag, not the icon, so the icon can disagree with the flag until the next
     * isColl() or toggle.
     */
    public static void setColl(InfoDetailsActivity activity, boolean isColl) {
        activity.isColl = isColl;
    }
}
