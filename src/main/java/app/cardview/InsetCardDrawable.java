/*
 * An InsetDrawable that reports no padding and a minimum width and height of −1. The card's
 * foreground and background use it so the inset content adds no padding or size of its own.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetCardDrawable extends InsetDrawable {
	@Override
	public final boolean getPadding(Rect rect) {
		return false;
	}

	@Override
	public final int getMinimumHeight() {
		return -1;
	}

	@Override
	public final int getMinimumWidth() {
		return -1;
	}

	public InsetCardDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
		super(drawable, insetLeft, insetTop, insetRight, insetBottom);
	}
}
