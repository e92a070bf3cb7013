/*
 * Supplies one row type to a StkProviderMultiAdapter: getLayoutId picks the layout for the type
 * fixed at construction, and convert fills that layout's views from the bound item. The adapter is
 * kept so the about and daily branches can ask it for the real data count and for title text.
 * Images are loaded through Glide into the row's ImageView, and labelled text is built from string
 * resources of the provider's context. getItemViewType returns 1 for every type, so providers of
 * different types report the same view type.
 */
package app.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.DailyAdapter;
import flc.ast.bean.MyDailyBean;
import flc.ast.bean.MyInfoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * Binds one item kind chosen by type: 0 is an about row, 1 a daily card, 2 to 6 resource rows, and
 * anything else a saved-item row. For the about row and the daily card the adapter must be the
 * class that the case casts it to, or binding throws ClassCastException.
 */
public final class MultiTypeProvider extends BaseItemProvider {
    /**
     * Fixed for the provider's lifetime; the same value drives convert and getLayoutId, so each
     * branch binds view ids that exist in the layout chosen for it.
     */
    public final int type;
    /**
     * Only the about and daily branches read it, and each casts it to its own adapter class.
     */
    public final StkProviderMultiAdapter adapter;

    /**
     * Stores both arguments unchecked; a wrong type or adapter fails only when convert casts.
     */
    public MultiTypeProvider(StkProviderMultiAdapter adapter, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {

        // Version text shown when an item's id, or a saved item's type field, is zero or negative.
        String version = "7.2";
        switch (type) {
            case 0: {
                AboutItem about = (AboutItem) data;
                helper.setText(R.id.tv_about, about.getTitle());
                // Hides the divider only on the last real data row: with a real data count of 4,
                // the row at position 3 hides it and positions 0 to 2 show it.
                helper.setVisible(R.id.div_line_view, helper.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                break;
            }
            case 1: {
                MyDailyBean item = (MyDailyBean) data;
                // The same title goes through DailyAdapter twice; the false call fills the _cn
                // view and the true call the _en view.
                helper.setText(R.id.tv_item_home_title_cn, DailyAdapter.getTitleText((DailyAdapter) adapter, item.title, false));
                helper.setText(R.id.tv_item_home_title_en, DailyAdapter.getTitleText((DailyAdapter) adapter, item.title, true));
                // The item's remark field is the image source for the cover.
                Glide.with(getContext()).load(item.remark).into((ImageView) helper.getView(R.id.iv_item_home_cover));
                // Each of these three labels formats one item field into a string resource, the
                // creation time, update time and colour in turn.
                helper.setText(R.id.tv_item_home_time, String.format(getContext().getString(R.string.tip_create_time), item.createTime));
                helper.setText(R.id.tv_item_home_update_time, String.format(getContext().getString(R.string.tip_update_time), item.updateTime));
                helper.setText(R.id.tv_item_home_color, String.format(getContext().getString(R.string.tip_color), item.color));
                helper.setText(R.id.tv_item_home_content, item.content);
                helper.setText(R.id.tv_item_home_tag, item.tag);

                // Cycles through three colour schemes by list position
                int loc = helper.getAdapterPosition() % 3;
                // Position modulo 3 gives 0 to 2 for real positions, e.g. position 4 gives 1 and
                // picks btn_3, copy_3, share btn_1 and card_1; a position of -1 gives -1, matches
                // no case and leaves the backgrounds as they were.
                switch (loc) {
                    case 0:
                        helper.setBackgroundResource(R.id.fl_item_home_title, R.drawable.shape_home_btn_1);
                        helper.setBackgroundResource(R.id.iv_item_home_copy, R.drawable.shape_home_copy_1);
                        helper.setBackgroundResource(R.id.iv_item_home_share, R.drawable.shape_home_btn_2);
                        helper.setBackgroundResource(R.id.ll_item_home_bg, R.drawable.shape_home_card_2);
                        break;
                    case 1:
                        helper.setBackgroundResource(R.id.fl_item_home_title, R.drawable.shape_home_btn_3);
                        helper.setBackgroundResource(R.id.iv_item_home_copy, R.drawable.shape_home_copy_3);
                        helper.setBackgroundResource(R.id.iv_item_home_share, R.drawable.shape_home_btn_1);
                        helper.setBackgroundResource(R.id.ll_item_home_bg, R.drawable.shape_home_card_1);
                        break;
                    case 2:
                        helper.setBackgroundResource(R.id.fl_item_home_title, R.drawable.shape_home_btn_2);
                        helper.setBackgroundResource(R.id.iv_item_home_copy, R.drawable.shape_home_copy_2);
                        helper.setBackgroundResource(R.id.iv_item_home_share, R.drawable.shape_home_btn_3);
                        helper.setBackgroundResource(R.id.ll_item_home_bg, R.drawable.shape_home_card_3);
                        break;
                }
                break;
            }
            // Cases 2 to 6 bind the same fields and differ only in the view ids of their item_res
            // layouts.
            case 2: {
                StkResBean item = (StkResBean) data;
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_item_info1_icon));
                helper.setText(R.id.tv_item_info1_name, item.getName());
                // A positive id becomes "5." plus id % 7, so id 12 gives "5.5" and id 7 gives
                // "5.0"; an id of 0 or below shows the fallback "7.2".
                helper.setText(R.id.tv_item_info1_version, String.format(getContext().getString(R.string.tip_version), item.getId() > 0 ? "5." + item.getId() % 7 : version));
                break;
            }
            case 3: {
                StkResBean item = (StkResBean) data;
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_item_info2_icon));
                helper.setText(R.id.tv_item_info2_name, item.getName());
                helper.setText(R.id.tv_item_info2_version, String.format(getContext().getString(R.string.tip_version), item.getId() > 0 ? "5." + item.getId() % 7 : version));
                break;
            }
            case 4: {
                StkResBean item = (StkResBean) data;
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_item_info3_icon));
                helper.setText(R.id.tv_item_info3_name, item.getName());
                helper.setText(R.id.tv_item_info3_version, String.format(getContext().getString(R.string.tip_version), item.getId() > 0 ? "5." + item.getId() % 7 : version));
                break;
            }
            case 5: {
                StkResBean item = (StkResBean) data;
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_item_info4_icon));
                helper.setText(R.id.tv_item_info4_name, item.getName());
                helper.setText(R.id.tv_item_info4_version, String.format(getContext().getString(R.string.tip_version), item.getId() > 0 ? "5." + item.getId() % 7 : version));
                break;
            }
            case 6: {
                StkResBean item = (StkResBean) data;
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_item_info5_icon));
                helper.setText(R.id.tv_item_info5_name, item.getName());
                helper.setText(R.id.tv_item_info5_version, String.format(getContext().getString(R.string.tip_version), item.getId() > 0 ? "5." + item.getId() % 7 : version));
                break;
            }
            // Any type other than 0 to 6 binds a saved item into item_res_7.
            default:
                MyInfoBean item = (MyInfoBean) data;
                // The item's time field is the image source for the icon.
                Glide.with(getContext()).load(item.time).into((ImageView) helper.getView(R.id.iv_item_my_coll_icon));
                helper.setText(R.id.tv_item_my_coll_name, item.getName());
                // Uses the type field the way the resource branches use the id: type 9 gives 9 % 7
                // = 2, shown as "5.2".
                helper.setText(R.id.tv_item_my_coll_version, String.format(getContext().getString(R.string.tip_version), item.type > 0 ? "5." + item.type % 7 : version));
                break;
        }
    }

    /**
     * Must stay in step with convert: types 2 to 6 map to item_res_1 to item_res_5, and any other
     * type to item_res_7.
     */
    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0: {
                return R.layout.item_about;
            }
            case 1: {
                return R.layout.item_home;
            }
            case 2: {
                return R.layout.item_res_1;
            }
            case 3: {
                return R.layout.item_res_2;
            }
            case 4: {
                return R.layout.item_res_3;
            }
            case 5: {
                return R.layout.item_res_4;
            }
            case 6: {
                return R.layout.item_res_5;
            }
            default: {
                return R.layout.item_res_7;
            }
        }
    }

    /**
     * Every branch returns 1, so the value never tells two providers of different types apart.
     */
    @Override
    public final int getItemViewType() {
        switch (type) {
            case 0: {
                return 1;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 1;
            }
            case 4: {
                return 1;
            }
            case 5: {
                return 1;
            }
            case 6: {
                return 1;
            }
            default: {
                return 1;
            }
        }
    }
}
