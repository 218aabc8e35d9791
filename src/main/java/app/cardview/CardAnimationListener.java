package app.cardview;

import android.animation.ValueAnimator;

import app.endicon.FadingIconDelegate;

/**
 * kind 0 fades the CardViewHelper checked icon and records its progress. Other kinds fade the
 * FadingIconDelegate icon.
 */
public final class CardAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final Object target;
	public final int kind;

	public CardAnimationListener(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (kind) {
			case 0 -> {
				CardViewHelper cardViewHelper = (CardViewHelper) target;
				cardViewHelper.getClass();
				float floatValue = (float) valueAnimator.getAnimatedValue();
				// Drawable alpha runs from 0 to 255, so progress 0.5 gives 127.
				cardViewHelper.checkedIcon.setAlpha((int) (255.0f * floatValue));
				cardViewHelper.checkedAnimationProgress = floatValue;
			}
			default -> {
				FadingIconDelegate delegate = (FadingIconDelegate) target;
				delegate.getClass();
				float floatValue = (float) valueAnimator.getAnimatedValue();
				delegate.iconView.setAlpha(floatValue);
			}
		}
	}
}
