// Stand-in for Material's RippleUtils (its pressed state set).
package app.ripple;

public final class RippleStates {
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
}
