/*
 * Abstract binding for the info search screen, holding a key input, back icon, search button,
 * result list, empty-state text and event container. All of them are passed in by a subclass and
 * stored in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** Binding of activity_info_search: the views come in ascending order of their ids. */
public abstract class ActivityInfoSearchBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final EditText etInfoSearchKey;
    public final ImageView ivInfoSearchBack;
    public final StkRecycleView rvInfoSearchList;
    public final TextView ivInfoSearchBtn;
    public final TextView tvInfoSearchEmpty;

    /**
     * The search button and the empty text are both TextView parameters, so swapping them would
     * still compile and mix up the two fields.
     */
    protected ActivityInfoSearchBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, EditText etInfoSearchKey, ImageView ivInfoSearchBack,
            StkRecycleView rvInfoSearchList, TextView ivInfoSearchBtn, TextView tvInfoSearchEmpty) {
        // The 0 tells ViewDataBinding this layout has no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.etInfoSearchKey = etInfoSearchKey;
        this.ivInfoSearchBack = ivInfoSearchBack;
        this.rvInfoSearchList = rvInfoSearchList;
        this.ivInfoSearchBtn = ivInfoSearchBtn;
        this.tvInfoSearchEmpty = tvInfoSearchEmpty;
    }
}
