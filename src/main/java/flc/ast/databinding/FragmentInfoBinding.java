/*
 * Holds the fifteen views of the info fragment in abstract form: the event container, the search
 * field and image, a Banner, two StkRecycleViews, three title texts and six more-button texts. An
 * Impl made by DataBinderMapperImpl.build supplies them, sorted by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** Binding of fragment_info; its views in ascending id order. */
public abstract class FragmentInfoBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final EditText etInfoSearch;
    public final ImageView ivInfoSearch;
    public final Banner bannerInfo;
    public final StkRecycleView rvInfoHot;
    public final StkRecycleView rvInfoList;
    public final TextView tvInfoTitle1;
    public final TextView tvInfoTitle2;
    public final TextView tvInfoTitle3;
    public final TextView tvInfoMoreBtn1;
    public final TextView tvInfoMoreBtn2;
    public final TextView tvInfoMoreBtn3;
    public final TextView tvInfoMoreBtn4;
    public final TextView tvInfoMoreBtn5;
    public final TextView tvInfoMoreBtn6;

    /**
     * The parameter sequence is tied to ascending id order in the Impl's sViewsWithIds table, not
     * to where the views sit on screen. A new view must be inserted at its sorted position.
     */
    protected FragmentInfoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            EditText etInfoSearch, ImageView ivInfoSearch, Banner bannerInfo, StkRecycleView rvInfoHot,
            StkRecycleView rvInfoList, TextView tvInfoTitle1, TextView tvInfoTitle2, TextView tvInfoTitle3,
            TextView tvInfoMoreBtn1, TextView tvInfoMoreBtn2, TextView tvInfoMoreBtn3, TextView tvInfoMoreBtn4,
            TextView tvInfoMoreBtn5, TextView tvInfoMoreBtn6) {
        // The 0 means no observable local fields are watched, so no field change ever schedules a
        // rebind here.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.etInfoSearch = etInfoSearch;
        this.ivInfoSearch = ivInfoSearch;
        this.bannerInfo = bannerInfo;
        this.rvInfoHot = rvInfoHot;
        this.rvInfoList = rvInfoList;
        this.tvInfoTitle1 = tvInfoTitle1;
        this.tvInfoTitle2 = tvInfoTitle2;
        this.tvInfoTitle3 = tvInfoTitle3;
        this.tvInfoMoreBtn1 = tvInfoMoreBtn1;
        this.tvInfoMoreBtn2 = tvInfoMoreBtn2;
        this.tvInfoMoreBtn3 = tvInfoMoreBtn3;
        this.tvInfoMoreBtn4 = tvInfoMoreBtn4;
        this.tvInfoMoreBtn5 = tvInfoMoreBtn5;
        this.tvInfoMoreBtn6 = tvInfoMoreBtn6;
    }
}
