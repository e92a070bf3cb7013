package com.stark.camera.kit.height;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyDateBean;

/**
 * The date cell of the daily tab's date strip: day of month, lunar date and weekday; the picked
 * date is highlighted.
 */
public class SpanItemProvider extends BaseItemProvider<MyDateBean> {
    public final int type;

    public SpanItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_date;
    }

    @Override
    public void convert(BaseViewHolder helper, MyDateBean item) {
        helper.setText(R.id.tv_item_date_day, item.getDate().substring(item.getDate().length() - 2));
        helper.setText(R.id.tv_item_date_lunar, item.lunarDate);
        helper.setText(R.id.tv_item_date_week, item.weekDay);
        helper.setBackgroundResource(R.id.ll_item_date_bg, item.checked ? R.drawable.icon_y : R.drawable.icon_n);
    }
}
