/*
 * Abstract binding for a refreshable list screen with a back icon, a title, a SmartRefreshLayout,
 * a list and an event container. A subclass passes the views, and they are stored in final fields.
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

/** Binding of activity_info_more1: the views come in ascending order of their ids. */
public abstract class ActivityInfoMore1Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivInfoMore1Back;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvInfoMore1List;
    public final TextView tvInfoMore1Title;

    /**
     * Every parameter has a distinct type here, so a view passed in the wrong position fails at
     * compile time instead of binding silently.
     */
    protected ActivityInfoMore1Binding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivInfoMore1Back, SmartRefreshLayout refreshLayout,
            StkRecycleView rvInfoMore1List, TextView tvInfoMore1Title) {
        // The 0 tells ViewDataBinding there are no observable local fields, so nothing here
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivInfoMore1Back = ivInfoMore1Back;
        this.refreshLayout = refreshLayout;
        this.rvInfoMore1List = rvInfoMore1List;
        this.tvInfoMore1Title = tvInfoMore1Title;
    }
}
