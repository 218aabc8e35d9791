// Stand-in for androidx.dynamicanimation.animation.DynamicAnimation.
package app.animation;

public abstract class DynamicAnimation {
}
