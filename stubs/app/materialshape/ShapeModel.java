// Stand-in for Material's ShapeAppearanceModel as MaterialCardView's helper reads it: four corner
// styles and four corner sizes, convertible to and from the real model.
package app.materialshape;

import com.google.android.material.shape.ShapeAppearanceModel;

import app.shapes.CornerStyle;

/**
 * Holds only four corner treatments and four sizes; unlike ShapeAppearanceModel it keeps no edge
 * treatments, so a model passed through of and then toModel comes back with the builder's default
 * edges.
 */
public final class ShapeModel {
    public final CornerStyle topLeftCorner;
    public final CornerStyle topRightCorner;
    public final CornerStyle bottomRightCorner;
    public final CornerStyle bottomLeftCorner;
    public final FixedCornerSize topLeftCornerSize;
    public final FixedCornerSize topRightCornerSize;
    public final FixedCornerSize bottomRightCornerSize;
    public final FixedCornerSize bottomLeftCornerSize;

    ShapeModel(ShapeModelBuilder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
    }

    public static ShapeModel of(ShapeAppearanceModel model) {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCorner = CornerStyle.of(model.getTopLeftCorner());
        builder.topRightCorner = CornerStyle.of(model.getTopRightCorner());
        builder.bottomRightCorner = CornerStyle.of(model.getBottomRightCorner());
        builder.bottomLeftCorner = CornerStyle.of(model.getBottomLeftCorner());
        builder.topLeftCornerSize = new FixedCornerSize(model.getTopLeftCornerSize());
        builder.topRightCornerSize = new FixedCornerSize(model.getTopRightCornerSize());
        builder.bottomRightCornerSize = new FixedCornerSize(model.getBottomRightCornerSize());
        builder.bottomLeftCornerSize = new FixedCornerSize(model.getBottomLeftCornerSize());
        return builder.build();
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        return builder;
    }

    /** The real model with the same corners. */
    public ShapeAppearanceModel toModel() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(topLeftCorner.treatment)
                .setTopRightCorner(topRightCorner.treatment)
                .setBottomRightCorner(bottomRightCorner.treatment)
                .setBottomLeftCorner(bottomLeftCorner.treatment)
                .setTopLeftCornerSize(topLeftCornerSize)
                .setTopRightCornerSize(topRightCornerSize)
                .setBottomRightCornerSize(bottomRightCornerSize)
                .setBottomLeftCornerSize(bottomLeftCornerSize)
                .build();
    }
}
