/*
 * Requests animation frames from the calling thread's Choreographer by posting one FrameTicker,
 * which steps the animations when the next frame arrives.
 */
package app.animation;

import android.view.Choreographer;

import dynamicanimation.Scheduler;
import dynamicanimation.AnimationHost;

public final class ChoreographerScheduler extends Scheduler {

  public final Choreographer choreographer;
  public final FrameTicker frameTicker;

  public ChoreographerScheduler(final AnimationHost host) {
    super(host);
    this.choreographer = Choreographer.getInstance();
    this.frameTicker = new FrameTicker(this);
  }

  /**
   * Each call posts the same ticker again, so one frame is requested per call.
   */
  public final void scheduleFrame() {
    this.choreographer.postFrameCallback(this.frameTicker);
  }
}
