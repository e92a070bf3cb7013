/*
 * Binding for the daily tab. At construction it finds the horizontal date strip, the record list,
 * the add image and the empty-state text by id, and DailyFragment drives all four through these
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

/** Binding of fragment_daily. */
public class FragmentDailyBinding extends PlainBinding {
    public final StkRecycleView rvDailyDate;
    public final StkRecycleView rvDailyList;
    public final ImageView ivDailyAdd;
    public final TextView tvDailyEmpty;

    public FragmentDailyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvDailyDate = root.findViewById(R.id.rvDailyDate);
        rvDailyList = root.findViewById(R.id.rvDailyList);
        ivDailyAdd = root.findViewById(R.id.ivDailyAdd);
        tvDailyEmpty = root.findViewById(R.id.tvDailyEmpty);
    }
}
