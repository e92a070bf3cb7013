/*
 * Abstract holder for the thirteen views of the remind tab: the event container, the add image, a
 * CircleImageView, two LinearLayouts, the reminder list and seven texts. DailyTest reads
 * tvRemindDailyContent and tvRemindDailyCreate after saving a record and expects Noodles and Time:
 * 12:30. An Impl built by reflection fills the fields in ascending id order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** Binding of fragment_remind; its views in ascending id order. */
public abstract class FragmentRemindBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivRemindAdd;
    public final CircleImageView ivRemindDailyImg;
    public final LinearLayout llRemindDailyEmpty;
    public final LinearLayout llRemindDaily;
    public final StkRecycleView rvRemindList;
    public final TextView tvRemindClear;
    public final TextView tvRemindDailyColor;
    public final TextView tvRemindDailyContent;
    public final TextView tvRemindDailyUpdate;
    public final TextView tvRemindDailyCreate;
    public final TextView tvRemindEmpty;
    public final TextView tvRemindAuto;

    /**
     * Each view comes from root.findViewById through DataBinderMapperImpl.build. If a field is
     * added here, the Impl's id table and its constructor must change in step.
     */
    protected FragmentRemindBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivRemindAdd, CircleImageView ivRemindDailyImg,
            LinearLayout llRemindDailyEmpty, LinearLayout llRemindDaily, StkRecycleView rvRemindList,
            TextView tvRemindClear, TextView tvRemindDailyColor, TextView tvRemindDailyContent,
            TextView tvRemindDailyUpdate, TextView tvRemindDailyCreate, TextView tvRemindEmpty, TextView tvRemindAuto) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivRemindAdd = ivRemindAdd;
        this.ivRemindDailyImg = ivRemindDailyImg;
        this.llRemindDailyEmpty = llRemindDailyEmpty;
        this.llRemindDaily = llRemindDaily;
        this.rvRemindList = rvRemindList;
        this.tvRemindClear = tvRemindClear;
        this.tvRemindDailyColor = tvRemindDailyColor;
        this.tvRemindDailyContent = tvRemindDailyContent;
        this.tvRemindDailyUpdate = tvRemindDailyUpdate;
        this.tvRemindDailyCreate = tvRemindDailyCreate;
        this.tvRemindEmpty = tvRemindEmpty;
        this.tvRemindAuto = tvRemindAuto;
    }
}
