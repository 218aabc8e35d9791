/*
 * Abstract Scheduler subclass that only passes its constructor argument to Scheduler.
 */
package app.animation;

import dynamicanimation.Scheduler;

public abstract class FrameProvider extends Scheduler {

  public FrameProvider(final Object schedule) {
    super(schedule);
  }
}
