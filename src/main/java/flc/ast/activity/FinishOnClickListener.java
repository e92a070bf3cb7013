/*
 * Closes one of several activities when the view it is attached to is clicked. The type code given
 * at construction picks the activity class that the stored BaseAc is cast to before finish() is
 * called. Codes 0 to 8 each map to one activity, and any other code falls through to
 * SettingsActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishOnClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAc activity;

    public FinishOnClickListener(BaseAc baseAc, int type) {
        this.type = type;
        this.activity = baseAc;
    }

    @Override
    public final void onClick(View view) {
        // The code must match the instance's real class; RemindEditActivity passes 8, for example.
        // A code that does not match makes the cast throw ClassCastException on click.
        switch (this.type) {
            case 0:
                ((CameraActivity) this.activity).finish();
                return;
            case 1:
                ((DailyEditActivity) this.activity).finish();
                return;
            case 2:
                ((InfoDetailsActivity) this.activity).finish();
                return;
            case 3:
                ((InfoMore1Activity) this.activity).finish();
                return;
            case 4:
                ((InfoMore2Activity) this.activity).finish();
                return;
            case 5:
                ((InfoMore3Activity) this.activity).finish();
                return;
            case 6:
                ((InfoSearchActivity) this.activity).finish();
                return;
            case 7:
                ((MyCollActivity) this.activity).finish();
                return;
            case 8:
                ((RemindEditActivity) this.activity).finish();
                return;
            default:
                ((SettingsActivity) this.activity).finish();
                return;
        }
    }
}
