/*
 * Turns a layout resource id into its binding. Four layouts get a PlainBinding subclass that finds
 * its own views. The rest go through build, which collects views by the ids in each Impl's static
 * sViewsWithIds table and calls that Impl's constructor reflectively.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

/** Layout id to binding, as a data binding build generates it; DataBindingUtil calls it. */
public class DataBinderMapperImpl {

    /**
     * The layout ids are tested in sequence and the first match wins. An id not listed returns
     * null instead of throwing.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_home) return new ActivityHomeBinding(component, root);
        if (layoutId == R.layout.fragment_daily) return new FragmentDailyBinding(component, root);
        if (layoutId == R.layout.activity_camera) return new ActivityCameraBinding(component, root);
        if (layoutId == R.layout.activity_settings) return new ActivitySettingsBinding(component, root);
        // From here on, adding a view to one of these layouts means adding its id to that Impl's
        // table and adding a constructor parameter at the matching sorted position.
        if (layoutId == R.layout.activity_daily_edit) return build(ActivityDailyEditBindingImpl.class, ActivityDailyEditBindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_info_details) return build(ActivityInfoDetailsBindingImpl.class, ActivityInfoDetailsBindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_info_more1) return build(ActivityInfoMore1BindingImpl.class, ActivityInfoMore1BindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_info_more2) return build(ActivityInfoMore2BindingImpl.class, ActivityInfoMore2BindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_info_more3) return build(ActivityInfoMore3BindingImpl.class, ActivityInfoMore3BindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_info_search) return build(ActivityInfoSearchBindingImpl.class, ActivityInfoSearchBindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_my_coll) return build(ActivityMyCollBindingImpl.class, ActivityMyCollBindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.activity_remind_edit) return build(ActivityRemindEditBindingImpl.class, ActivityRemindEditBindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.fragment_info) return build(FragmentInfoBindingImpl.class, FragmentInfoBindingImpl.sViewsWithIds, component, root);
        if (layoutId == R.layout.fragment_remind) return build(FragmentRemindBindingImpl.class, FragmentRemindBindingImpl.sViewsWithIds, component, root);
        return null;
    }

    /** The Impl takes its views in ascending order of the ids of its table (SparseIntArray keeps keys sorted); ids the layout lacks are skipped. */
    private static ViewDataBinding build(Class<? extends ViewDataBinding> impl, SparseIntArray viewsWithIds,
            DataBindingComponent component, View root) {
        // Component and root lead the list, as the first two parameters of the abstract binding
        // constructors.
        List<Object> args = new ArrayList<>();
        args.add(component);
        args.add(root);
        for (int i = 0; i < viewsWithIds.size(); i++) {
            // keyAt walks the table's keys from lowest to highest. The table's values are never
            // read here.
            View view = root.findViewById(viewsWithIds.keyAt(i));
            if (view != null) args.add(view);
        }
        // Takes the first public constructor, which relies on the Impl declaring only one;
        // getConstructors promises no order.
        Constructor<?> ctor = impl.getConstructors()[0];
        try {
            // If the argument count or types don't fit, for example because a missing view left
            // one argument short, newInstance throws. The exception is rethrown as
            // IllegalStateException naming the Impl.
            return (ViewDataBinding) ctor.newInstance(args.toArray());
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("cannot bind " + impl.getSimpleName() + " to its layout", e);
        }
    }
}
