/*
 * Handles touches by type: type 0, set on the title screen's root, hides the title field's
 * keyboard and then lets the view process the touch, while any other type records taps on a
 * PressTracker and returns false.
 */
package app.createpack.title;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import press.PressTracker;
import util.KeyboardUtils;

import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding;

public final class KeyboardDismissTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public KeyboardDismissTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = false;
        switch (this.type) {
            case 0:
                FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding = (FragmentCreatePackTitleBinding) this.target;
                Intrinsics.checkNotNullParameter(fragmentCreatePackTitleBinding, "$this_with");
                EditText editText = fragmentCreatePackTitleBinding.textFieldTitle.getEditText();
                if (editText != null) {
                    KeyboardUtils.hideKeyboard(editText);
                }
                // performClick keeps accessibility click handling in step with the custom touch
                // handling; the return value comes from the view's own onTouchEvent.
                view.performClick();
                result = view.onTouchEvent(motionEvent);
                break;
            default:
                PressTracker pressTracker = (PressTracker) this.target;
                // getClass acts as a null check, throwing if no tracker was given.
                pressTracker.getClass();
                // On ACTION_UP: within 0 to 300 ms of the last tap, pressed keeps its
                // value; otherwise it is reset to false before onTap.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Example: last tap at 1000 ms and now 1200 ms gives 200, inside the window;
                    // now 1400 gives 400, or a clock moved back gives a negative value, and both
                    // fall outside it. After onTap, pressed becomes true and the time restarts, so
                    // the next tap is measured from this one.
                    long sinceLastTap = System.currentTimeMillis() - pressTracker.lastTapTime;
                    if (sinceLastTap >= 0 && sinceLastTap <= 300) {
                        result = pressTracker.pressed;
                    }
                    pressTracker.pressed = result;
                    pressTracker.onTap();
                    pressTracker.pressed = true;
                    pressTracker.lastTapTime = System.currentTimeMillis();
                }
                // Always false on this path, so the touch is not consumed and goes on to other
                // handlers.
                result = false;
                break;
        }
        return result;
    }
}
