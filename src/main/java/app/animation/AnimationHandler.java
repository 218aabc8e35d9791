package app.animation;

import java.util.ArrayList;

import h2.AnimationHost;
import n.k_2;

/**
 * Per-thread animation state. handlers holds one instance per thread, created when first needed.
 */
public final class AnimationHandler {

  public static final ThreadLocal handlers = new ThreadLocal();

  public final AnimationHost provider;

  public ChoreographerScheduler scheduler;

  public final k_2 startTimes;

  public final ArrayList callbacks;

  public long frameTime;

  /**
   * True while callbacks holds null slots that still need removing.
   */
  public boolean needsCleanup;

  public AnimationHandler() {
    this.startTimes = new k_2();
    this.callbacks = new ArrayList();
    this.provider = new AnimationHost(this);
    this.frameTime = 0L;
    this.needsCleanup = false;
  }
}
