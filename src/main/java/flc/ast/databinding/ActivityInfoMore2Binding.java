/*
 * Abstract binding for a second refreshable list screen with a back icon, a title, a
 * SmartRefreshLayout, a list and an event container. Each view comes from a subclass and is kept
 * in a final field.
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

/** Binding of activity_info_more2: the views come in ascending order of their ids. */
public abstract class ActivityInfoMore2Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivInfoMore2Back;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvInfoMore2List;
    public final TextView tvInfoMore2Title;

    /**
     * All five view parameters differ in type, so passing one in the wrong position is caught at
     * compile time.
     */
    protected ActivityInfoMore2Binding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivInfoMore2Back, SmartRefreshLayout refreshLayout,
            StkRecycleView rvInfoMore2List, TextView tvInfoMore2Title) {
        // The 0 declares no observable local fields to ViewDataBinding, so this binding tracks
        // none.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivInfoMore2Back = ivInfoMore2Back;
        this.refreshLayout = refreshLayout;
        this.rvInfoMore2List = rvInfoMore2List;
        this.tvInfoMore2Title = tvInfoMore2Title;
    }
}
