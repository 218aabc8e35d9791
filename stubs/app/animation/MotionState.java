// Stand-in for androidx.dynamicanimation.animation.DynamicAnimation.MassState.
package app.animation;

public class MotionState {
    public float position;
    public float velocity;
}
