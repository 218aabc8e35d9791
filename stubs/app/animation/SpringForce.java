// Stand-in for androidx.dynamicanimation.animation.SpringForce.
package app.animation;

public class SpringForce {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    /**
     * Ignores its arguments and returns a zeroed state, unlike SpringForce, which computes the
     * spring's next position and velocity.
     */
    public MotionState update(double position, double velocity, long deltaT) {
        return new MotionState();
    }
}
