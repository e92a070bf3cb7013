/*
 * Takes thirteen views at construction, including two WheelView instances, and hands them to the
 * superclass; unlike the other bindings, none of them is an event container. Its own state is
 * mDirtyFlags alone: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under synchronized(this). setVariable accepts any id without
 * storing the value, and onFieldChange reports no change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

public class ActivityRemindEditBindingImpl extends ActivityRemindEditBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen entries with indexes 1 to 14 and none 0, so a get() returning SparseIntArray's
        // default 0 marks an unlisted id; 2131296558 maps to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296788, 1);
        sViewsWithIds.put(2131298009, 2);
        sViewsWithIds.put(2131298008, 3);
        sViewsWithIds.put(2131299191, 4);
        sViewsWithIds.put(2131299192, 5);
        sViewsWithIds.put(2131296558, 6);
        sViewsWithIds.put(2131298010, 7);
        sViewsWithIds.put(2131298011, 8);
        sViewsWithIds.put(2131298012, 9);
        sViewsWithIds.put(2131298013, 10);
        sViewsWithIds.put(2131298014, 11);
        sViewsWithIds.put(2131298015, 12);
        sViewsWithIds.put(2131298016, 13);
        sViewsWithIds.put(2131296789, 14);
    }

    public ActivityRemindEditBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            WheelView wheelView1, WheelView wheelView2) {
        // The arguments are positional: the eight TextView and two WheelView parameters must keep
        // this order to reach the matching superclass slots.
        super(bindingComponent, root, editText, imageView1, imageView2, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8, wheelView1, wheelView2);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
