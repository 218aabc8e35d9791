// Stand-in for Material's MaterialShapeDrawable as MaterialCardView's helper reads it: the real
// drawable, with its shape also held as a stand-in ShapeModel (drawableState.shapeModel).
package app.materialshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Its drawableState copy follows only these constructors and setShapeAppearanceModel(ShapeModel);
 * unlike Material's own state, it ignores the inherited ShapeAppearanceModel setter.
 */
public class ShapedDrawable extends MaterialShapeDrawable {
    public final State drawableState = new State();
    /** Whether the shadow is drawn through a bitmap (setShadowBitmapDrawingEnable), applied on draw. */
    public boolean shadowBitmapEnabled;

    public ShapedDrawable() {
        super();
        drawableState.shapeModel = ShapeModel.of(getShapeAppearanceModel());
    }

    public ShapedDrawable(ShapeModel shapeModel) {
        super(shapeModel.toModel());
        drawableState.shapeModel = shapeModel;
    }

    public ShapedDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawableState.shapeModel = ShapeModel.of(getShapeAppearanceModel());
    }

    public void initElevationOverlay(Context context) {
        initializeElevationOverlay(context);
    }

    public void initShadow() {
        setShadowColor(Color.DKGRAY);
    }

    public float getTopLeftCornerSize() {
        return getTopLeftCornerResolvedSize();
    }

    public RectF getBoundsRect() {
        return getBoundsAsRectF();
    }

    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        drawableState.shapeModel = shapeModel;
        setShapeAppearanceModel(shapeModel.toModel());
    }

    @Override
    public void draw(Canvas canvas) {
        setShadowBitmapDrawingEnable(shadowBitmapEnabled);
        super.draw(canvas);
    }

    public static final class State {
        public ShapeModel shapeModel;
    }
}
