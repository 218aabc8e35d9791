// Stand-in for androidx.dynamicanimation AnimationHandler.AnimationCallbackDispatcher (handler = its AnimationHandler).
package dynamicanimation;

public final class AnimationHost {
    public final Object handler;

    public AnimationHost(Object handler) {
        this.handler = handler;
    }
}
