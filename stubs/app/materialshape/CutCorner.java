// Stand-in for Material's CutCornerTreatment (see app.shapes.CornerStyle).
package app.materialshape;

import com.google.android.material.shape.CutCornerTreatment;

import app.shapes.CornerStyle;

public final class CutCorner extends CornerStyle {
    public CutCorner(CutCornerTreatment treatment) {
        super(treatment);
    }
}
