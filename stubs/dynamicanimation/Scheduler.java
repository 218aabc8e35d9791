// Stand-in for androidx.dynamicanimation AnimationHandler.AnimationFrameCallbackProvider (host = its dispatcher).
package dynamicanimation;

public abstract class Scheduler {
    public final Object host;

    public Scheduler(Object host) {
        this.host = host;
    }
}
