/*
 * Abstract binding for the my_coll layout, holding a back icon, a list, an edit control,
 * empty-state text and an event container. Each is stored from a subclass constructor call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** Binding of activity_my_coll: the views come in ascending order of their ids. */
public abstract class ActivityMyCollBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivMyCollBack;
    public final StkRecycleView rvMyCollList;
    public final TextView llMyCollEdit;
    public final TextView llMyCollEmpty;

    /**
     * llMyCollEdit and llMyCollEmpty are both TextView and sit side by side, so the compiler
     * cannot catch them being passed in swapped order.
     */
    protected ActivityMyCollBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivMyCollBack, StkRecycleView rvMyCollList,
            TextView llMyCollEdit, TextView llMyCollEmpty) {
        // The 0 declares that ViewDataBinding has no observable local fields to track here.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivMyCollBack = ivMyCollBack;
        this.rvMyCollList = rvMyCollList;
        this.llMyCollEdit = llMyCollEdit;
        this.llMyCollEmpty = llMyCollEmpty;
    }
}
