/*
 * Advances the handler's animations once per Choreographer frame. doFrame stamps the handler with
 * the current uptime and walks its callback list. Entries still waiting on a start time are
 * skipped, and each other entry is stepped as a SpringAnimation by the time since its own last
 * frame, using its SpringForce. When an animation settles, its slot in the current thread's
 * handler is set to null and needsCleanup is raised, so list indices stay stable during the walk.
 * Null slots are compacted after the walk, and if callbacks remain the next frame is requested
 * through the handler's scheduler.
 */
package app.animation;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import dynamicanimation.AnimationHost;
import androidx.collection.SimpleArrayMap;

public final class FrameTicker implements Choreographer.FrameCallback {

  public final ChoreographerScheduler scheduler;

  public FrameTicker(final ChoreographerScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void doFrame(final long frameTimeNanos) {
    final ChoreographerScheduler scheduler = this.scheduler;
    final AnimationHost host = (AnimationHost) scheduler.host;
    ((AnimationHandler) host.handler).frameTime = SystemClock.uptimeMillis();
    long frameTime = ((AnimationHandler) host.handler).frameTime;
    final AnimationHandler handler = (AnimationHandler) host.handler;
    final long uptimeMillis = SystemClock.uptimeMillis();
    // The list size is read again on every pass, so callbacks appended during the walk are also
    // stepped in this frame.
    int callbackIndex = 0;
    while (true) {
      final ArrayList callbacks = handler.callbacks;
      if (callbackIndex >= callbacks.size()) {
        // Finished callbacks leave a null in their slot rather than being removed mid-walk;
        // deleting from the end backwards here keeps the indices not yet visited valid.
        if (handler.needsCleanup) {
          for (int i = callbacks.size() - 1; i >= 0; --i) {
            if (callbacks.get(i) == null) {
              callbacks.remove(i);
            }
          }
          handler.needsCleanup = false;
        }
        // Another frame is posted only while callbacks remain, so ticking stops once every
        // animation has ended and been compacted away.
        if (((AnimationHandler) host.handler).callbacks.size() > 0) {
          final AnimationHandler ownHandler = (AnimationHandler) host.handler;
          // The scheduler is created lazily the first time a follow-up frame is needed.
          if (ownHandler.scheduler == null) {
            ownHandler.scheduler = new ChoreographerScheduler(ownHandler.provider);
          }
          ownHandler.scheduler.scheduleFrame();
        }
        return;
      }
      final DynamicAnimation callback = (DynamicAnimation) callbacks.get(callbackIndex);
      if (callback != null) {
        step:
        {
          final SimpleArrayMap startTimes = handler.startTimes;
          // A stored start time means the callback is still delayed; only callbacks without one
          // are stepped.
          final Long startTime = (Long) startTimes.getOrDefault(callback, null);
          if (startTime == null) {
            final SpringAnimation animation = (SpringAnimation) callback;
            final long lastTime = animation.lastTime;
            // A lastTime of 0 marks the first frame after a start. That frame only records the
            // time and pushes the current position, so the first real step has a measured elapsed
            // time.
            if (lastTime == 0L) {
              animation.lastTime = frameTime;
              animation.setPosition(animation.position);
              break step;
            }
            // For example, lastTime 1000 and frameTime 1016 give an elapsed time of 16 ms.
            final long elapsed = frameTime - lastTime;
            animation.lastTime = frameTime;
            boolean finished;
            // A pending reset jumps straight to the spring's end, first adopting pendingEnd if one
            // is set, and finishes the animation.
            if (animation.pendingReset) {
              final float pendingEnd = animation.pendingEnd;
              // Float.MAX_VALUE serves as the no-pending-end marker throughout this method.
              if (pendingEnd != Float.MAX_VALUE) {
                animation.spring.finalPosition = pendingEnd;
                animation.pendingEnd = Float.MAX_VALUE;
              }
              animation.position = (float) animation.spring.finalPosition;
              animation.velocity = 0.0f;
              animation.pendingReset = false;
              finished = true;
            } else {
              // A new end arrived mid-flight, so the step is split: the first half runs toward the
              // old end and the second toward the new one. An elapsed time of 17 gives halves of
              // 8, covering 16 ms because of integer division.
              if (animation.pendingEnd != Float.MAX_VALUE) {
                final SpringForce spring = animation.spring;
                final double position = animation.position;
                final double velocity = animation.velocity;
                final long halfElapsed = elapsed / 2L;
                final MotionState firstHalf = spring.update(position, velocity, halfElapsed);
                final SpringForce retargeted = animation.spring;
                retargeted.finalPosition = animation.pendingEnd;
                animation.pendingEnd = Float.MAX_VALUE;
                final MotionState secondHalf = retargeted.update(firstHalf.position, firstHalf.velocity, halfElapsed);
                animation.position = (float) secondHalf.position;
                animation.velocity = (float) secondHalf.velocity;
              } else {
                final MotionState step = animation.spring.update(animation.position, animation.velocity, elapsed);
                animation.position = (float) step.position;
                animation.velocity = (float) step.velocity;
              }
              // This keeps the position inside [minValue, maxValue] before the settle test below.
              animation.position = Math.max(animation.position, animation.minValue);
              animation.position = Math.min(animation.position, animation.maxValue);
              final SpringForce force = animation.spring;
              // The animation counts as settled only when both the speed and the distance to
              // finalPosition are under their thresholds; it then snaps exactly onto the end.
              if (Math.abs(animation.velocity) < force.velocityThreshold
                  && Math.abs(animation.position - (float) force.finalPosition) < force.valueThreshold) {
                animation.position = (float) animation.spring.finalPosition;
                animation.velocity = 0.0f;
                finished = true;
              } else {
                finished = false;
              }
            }
            animation.position = Math.min(animation.position, animation.maxValue);
            animation.position = Math.max(animation.position, animation.minValue);
            animation.setPosition(animation.position);
            if (finished) {
              animation.running = false;
              // Removal goes through the current thread's handler, which is created here if that
              // thread has none yet.
              final ThreadLocal threadLocal = AnimationHandler.handlers;
              if (threadLocal.get() == null) {
                threadLocal.set(new AnimationHandler());
              }
              final AnimationHandler animationHandler = (AnimationHandler) threadLocal.get();
              animationHandler.startTimes.remove(animation);
              final ArrayList handlerCallbacks = animationHandler.callbacks;
              // The slot is set to null instead of being removed, so the running walk's
              // callbackIndex still lines up with the list; needsCleanup triggers compaction at
              // the end of the walk.
              final int index = handlerCallbacks.indexOf(animation);
              if (index >= 0) {
                handlerCallbacks.set(index, null);
                animationHandler.needsCleanup = true;
              }
              // Resetting lastTime to 0 makes a later restart take the first-frame branch again.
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
              // Null listener entries are pruned back to front, so each removal shifts only
              // entries that have already been checked.
              for (int k = animation.endListeners.size() - 1; k >= 0; --k) {
                if (animation.endListeners.get(k) == null) {
                  animation.endListeners.remove(k);
                }
              }
            }
          } else {
            if (startTime < uptimeMillis) {
              // Delay is over: drop the start time and handle this callback again.
              startTimes.remove(callback);
              // continue bypasses ++callbackIndex, so the same entry is read again and, with no
              // start time left, takes the stepping branch in this same frame.
              continue;
            }
            // The delay has not passed yet; the entry is left in place and checked again on a
            // later frame.
            break step;
          }
        }
      }
      ++callbackIndex;
    }
  }
}
