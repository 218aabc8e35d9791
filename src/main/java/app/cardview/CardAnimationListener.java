/*
 * Fades a checked icon in or out as a ValueAnimator runs. Kind 0 drives a CardViewHelper: it sets
 * the checked icon's integer alpha and stores the progress back on the helper. Any other kind sets
 * the float alpha of a FadingIconDelegate's iconView.
 */
package app.cardview;

import android.animation.ValueAnimator;

import app.endicon.FadingIconDelegate;

public final class CardAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final Object target;
	/**
	 * Chooses which target type onAnimationUpdate casts to, so target must match it.
	 */
	public final int kind;

	public CardAnimationListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		switch (kind) {
			case 0 -> {
				CardViewHelper cardViewHelper = (CardViewHelper) target;
				cardViewHelper.getClass();
				float progress = (float) animator.getAnimatedValue();
				// Scales progress 0..1 to the drawable alpha range 0..255; for example, 0.5 gives
				// 127.
				cardViewHelper.checkedIcon.setAlpha((int) (255.0f * progress));
				// Stores the progress so setChecked can start the next animation from this point.
				cardViewHelper.checkedAnimationProgress = progress;
			}
			default -> {
				FadingIconDelegate delegate = (FadingIconDelegate) target;
				delegate.getClass();
				float progress = (float) animator.getAnimatedValue();
				delegate.iconView.setAlpha(progress);
			}
		}
	}
}
