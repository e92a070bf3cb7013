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

/** Binding of fragment_info (letter names as its callers use them); views in ascending id order. */
public abstract class FragmentInfoBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final EditText b;
    public final ImageView c;
    public final TextView d;
    public final StkRecycleView e;
    public final StkRecycleView f;
    public final TextView g;
    public final Banner h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;

    protected FragmentInfoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText etSearch, ImageView ivSearch, Banner banner, StkRecycleView rvHot, StkRecycleView rvList,
            TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView more1, TextView more2,
            TextView more3, TextView more4, TextView more5, TextView more6) {
        super(bindingComponent, root, 0);
        this.a = container;
        this.b = etSearch;
        this.c = ivSearch;
        this.h = banner;
        this.e = rvHot;
        this.f = rvList;
        this.d = tvTitle1;
        this.g = tvTitle2;
        this.i = tvTitle3;
        this.j = more1;
        this.k = more2;
        this.l = more3;
        this.m = more4;
        this.n = more5;
        this.o = more6;
    }
}
