package app.createpack.title;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import press.PressTracker;
import press.ValueHolder;

/**
 * Shared focus listener; type picks the target's kind: 0 is the title fragment, 1 a ValueHolder,
 * anything else a PressTracker.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                CreatePackTitleFragment createPackTitleFragment = (CreatePackTitleFragment) obj;
                int i2 = CreatePackTitleFragment.BASE_INDEX;
                Intrinsics.checkNotNullParameter(createPackTitleFragment, "this$0");
                // Gaining focus does nothing; the title is validated only when the field loses
                // focus.
                if (z) {
                    return;
                }
                createPackTitleFragment.getViewModel().validateTitle();
                return;
            case 1:
                ValueHolder valueHolder = (ValueHolder) obj;
                // Writes the current value back unchanged.
                valueHolder.setValue(valueHolder.getValue());
                return;
            default:
                PressTracker pressTracker = (PressTracker) obj;
                // Focus is stored before update() so update sees the new state.
                pressTracker.focused = z;
                pressTracker.update();
                if (z) {
                    return;
                }
                // Losing focus also drops the active and pressed state.
                pressTracker.setActive(false);
                pressTracker.pressed = false;
                return;
        }
    }
}
