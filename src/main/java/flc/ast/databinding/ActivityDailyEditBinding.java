/*
 * Abstract binding for the daily-record edit screen. A subclass passes every view into the
 * protected constructor, which keeps each one in a final field for the screen's code to read, next
 * to the two event containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Binding of activity_daily_edit: the views come in ascending order of their ids. */
public abstract class ActivityDailyEditBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final EditText etColor;
    public final EditText etContent;
    public final EditText etTag;
    public final EditText etTime;
    public final ImageView ivBack;
    public final RoundImageView ivImg;
    public final ImageView ivFinish;
    public final TextView tvBreakfast;
    public final TextView ivClear;
    public final TextView tvDinner;
    public final TextView tvLunch;
    public final TextView tvTitle;

    /**
     * Views arrive by position. Several parameters share EditText, ImageView or TextView, so
     * passing two of the same type in swapped order would still compile and bind the wrong view to
     * a field.
     */
    protected ActivityDailyEditBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, EditText etColor,
            EditText etContent, EditText etTag, EditText etTime, ImageView ivBack, RoundImageView ivImg,
            ImageView ivFinish, TextView tvBreakfast, TextView ivClear, TextView tvDinner, TextView tvLunch,
            TextView tvTitle) {
        // The trailing 0 tells ViewDataBinding this binding has no observable local fields to
        // track, so no field change triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.etColor = etColor;
        this.etContent = etContent;
        this.etTag = etTag;
        this.etTime = etTime;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivFinish = ivFinish;
        this.tvBreakfast = tvBreakfast;
        this.ivClear = ivClear;
        this.tvDinner = tvDinner;
        this.tvLunch = tvLunch;
        this.tvTitle = tvTitle;
    }
}
