/*
 * Holds the thirteen views of the reminder edit screen as public final fields: the title field,
 * the back and save images, the ivRemindEditClear text, the seven tvRemindEditMT* texts, and the
 * hour and minute wheels. The class is abstract. DataBinderMapperImpl builds its Impl subclass by
 * reflection and supplies the views found under the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/** Binding of activity_remind_edit: the views come in ascending order of their ids. */
public abstract class ActivityRemindEditBinding extends ViewDataBinding {
    public final EditText etRemindEditTitle;
    public final ImageView ivRemindEditBack;
    public final ImageView ivRemindEditSave;
    public final TextView ivRemindEditClear;
    public final TextView tvRemindEditMTW;
    public final TextView tvRemindEditMTU;
    public final TextView tvRemindEditMTH;
    public final TextView tvRemindEditMTF;
    public final TextView tvRemindEditMTS;
    public final TextView tvRemindEditMTS1;
    public final TextView tvRemindEditMTS2;
    public final WheelView wheelRemindEditHour;
    public final WheelView wheelRemindEditMinute;

    /**
     * Parameter order must follow the ascending ids of the Impl's sViewsWithIds table, because
     * build appends views in that order. A reordered parameter list receives views of the wrong
     * type, and the reflective call then fails.
     */
    protected ActivityRemindEditBinding(DataBindingComponent bindingComponent, View root,
            EditText etRemindEditTitle, ImageView ivRemindEditBack, ImageView ivRemindEditSave,
            TextView ivRemindEditClear, TextView tvRemindEditMTW, TextView tvRemindEditMTU,
            TextView tvRemindEditMTH, TextView tvRemindEditMTF, TextView tvRemindEditMTS,
            TextView tvRemindEditMTS1, TextView tvRemindEditMTS2, WheelView wheelRemindEditHour,
            WheelView wheelRemindEditMinute) {
        // The 0 means no observable local fields, so nothing on this binding is tracked for
        // changes.
        super(bindingComponent, root, 0);
        this.etRemindEditTitle = etRemindEditTitle;
        this.ivRemindEditBack = ivRemindEditBack;
        this.ivRemindEditSave = ivRemindEditSave;
        this.ivRemindEditClear = ivRemindEditClear;
        this.tvRemindEditMTW = tvRemindEditMTW;
        this.tvRemindEditMTU = tvRemindEditMTU;
        this.tvRemindEditMTH = tvRemindEditMTH;
        this.tvRemindEditMTF = tvRemindEditMTF;
        this.tvRemindEditMTS = tvRemindEditMTS;
        this.tvRemindEditMTS1 = tvRemindEditMTS1;
        this.tvRemindEditMTS2 = tvRemindEditMTS2;
        this.wheelRemindEditHour = wheelRemindEditHour;
        this.wheelRemindEditMinute = wheelRemindEditMinute;
    }
}
