// Stand-in for androidx.dynamicanimation.animation.SpringAnimation, with the fields its frame step reads.
package app.animation;

import java.util.ArrayList;

public class SpringAnimation extends DynamicAnimation {
    public long lastTime;
    public float position;
    public float velocity;
    public float minValue;
    public float maxValue;
    public float pendingEnd;
    public boolean pendingReset;
    public boolean running;
    public boolean active;
    public SpringForce spring;
    public final ArrayList endListeners = new ArrayList();

    public void setPosition(float position) {
    }
}
