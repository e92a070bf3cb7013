package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import flc.ast.BaseAc;
import flc.ast.R;

/**
 * One watcher serves both edit screens. Modes 0 to 3 require the owning activity to be a
 * DailyEditActivity and any other mode a RemindEditActivity. A mismatch throws ClassCastException
 * on the first edit.
 */
public final class EditTextWatcher implements TextWatcher {

    public final int mode;
    public final BaseAc activity;

    public EditTextWatcher(BaseAc baseAc, int mode) {
        this.mode = mode;
        this.activity = baseAc;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Modes 0 to 3 all call the same refresh, so which daily field changed makes no difference
        // to the result.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                DailyEditActivity.refreshCompState((DailyEditActivity) this.activity);
                return;
            default:
                RemindEditActivity remindEditActivity = (RemindEditActivity) this.activity;
                // Reads the title field from the binding, not the Editable passed in. The save
                // icon shows ball_off while the title is empty and ball_on once it holds any text,
                // including whitespace.
                if (TextUtils.isEmpty(remindEditActivity.mDataBinding.etRemindEditTitle.getText().toString())) {
                    remindEditActivity.mDataBinding.ivRemindEditSave.setImageResource(R.drawable.ball_off);
                    return;
                } else {
                    remindEditActivity.mDataBinding.ivRemindEditSave.setImageResource(R.drawable.ball_on);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing happens before or during a change. All work waits for afterTextChanged, when the
        // new text is already in place.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing to do here either.
    }
}
