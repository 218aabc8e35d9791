package app.createpack.title;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import press.PressTracker;
import util.KeyboardUtils;

import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding;

/**
 * Shared touch listener; type 0 targets the title screen binding, anything else a PressTracker.
 */
public final class KeyboardDismissTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public KeyboardDismissTouchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding = (FragmentCreatePackTitleBinding) obj;
                int i2 = CreatePackTitleFragment.BASE_INDEX;
                Intrinsics.checkNotNullParameter(fragmentCreatePackTitleBinding, "$this_with");
                EditText editText = fragmentCreatePackTitleBinding.textFieldTitle.getEditText();
                if (editText != null) {
                    // The field may be absent, so hiding the keyboard is skipped then.
                    KeyboardUtils.hideKeyboard(editText);
                }
                // Still clicks and passes the event to the view, returning its result.
                view.performClick();
                z = view.onTouchEvent(motionEvent);
                break;
            default:
                PressTracker pressTracker = (PressTracker) obj;
                pressTracker.getClass();
                // Action 1 is ACTION_UP. Within 0 to 300 ms of the last tap, pressed keeps its
                // value; otherwise it is reset to false before onTap.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - pressTracker.lastTapTime;
                    if (currentTimeMillis >= 0 && currentTimeMillis <= 300) {
                        z = pressTracker.pressed;
                    }
                    pressTracker.pressed = z;
                    pressTracker.onTap();
                    pressTracker.pressed = true;
                    pressTracker.lastTapTime = System.currentTimeMillis();
                }
                // Never consumes the event, so other touch handling still runs.
                z = false;
                break;
        }
        return z;
    }
}
