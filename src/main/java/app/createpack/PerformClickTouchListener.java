package app.createpack;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.touch.TouchUtils;

/**
 * Reports every touch as a click and then lets the view handle the event itself. kind only tells
 * the dares page (0) from the truths page (1); both are handled alike.
 */
public final class PerformClickTouchListener implements View.OnTouchListener {
	public final int kind;

	public PerformClickTouchListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (kind) {
			case 0 -> {
				Intrinsics.checkNotNull(view);
				TouchUtils.onViewTouched(view);
				// The click fires before the view's own touch handling. The listener returns
				// whatever that handling returns.
				view.performClick();
				return view.onTouchEvent(motionEvent);
			}
			default -> {
				Intrinsics.checkNotNull(view);
				TouchUtils.onViewTouched(view);
				view.performClick();
				return view.onTouchEvent(motionEvent);
			}
		}
	}
}
