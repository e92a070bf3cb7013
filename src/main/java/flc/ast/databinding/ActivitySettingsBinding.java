/*
 * Binding for the settings screen. It looks up the back image and tvSettingsColl by id once, at
 * construction, and inherits the no-op binding methods of PlainBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/** Binding of activity_settings. */
public class ActivitySettingsBinding extends PlainBinding {
    public final ImageView ivSettingsBack;
    public final TextView tvSettingsColl;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivSettingsBack = root.findViewById(R.id.ivSettingsBack);
        tvSettingsColl = root.findViewById(R.id.tvSettingsColl);
    }
}
