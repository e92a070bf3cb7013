// Stand-in for the maker's camera-kit screen (not served): a tapped entry reaches onKitItemClick with its item.
package com.stark.camera.kit;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.camera.kit.adapter.CameraKitAdapter;

public class BaseCameraKitActivity extends AppCompatActivity {
    /** The entry tapped last. */
    public Object clickedItem;

    public static void handleItemClick(BaseCameraKitActivity activity, CameraKitAdapter kitAdapter,
                                       BaseQuickAdapter<?, ?> adapter, View view, int position) {
        activity.onKitItemClick(kitAdapter.getItem(position));
    }

    public void onKitItemClick(Object item) {
        clickedItem = item;
    }
}
