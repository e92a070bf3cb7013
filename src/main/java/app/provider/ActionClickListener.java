/*
 * Routes list item clicks and stat-OK callbacks to static handlers, choosing the handler by kind
 * and passing target and payload on. Item clicks send kind 0 to DefAboutActivity and any other
 * kind to BaseCameraKitActivity; stat-OK sends kind 2 to BaseActivity1 and any other kind to
 * BaseNoModelFragment. Target and payload are cast to the types the chosen branch expects, so a
 * kind that does not match them throws ClassCastException.
 */
package app.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.camera.kit.BaseCameraKitActivity;
import com.stark.camera.kit.adapter.CameraKitAdapter;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ActionClickListener implements OnItemClickListener, IEventStat.IStatEventCallback {
    /**
     * Selects the branch in both callbacks; the constructor accepts any value.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int id, Object target, Object payload) {
        this.kind = id;
        this.target = target;

        this.payload = payload;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                DefAboutActivity.handleItemClick((DefAboutActivity) target, (DefAboutItemAdapter) payload, adapter, view, position);
                break;
            default:
                BaseCameraKitActivity.handleItemClick((BaseCameraKitActivity) target, (CameraKitAdapter) payload, adapter, view, position);
                break;
        }
    }

    @Override
    public void onStatOKCb() {
        switch (kind) {
            case 2:
                BaseActivity1.handleStatOk((BaseActivity1) target, (View) payload);
                break;
            default:
                BaseNoModelFragment.handleStatOk((BaseNoModelFragment) target, (View) payload);
                break;
        }
    }
}
