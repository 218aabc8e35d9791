// Stand-in for Material's AbsoluteCornerSize (getSize = getCornerSize); a shape's other corner sizes
// are carried in it too, so each corner of a ShapeModel reads the same way.
package app.materialshape;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class FixedCornerSize implements CornerSize {
    private final CornerSize size;

    public FixedCornerSize(float size) {
        this(new AbsoluteCornerSize(size));
    }

    FixedCornerSize(CornerSize size) {
        this.size = size;
    }

    public float getSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return getSize(bounds);
    }
}
