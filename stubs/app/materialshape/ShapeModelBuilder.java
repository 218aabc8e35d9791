// Stand-in for Material's ShapeAppearanceModel.Builder (corners and sizes set as fields).
package app.materialshape;

import app.shapes.CornerStyle;

/**
 * Corners and sizes start null, unlike Material's rounded, zero-size defaults.
 */
public final class ShapeModelBuilder {
    public CornerStyle topLeftCorner;
    public CornerStyle topRightCorner;
    public CornerStyle bottomRightCorner;
    public CornerStyle bottomLeftCorner;
    public FixedCornerSize topLeftCornerSize;
    public FixedCornerSize topRightCornerSize;
    public FixedCornerSize bottomRightCornerSize;
    public FixedCornerSize bottomLeftCornerSize;

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
