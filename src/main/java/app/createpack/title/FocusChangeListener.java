/*
 * Dispatches focus changes by type: type 0 validates the pack title when the title field loses
 * focus, type 1 writes a ValueHolder's current value back to itself, and any other type updates a
 * PressTracker.
 */
package app.createpack.title;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import press.PressTracker;
import press.ValueHolder;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                CreatePackTitleFragment createPackTitleFragment = (CreatePackTitleFragment) this.target;
                Intrinsics.checkNotNullParameter(createPackTitleFragment, "this$0");
                // Gaining focus does nothing; validation runs only when the user leaves the field.
                if (hasFocus) {
                    return;
                }
                createPackTitleFragment.getViewModel().validateTitle();
                return;
            case 1:
                ValueHolder valueHolder = (ValueHolder) this.target;
                valueHolder.setValue(valueHolder.getValue());
                return;
            default:
                PressTracker pressTracker = (PressTracker) this.target;
                pressTracker.focused = hasFocus;
                pressTracker.update();
                // On focus loss the tracker is also deactivated and its pressed flag cleared,
                // after update has already seen the new focus state.
                if (hasFocus) {
                    return;
                }
                pressTracker.setActive(false);
                pressTracker.pressed = false;
                return;
        }
    }
}
