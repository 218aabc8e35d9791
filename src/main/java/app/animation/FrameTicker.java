package app.animation;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import dynamicanimation.AnimationHost;
import androidx.collection.SimpleArrayMap;

/**
 * Choreographer callback that steps every registered animation once per frame. It posts itself
 * again while any callbacks remain.
 */
public final class FrameTicker implements Choreographer.FrameCallback {

  public final ChoreographerScheduler scheduler;

  public FrameTicker(final ChoreographerScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void doFrame(final long frame_time_nanos) {
    final ChoreographerScheduler scheduler = this.scheduler;
    final AnimationHost host = (AnimationHost) scheduler.host;
    ((AnimationHandler) host.handler).frameTime = SystemClock.uptimeMillis();
    long frameTime = ((AnimationHandler) host.handler).frameTime;
    final AnimationHandler handler = (AnimationHandler) host.handler;
    final long uptimeMillis = SystemClock.uptimeMillis();
    int callbackIndex = 0;
    // The size is re-read on each pass, so callbacks added during this frame are stepped in the
    // same frame.
    while (true) {
      final ArrayList callbacks = handler.callbacks;
      if (callbackIndex >= callbacks.size()) {
        // Finished animations leave null slots so indices stay stable during the pass. Walking
        // backwards removes them without skipping entries.
        if (handler.needsCleanup) {
          for (int i = callbacks.size() - 1; i >= 0; --i) {
            if (callbacks.get(i) == null) {
              callbacks.remove(i);
            }
          }
          handler.needsCleanup = false;
        }
        if (((AnimationHandler) host.handler).callbacks.size() > 0) {
          final AnimationHandler handler2 = (AnimationHandler) host.handler;
          if (handler2.scheduler == null) {
            handler2.scheduler = new ChoreographerScheduler(handler2.provider);
          }
          handler2.scheduler.scheduleFrame();
        }
        return;
      }
      final DynamicAnimation animation_frame_callback = (DynamicAnimation) callbacks.get(callbackIndex);
      if (animation_frame_callback != null) {
        step:
        {
          final SimpleArrayMap start_times = handler.startTimes;
          final Long startTime = (Long) start_times.getOrDefault(animation_frame_callback, null);
          // A callback with no start time is due now. One with a start time waits until that time
          // has passed.
          if (startTime == null) {
            final SpringAnimation animation = (SpringAnimation) animation_frame_callback;
            final long last_time = animation.lastTime;
            // The first frame only records the time, so elapsed is never measured from zero.
            if (last_time == 0L) {
              animation.lastTime = frameTime;
              animation.setPosition(animation.position);
              break step;
            }
            final long elapsed = frameTime - last_time;
            animation.lastTime = frameTime;
            boolean finished;
            if (animation.pendingReset) {
              final float pending_end = animation.pendingEnd;
              if (pending_end != Float.MAX_VALUE) {
                animation.spring.finalPosition = (double) pending_end;
                animation.pendingEnd = Float.MAX_VALUE;
              }
              animation.position = (float) animation.spring.finalPosition;
              animation.velocity = 0.0f;
              animation.pendingReset = false;
              finished = true;
            } else {
              // Steps half the time toward the old target, switches target, then steps the other
              // half. Elapsed 16 gives 8 + 8; elapsed 17 also gives 8 + 8.
              if (animation.pendingEnd != Float.MAX_VALUE) {
                final SpringForce spring = animation.spring;
                final double final_position = spring.finalPosition;
                final double position = animation.position;
                final double velocity = animation.velocity;
                final long halfElapsed = elapsed / 2L;
                final MotionState update = spring.update(position, velocity, halfElapsed);
                final SpringForce spring2 = animation.spring;
                spring2.finalPosition = (double) animation.pendingEnd;
                animation.pendingEnd = Float.MAX_VALUE;
                final MotionState update2 = spring2.update((double) update.position, (double) update.velocity, halfElapsed);
                animation.position = (float) update2.position;
                animation.velocity = (float) update2.velocity;
              } else {
                final MotionState update3 = animation.spring.update(animation.position, animation.velocity, elapsed);
                animation.position = (float) update3.position;
                animation.velocity = (float) update3.velocity;
              }
              animation.position = Math.max(animation.position, animation.minValue);
              animation.position = Math.min(animation.position, animation.maxValue);
              final SpringForce force = animation.spring;
              // Settled only when both velocity and distance are under their thresholds; the
              // position then snaps to the target.
              if (Math.abs(animation.velocity) < force.velocityThreshold
                  && Math.abs(animation.position - (float) force.finalPosition) < force.valueThreshold) {
                animation.position = (float) animation.spring.finalPosition;
                animation.velocity = 0.0f;
                finished = true;
              } else {
                finished = false;
              }
            }
            // Clamps again because the reset path skips the earlier clamp.
            animation.position = Math.min(animation.position, animation.maxValue);
            animation.position = Math.max(animation.position, animation.minValue);
            animation.setPosition(animation.position);
            if (finished) {
              animation.running = false;
              final ThreadLocal threadLocal = AnimationHandler.handlers;
              if (threadLocal.get() == null) {
                threadLocal.set(new AnimationHandler());
              }
              final AnimationHandler animation_handler = (AnimationHandler) threadLocal.get();
              animation_handler.startTimes.remove(animation);
              final ArrayList callbacks2 = animation_handler.callbacks;
              final int index = callbacks2.indexOf(animation);
              if (index >= 0) {
                // Nulled instead of removed so the outer loop's index stays valid; cleanup runs
                // after the pass.
                callbacks2.set(index, null);
                animation_handler.needsCleanup = true;
              }
              animation.lastTime = 0L;
              animation.active = false;
              int j = 0;
              while (j < animation.endListeners.size()) {
                if (animation.endListeners.get(j) != null) {
                  app.util.StandInHelpers.ignore(animation.endListeners.get(j));
                  throw null;
                }
                ++j;
              }
              for (int k = animation.endListeners.size() - 1; k >= 0; --k) {
                if (animation.endListeners.get(k) == null) {
                  animation.endListeners.remove(k);
                }
              }
            }
          } else {
            if (startTime < uptimeMillis) {
              // Delay is over: drop the start time and handle this callback again.
              start_times.remove(animation_frame_callback);
              continue;
            }
            // Still delayed: skipped this frame.
            break step;
          }
        }
      }
      ++callbackIndex;
    }
  }
}
