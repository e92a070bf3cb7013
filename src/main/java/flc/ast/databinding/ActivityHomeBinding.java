/*
 * Holds the home screen's page container, three tab labels and settings icon, each looked up once
 * by id for HomeActivity to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/** Binding of activity_home. */
public class ActivityHomeBinding extends PlainBinding {
    public final FrameLayout flHomeContainer;
    public final TextView tvHomeDaily;
    public final TextView tvHomeInfo;
    public final TextView tvHomeRemind;
    public final ImageView ivHomeSettings;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // HomeActivity adds its tab pages to this container by the same id, R.id.flHomeContainer.
        flHomeContainer = root.findViewById(R.id.flHomeContainer);
        tvHomeDaily = root.findViewById(R.id.tvHomeDaily);
        tvHomeInfo = root.findViewById(R.id.tvHomeInfo);
        tvHomeRemind = root.findViewById(R.id.tvHomeRemind);
        ivHomeSettings = root.findViewById(R.id.ivHomeSettings);
    }
}
