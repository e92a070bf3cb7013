/*
 * Hosts three tab pages in one container and switches by showing one and hiding the rest. initView
 * adds or restores the pages under the tags page0 to page2 and commits at once, and initData shows
 * the first page. After that, tab clicks or an ACTION_TO_GO broadcast with GO_TAB set to true call
 * showTab, while the settings icon opens SettingsActivity instead.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DailyFragment;
import flc.ast.fragment.InfoFragment;
import flc.ast.fragment.RemindFragment;

import stark.common.basic.utils.BroadcastReceiverUtil;

/**
 * 首页: the daily, info and reminders tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * New instances are made for each activity, and initView swaps in restored ones so each slot
     * refers to the fragment the manager actually holds.
     */
    private final Fragment[] pages = {new DailyFragment(), new InfoFragment(), new RemindFragment()};
    /**
     * Indexes line up with pages, so tabs[i] selects pages[i] and gets the highlight when it is
     * shown.
     */
    private TextView[] tabs;

    /**
     * The reminders tab asks for the daily tab through ACTION_TO_GO.
     */
    private final BroadcastReceiver goReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("GO_TAB", false)) showTab(0);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeDaily, mDataBinding.tvHomeInfo, mDataBinding.tvHomeRemind};
        for (TextView tab : tabs) tab.setOnClickListener(this);
        mDataBinding.ivHomeSettings.setOnClickListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a re-creation the fragment manager has restored the pages already: use those.
        for (int i = 0; i < pages.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored != null) pages[i] = restored;
            else transaction.add(R.id.flHomeContainer, pages[i], "page" + i);
        }
        // commitNow attaches the pages before initData calls showTab, so show and hide act on
        // fragments already in the manager.
        transaction.commitNow();
        BroadcastReceiverUtil.registerReceiver(goReceiver, new IntentFilter("ACTION_TO_GO"));
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivHomeSettings) {
            startActivity(SettingsActivity.class);
            return;
        }
        // A clicked view that is none of the tabs matches nothing and is ignored.
        for (int i = 0; i < tabs.length; i++) {
            if (view == tabs[i]) showTab(i);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) transaction.show(pages[i]);
            else transaction.hide(pages[i]);
            tabs[i].setBackgroundResource(i == index ? R.drawable.icon_y : R.drawable.icon_n);
        }
        // Unlike the commitNow above, this commit is queued, so the tab backgrounds change at once
        // and the pages switch shortly after.
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // The receiver is dropped before the base teardown, so a later broadcast cannot call
        // showTab on this destroyed screen.
        getApplicationContext().unregisterReceiver(goReceiver);
        super.onDestroy();
    }
}
