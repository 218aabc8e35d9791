/*
 * Holds one thread's animation state: the registered callbacks, per-callback start times, the
 * current frame time and a flag that marks null slots for removal. FrameTicker reads and updates
 * all of it on each frame.
 */
package app.animation;

import java.util.ArrayList;

import dynamicanimation.AnimationHost;
import androidx.collection.SimpleArrayMap;

public final class AnimationHandler {

  public static final ThreadLocal handlers = new ThreadLocal();

  public final AnimationHost provider;

  public ChoreographerScheduler scheduler;

  public final SimpleArrayMap startTimes;

  public final ArrayList callbacks;

  public long frameTime;

  public boolean needsCleanup;

  public AnimationHandler() {
    this.startTimes = new SimpleArrayMap();
    this.callbacks = new ArrayList();
    // The host is built around this handler, and FrameTicker reaches the handler again through
    // host.handler.
    this.provider = new AnimationHost(this);
    this.frameTime = 0L;
    this.needsCleanup = false;
  }
}
