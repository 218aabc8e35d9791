// Stand-in for Material's CornerTreatment as MaterialCardView's helper reads it: the real treatment
// it stands for, with RoundedCorner and CutCorner for the rounded and cut ones.
package app.shapes;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import app.materialshape.CutCorner;
import app.materialshape.RoundedCorner;

public class CornerStyle {
    public final CornerTreatment treatment;

    public CornerStyle(CornerTreatment treatment) {
        this.treatment = treatment;
    }

    public static CornerStyle of(CornerTreatment treatment) {
        if (treatment instanceof RoundedCornerTreatment) {
            return new RoundedCorner((RoundedCornerTreatment) treatment);
        }
        if (treatment instanceof CutCornerTreatment) {
            return new CutCorner((CutCornerTreatment) treatment);
        }
        return new CornerStyle(treatment);
    }
}
