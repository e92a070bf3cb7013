/*
 * Holds the camera screen's back and shutter icons, preview surface and countdown text, each
 * looked up by id once in the constructor.
 */
package flc.ast.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/** Binding of activity_camera. */
public class ActivityCameraBinding extends PlainBinding {
    public final ImageView ivCameraBack;
    public final SurfaceView svCameraPreview;
    public final ImageView ivCameraShutter;
    public final TextView tvCameraCountdown;

    public ActivityCameraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id missing from the layout, so each field relies on these
        // ids being present.
        ivCameraBack = root.findViewById(R.id.ivCameraBack);
        svCameraPreview = root.findViewById(R.id.svCameraPreview);
        ivCameraShutter = root.findViewById(R.id.ivCameraShutter);
        tvCameraCountdown = root.findViewById(R.id.tvCameraCountdown);
    }
}
