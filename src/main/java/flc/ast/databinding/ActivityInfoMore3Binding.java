/*
 * Abstract binding for a third refreshable list screen with a back icon, a title, a
 * SmartRefreshLayout, a list and an event container. A subclass supplies the views, and they are
 * held in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** Binding of activity_info_more3: the views come in ascending order of their ids. */
public abstract class ActivityInfoMore3Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivInfoMore3Back;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvInfoMore3List;
    public final TextView tvInfoMore3Title;

    /**
     * Each view parameter has its own type, so an out-of-order argument fails to compile instead
     * of binding the wrong view.
     */
    protected ActivityInfoMore3Binding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivInfoMore3Back, SmartRefreshLayout refreshLayout,
            StkRecycleView rvInfoMore3List, TextView tvInfoMore3Title) {
        // The 0 passed here means ViewDataBinding tracks no observable local fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivInfoMore3Back = ivInfoMore3Back;
        this.refreshLayout = refreshLayout;
        this.rvInfoMore3List = rvInfoMore3List;
        this.tvInfoMore3Title = tvInfoMore3Title;
    }
}
