/*
 * Builds and maintains the background, foreground, ripple and checked icon drawables of a
 * MaterialCardView from one shared ShapeModel. setShapeAppearance pushes the shape to each
 * drawable that exists. createForegroundLayer, updateForeground and updateBackground install those
 * drawables on the card, wrapped in insets that wrapForegroundInset derives from compat padding
 * and corner offsets. updateLayerInsets and updateContentPadding turn the same corner and
 * elevation figures into icon placement and content padding. setChecked fades the checked icon
 * through a CardAnimationListener, which writes checkedAnimationProgress back here.
 */
package app.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;

import com.belmemex.truthordare.R;
import com.google.android.material.card.MaterialCardView;

import app.ui.support.TaggedHolder;

import androidx.core.view.ViewCompat;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.animation.AnimationUtils;
import cardview.CardFrame;
import app.card.CardPadding;
import app.card.RoundedCardDrawable;
import app.shapes.CornerStyle;
import androidx.core.graphics.drawable.DrawableCompat;

import app.materialshape.CutCorner;
import app.materialshape.FixedCornerSize;
import app.materialshape.RoundedCorner;
import app.materialshape.ShapeModel;
import app.materialshape.ShapeModelBuilder;
import app.materialshape.ShapedDrawable;

public final class CardViewHelper {
	/**
	 * Rounded corners use this to find how far the arc's midpoint lies inside the corner square.
	 */
	public static final double				COS_45_DEGREES			= Math.cos(Math.toRadians(45.0));
	/**
	 * On API 28 and lower this is an empty ColorDrawable. On newer APIs it is null, so a null icon
	 * leaves checkedIcon null there.
	 */
	public static final ColorDrawable		TRANSPARENT_DRAWABLE	= Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;
	public final MaterialCardView			cardView;
	/**
	 * The card's background surface. Its own shape model supplies the corner sizes that
	 * getMaxCornerInset resolves against its bounds.
	 */
	public final ShapedDrawable				cardBackground;
	public final ShapedDrawable				foregroundShapeDrawable;
	public Drawable							foregroundDrawable;
	public Drawable							checkedIcon;
	public ColorStateList					rippleColor;
	public ColorStateList					checkedIconTint;
	public ColorStateList					strokeColor;
	public ShapeModel						shapeAppearance;
	/**
	 * Stays null until createForegroundLayer first runs; setShapeAppearance skips it until then.
	 */
	public ShapedDrawable					rippleMaterialShape;
	public RippleDrawable					rippleDrawable;
	/**
	 * Holds ripple, foreground shape and checked icon, with the icon at index 2. updateLayerInsets
	 * positions that index.
	 */
	public LayerDrawable					checkedLayer;
	public boolean							pendingUpdate;
	public final Rect						contentPadding	= new Rect();
	public final TimeInterpolator			checkedInterpolator;
	public final int						hideDuration;
	public final int						showDuration;
	public       ValueAnimator				checkedAnimator;
	public int								gravity;
	public int								contentPaddingTop;
	public boolean							backgroundSet	= false;
	/**
	 * Runs from 0 (unchecked) to 1 (checked). Both setChecked and the animation listener write it.
	 */
	public float							checkedAnimationProgress	= 0.0f;
	public int								contentPaddingLeft;
	public int								contentPaddingRight;

