package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRemindEditBinding;

/**
 * One watcher serves both edit screens. Modes 0 to 3 require the owning activity to be a
 * DailyEditActivity and any other mode a RemindEditActivity. A mismatch throws ClassCastException
 * on the first edit.
 */
public final class EditTextWatcher implements TextWatcher {

    public final int mode;
    public final BaseAc activity;

    public EditTextWatcher(BaseAc baseAc, int i) {
        this.mode = i;
        this.activity = baseAc;
    }

    private final void beforeFirstDailyTextChanged(CharSequence s, int start, int count, int after) {}

    private final void beforeSecondDailyTextChanged(CharSequence s, int start, int count, int after) {}

    private final void beforeThirdDailyTextChanged(CharSequence s, int start, int count, int after) {}

    private final void beforeFourthDailyTextChanged(CharSequence s, int start, int count, int after) {}

    private final void beforeRemindTextChanged(CharSequence s, int start, int count, int after) {}

    private final void onFirstDailyTextChanged(CharSequence s, int start, int before, int count) {}

    private final void onSecondDailyTextChanged(CharSequence s, int start, int before, int count) {}

    private final void onThirdDailyTextChanged(CharSequence s, int start, int before, int count) {}

    private final void onFourthDailyTextChanged(CharSequence s, int start, int before, int count) {}

    private final void onRemindTextChanged(CharSequence s, int start, int before, int count) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Modes 0 to 3 all call the same refresh, so which daily field changed makes no difference
        // to the result.
        switch (this.mode) {
            case 0:
                DailyEditActivity.refreshCompState((DailyEditActivity) this.activity);
                return;
            case 1:
                DailyEditActivity.refreshCompState((DailyEditActivity) this.activity);
                return;
            case 2:
                DailyEditActivity.refreshCompState((DailyEditActivity) this.activity);
                return;
            case 3:
                DailyEditActivity.refreshCompState((DailyEditActivity) this.activity);
                return;
            default:
                RemindEditActivity this_ = (RemindEditActivity) this.activity;
                // Reads the title field from the binding, not the Editable passed in. The save
                // icon shows ball_off while the title is empty and ball_on once it holds any text,
                // including whitespace.
                if (TextUtils.isEmpty(((ActivityRemindEditBinding) this_.mDataBinding).etRemindEditTitle.getText().toString())) {
                    ((ActivityRemindEditBinding) this_.mDataBinding).ivRemindEditSave.setImageResource(R.drawable.ball_off);
                    return;
                } else {
                    ((ActivityRemindEditBinding) this_.mDataBinding).ivRemindEditSave.setImageResource(R.drawable.ball_on);
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing happens before or during a change. All work waits for afterTextChanged, when the
        // new text is already in place.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every mode returns at once, so a change in mode only matters in afterTextChanged.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }
}
