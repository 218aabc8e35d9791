// Stand-in for Material's AnimationUtils (its linear interpolator).
package app.anim;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolators {
    public static final TimeInterpolator LINEAR = AnimationUtils.LINEAR_INTERPOLATOR;
}