	/**
	 * Styles the background from materialCardViewStyle with an elevation overlay and shadow. The
	 * foreground shape drawable is created before setShapeAppearance, so the background and
	 * foreground both receive the final shape.
	 */
	public CardViewHelper(MaterialCardView card, AttributeSet attrs) {
		this.cardView = card;
		this.cardBackground = new ShapedDrawable(card.getContext(), attrs, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
		this.cardBackground.initElevationOverlay(card.getContext());
		this.cardBackground.initShadow();
		ShapeModelBuilder builder = this.cardBackground.drawableState.shapeModel.toBuilder();
		TypedArray attributes = card.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, R.attr.materialCardViewStyle, R.style.CardView);
		// A set cardCornerRadius gives all four corners the same fixed size.
		if (attributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
			float cornerRadius = attributes.getDimension(R.styleable.CardView_cardCornerRadius, 0f);
			builder.topLeftCornerSize = new FixedCornerSize(cornerRadius);
			builder.topRightCornerSize = new FixedCornerSize(cornerRadius);
			builder.bottomRightCornerSize = new FixedCornerSize(cornerRadius);
			builder.bottomLeftCornerSize = new FixedCornerSize(cornerRadius);
		}
		this.foregroundShapeDrawable = new ShapedDrawable();
		setShapeAppearance(builder.build());
		this.checkedInterpolator = MotionUtils.resolveThemeInterpolator(card.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
		// Falls back to 300 ms when the theme has no motionDurationShort2 value; hideDuration does
		// the same for motionDurationShort1.
		this.showDuration = MaterialAttributes.resolveInteger(card.getContext(), R.attr.motionDurationShort2, 300);
		this.hideDuration = MaterialAttributes.resolveInteger(card.getContext(), R.attr.motionDurationShort1, 300);
		// Recycled only here, after every read of the typed array.
		attributes.recycle();
	}

	/**
	 * Returns how far a corner's visible edge sits inward along the diagonal. Rounded: (1 − cos
	 * 45°) × size, so size 16 gives about 4.69. Cut: size / 2, so 16 gives 8. Any other style
	 * gives 0.
	 */
	public static float getCornerEdgeOffset(CornerStyle corner, float size) {
		if (corner instanceof RoundedCorner) {
			return (float) ((1.0 - COS_45_DEGREES) * size);
		}
		if (corner instanceof CutCorner) {
			return size / 2.0f;
		}
		return 0f;
	}

	/**
	 * Takes the largest edge offset of the four corners. Each corner's style comes from
	 * shapeAppearance and its size from the background's model, resolved against the background's
	 * current bounds. One rounded corner of 16 and three corners of 0 give about 4.69.
	 */
	public final float getMaxCornerInset() {
		ShapeModel shapeAppearance = this.shapeAppearance;
		ShapedDrawable background = this.cardBackground;
		return Math.max(Math.max(getCornerEdgeOffset(shapeAppearance.topLeftCorner, background.getTopLeftCornerSize()), getCornerEdgeOffset(this.shapeAppearance.topRightCorner, background.drawableState.shapeModel.topRightCornerSize.getSize(background.getBoundsRect()))), Math.max(getCornerEdgeOffset(this.shapeAppearance.bottomRightCorner, background.drawableState.shapeModel.bottomRightCornerSize.getSize(background.getBoundsRect())), getCornerEdgeOffset(this.shapeAppearance.bottomLeftCorner, background.drawableState.shapeModel.bottomLeftCornerSize.getSize(background.getBoundsRect()))));
	}

	/**
	 * Builds the ripple and the layer only once and then reuses them. The ripple has no content,
	 * only rippleMaterialShape as its mask, so its bounds follow the card shape. The id on layer 2
	 * lets setCheckedIcon swap the icon later.
	 */
	public final LayerDrawable createForegroundLayer() {
		if (this.rippleDrawable == null) {
			this.rippleMaterialShape = new ShapedDrawable(this.shapeAppearance);
			this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleMaterialShape);
		}
		if (this.checkedLayer == null) {
			LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShapeDrawable, this.checkedIcon});
			this.checkedLayer = layerDrawable;
			layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
		}
		return this.checkedLayer;
	}

	/**
	 * Insets are zero unless the card uses compat padding. Then vertical is ceil(maxElevation ×
	 * 1.5 + cornerInset) and horizontal is ceil(maxElevation + cornerInset). For example, max
	 * elevation 4 with no corner padding gives 6 vertical and 4 horizontal.
	 */
	public final InsetCardDrawable wrapForegroundInset(Drawable drawable) {
		MaterialCardView materialCardView = this.cardView;
		int verticalInset = 0;
		int horizontalInset = 0;
		if (materialCardView.getUseCompatPadding()) {
			verticalInset = (int) Math.ceil(materialCardView.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f));
			horizontalInset = (int) Math.ceil(materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f));
		}
		return new InsetCardDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
	}

	/**
	 * Does nothing until createForegroundLayer has built checkedLayer.
	 */
	public final void updateLayerInsets(int width, int height) {
		if (this.checkedLayer != null) {
			MaterialCardView materialCardView = this.cardView;
			int verticalPadding = 0;
			int horizontalPadding = 0;
			if (materialCardView.getUseCompatPadding()) {
				// Doubles the compat inset to cover both sides. With max elevation 4 and no corner
				// padding, this is ceil(12) = 12 vertical and ceil(8) = 8 horizontal.
				verticalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f)) * 2.0f);
				horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0f)) * 2.0f);
			}
			int gravity = this.gravity;
			// END and BOTTOM place the icon at the end or bottom edge, or else at the padding.
			int right = (gravity & Gravity.END) == Gravity.END ? ((width - this.contentPaddingLeft) - this.contentPaddingRight) - horizontalPadding : this.contentPaddingLeft;
			int bottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? this.contentPaddingLeft : ((height - this.contentPaddingLeft) - this.contentPaddingRight) - verticalPadding;
			int left = (gravity & Gravity.END) == Gravity.END ? this.contentPaddingLeft : ((width - this.contentPaddingLeft) - this.contentPaddingRight) - horizontalPadding;
			int top = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? ((height - this.contentPaddingLeft) - this.contentPaddingRight) - verticalPadding : this.contentPaddingLeft;
			// In layouts that are not RTL, the left and right values are exchanged before they are
			// applied.
			if (ViewCompat.getLayoutDirection(materialCardView) != View.LAYOUT_DIRECTION_RTL) {
				int swap = left;
				left = right;
				right = swap;
			}
			this.checkedLayer.setLayerInset(2, left, top, right, bottom);
		}
	}

	/**
	 * Does nothing while checkedIcon is null. When animated, any running animator is cancelled
	 * first. The new animator starts from the current progress, and its duration is scaled by the
	 * distance left. For example, progress 0.25 going to checked with showDuration 300 runs for
	 * 0.75 × 300 = 225 ms.
	 */
	public final void setChecked(boolean checked, boolean animate) {
		Drawable drawable = this.checkedIcon;
		if (drawable != null) {
			if (animate) {
				float target = checked ? 1 : 0;
				float fraction = checked ? 1.0f - this.checkedAnimationProgress : this.checkedAnimationProgress;
				ValueAnimator valueAnimator = this.checkedAnimator;
				if (valueAnimator != null) {
					valueAnimator.cancel();
					this.checkedAnimator = null;
				}
				float[] values = new float[2];
				values[0] = this.checkedAnimationProgress;
				values[1] = target;
				valueAnimator = ValueAnimator.ofFloat(values);
				this.checkedAnimator = valueAnimator;
				valueAnimator.addUpdateListener(new CardAnimationListener(0, this));
				this.checkedAnimator.setInterpolator(this.checkedInterpolator);
				this.checkedAnimator.setDuration((long) ((checked ? this.showDuration : this.hideDuration) * fraction));
				this.checkedAnimator.start();
				return;
			}
			// Without animation, the alpha and the progress jump straight to the end state: 255
			// and 1 when checked, 0 and 0 when not.
			int value;
			if (checked) {
				value = 255;
			} else {
				value = 0;
			}
			drawable.setAlpha(value);
			if (checked) {
				value = 1;
			} else {
				value = 0;
			}
			this.checkedAnimationProgress = (float) value;
		}
	}

	public final void setCheckedIcon(Drawable drawable) {
		if (drawable != null) {
			// mutate keeps the tint from reaching other users of the same drawable state. The icon
			// then gets its alpha from the card's current checked state, without animation.
			drawable = drawable.mutate();
			this.checkedIcon = drawable;
			DrawableCompat.setTintList(drawable, this.checkedIconTint);
			setChecked(this.cardView.isChecked(), false);
		} else {
			this.checkedIcon = TRANSPARENT_DRAWABLE;
		}
		LayerDrawable layerDrawable = this.checkedLayer;
		if (layerDrawable != null) {
			// Replaces the icon in an existing layer; if no layer exists yet,
			// createForegroundLayer picks up the new icon later.
			layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
		}
	}

	public final void setShapeAppearance(ShapeModel shapeModel) {
		this.shapeAppearance = shapeModel;
		ShapedDrawable background = this.cardBackground;
		background.setShapeAppearanceModel(shapeModel);
		// A background that is not a round rect has its shadow bitmap enabled.
		background.shadowBitmapEnabled = !background.isRoundRect();
		ShapedDrawable foreground = this.foregroundShapeDrawable;
		if (foreground != null) {
			foreground.setShapeAppearanceModel(shapeModel);
		}
		ShapedDrawable rippleShape = this.rippleMaterialShape;
		if (rippleShape != null) {
			rippleShape.setShapeAppearanceModel(shapeModel);
		}
	}

	public final boolean shouldAddCornerPadding() {
		// True only when the card prevents corner overlap, the background is a round rect, and
		// compat padding is on.
		return this.cardView.getPreventCornerOverlap() && this.cardBackground.isRoundRect() && this.cardView.getUseCompatPadding();
	}

	/**
	 * True if the card is clickable. Otherwise, it climbs while each view copies its parent's
	 * state and returns the clickability of the first view that does not, or of the last view
	 * whose parent is not a View.
	 */
	public final boolean isClickableInHierarchy() {
		View view = this.cardView;
		if (view.isClickable()) {
			return true;
		}
		while (view.isDuplicateParentStateEnabled()) {
			ViewParent parent = view.getParent();
			if (!(parent instanceof View)) {
				break;
			}
			view = (View) parent;
		}
		return view.isClickable();
	}

	/**
	 * Uses the ripple and icon layer for a clickable card, and only the shape drawable otherwise.
	 * The card's foreground changes only when that choice changes. An existing InsetDrawable gets
	 * its inner drawable replaced, so the insets already computed are kept.
	 */
	public final void updateForeground() {
		Drawable previous = this.foregroundDrawable;
		Drawable drawable;
		if (isClickableInHierarchy()) {
			drawable = createForegroundLayer();
		} else {
			drawable = this.foregroundShapeDrawable;
		}
		this.foregroundDrawable = drawable;
		if (previous != drawable) {
			MaterialCardView materialCardView = this.cardView;
			if (materialCardView.getForeground() instanceof InsetDrawable) {
				((InsetDrawable) materialCardView.getForeground()).setDrawable(drawable);
			} else {
				materialCardView.setForeground(wrapForegroundInset(drawable));
			}
		}
	}

	public final void updateContentPadding() {
		// The corner inset applies when overlap prevention is on and either the shape is not a
		// round rect or shouldAddCornerPadding holds. When overlap prevention and compat padding
		// are both on, (1 − cos 45°) × card radius is subtracted.
		int inset = (int) (((this.cardView.getPreventCornerOverlap() && !this.cardBackground.isRoundRect()) || shouldAddCornerPadding() ? getMaxCornerInset() : 0f) - (this.cardView.getPreventCornerOverlap() && this.cardView.getUseCompatPadding() ? (float) ((1.0 - COS_45_DEGREES) * ((double) CardViewFields.cardViewRadius(this.cardView))) : 0f));
		MaterialCardView materialCardView = this.cardView;
		Rect rect = this.contentPadding;
		// The user's content padding plus that inset, on all four sides.
		CardViewFields.contentPadding(materialCardView).set(rect.left + inset, rect.top + inset, rect.right + inset, rect.bottom + inset);
		TaggedHolder holder = (TaggedHolder) CardViewFields.delegate(materialCardView);
		// Without compat padding, the delegate's inset bounds are zeroed. With it, they come from
		// the rounded drawable's shadow padding and radius, rounded up.
		if (!((CardFrame) holder.secondary).getUseCompatPadding()) {
			holder.setInsetBounds(0, 0, 0, 0);
			return;
		}
		RoundedCardDrawable cardDrawable = (RoundedCardDrawable) holder.primary;
		float shadowPadding = cardDrawable.padding;
		float radius = cardDrawable.radius;
		int horizontalPadding = (int) Math.ceil(CardPadding.horizontal(shadowPadding, radius, holder.isPreventingCornerOverlap()));
		int verticalPadding = (int) Math.ceil(CardPadding.vertical(shadowPadding, radius, holder.isPreventingCornerOverlap()));
		holder.setInsetBounds(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
	}

	public final void updateBackground() {
		// A background set on the card is kept; the foreground is re-wrapped every time.
		if (!this.backgroundSet) {
			CardViewFields.setBackgroundInternal(this.cardView, wrapForegroundInset(this.cardBackground));
		}
		this.cardView.setForeground(wrapForegroundInset(this.foregroundDrawable));
	}
}
