// Stand-in for Material's RoundedCornerTreatment (see app.shapes.CornerStyle).
package app.materialshape;

import com.google.android.material.shape.RoundedCornerTreatment;

import app.shapes.CornerStyle;

public final class RoundedCorner extends CornerStyle {
    public RoundedCorner(RoundedCornerTreatment treatment) {
        super(treatment);
    }
}
