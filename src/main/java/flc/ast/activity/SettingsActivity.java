/*
 * Settings screen. The back icon gets a FinishOnClickListener, and the collection entry opens
 * MyCollActivity through the base class click dispatch.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

/**
 * 设置
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingsBack.setOnClickListener(new FinishOnClickListener(this, 9));
        // Passing this routes the click to onClickCallback below.
        mDataBinding.tvSettingsColl.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSettingsColl) {
            startActivity(MyCollActivity.class);
        }
    }
}
