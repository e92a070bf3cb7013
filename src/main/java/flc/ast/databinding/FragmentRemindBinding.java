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

/** Binding of fragment_remind (letter names as its callers use them); views in ascending id order. */
public abstract class FragmentRemindBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final CircleImageView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final StkRecycleView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;

    protected FragmentRemindBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, CircleImageView c, LinearLayout d, LinearLayout e, StkRecycleView f, TextView g,
            TextView h, TextView i, TextView j, TextView k, TextView l, TextView m) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
