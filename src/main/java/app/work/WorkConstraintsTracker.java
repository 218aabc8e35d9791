/*
 * Tracks a fixed set of seven constraint controllers for a group of work specs and tells a
 * WorkConstraintsListener which ids may or may not run. replaceWorkSpecs detaches each controller,
 * gives it the new specs, then attaches this tracker as its callback. Ids passed to
 * onAllConstraintsMet are filtered through canSchedule before being forwarded. Every public method
 * takes the same lock, so replacing, resetting and checking on one tracker never overlap.
 */
package app.work;

import android.content.Context;

import constraints.ConstraintController;
import constraints.ConstraintUpdateCallback;
import constraints.MeteredConstraintController;
import constraints.NotRoamingConstraintController;
import constraints.TrackerConstraintController;

import java.util.ArrayList;
import java.util.Collection;

import work.Logger;

import taskexecutor.TaskExecutor;

import trackers.NetworkStateTracker;
import trackers.Trackers;

/** A {@link ConstraintUpdateCallback} for a collection of constraint controllers. */
public final class WorkConstraintsTracker implements ConstraintUpdateCallback {

  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

  public final WorkConstraintsListener listener;
  public final ConstraintController[] controllers;
  public final Object lock;

  public WorkConstraintsTracker(
      Context context,
      TaskExecutor taskExecutor,
      WorkConstraintsListener listener) {

    Context appContext = context.getApplicationContext();
    this.listener = listener;
    // Array order decides which blocking controller canSchedule finds and logs first. Both network
    // controllers read the same networkStateTracker from Trackers.getInstance.
    this.controllers =
        new ConstraintController[] {
          new TrackerConstraintController(appContext, taskExecutor, 0),
          new TrackerConstraintController(appContext, taskExecutor, 1),
          new TrackerConstraintController(appContext, taskExecutor, 4),
          new TrackerConstraintController(appContext, taskExecutor, 2),
          new TrackerConstraintController(appContext, taskExecutor, 3),
          new NotRoamingConstraintController((NetworkStateTracker) Trackers.getInstance(appContext, taskExecutor).networkStateTracker),
          new MeteredConstraintController((NetworkStateTracker) Trackers.getInstance(appContext, taskExecutor).networkStateTracker)
        };
    this.lock = new Object();
  }

  public final void replaceWorkSpecs(Collection workSpecs) {
    // Three passes: detach every attached controller, hand each the new specs, then attach this
    // tracker; the middle pass therefore runs with every callback null.
    synchronized (lock) {
      Object oldConstraint;
      for (ConstraintController controller : controllers) {
        if (controller.callback != null) {
          oldConstraint = controller.state;
          controller.callback = null;
          controller.notifyCallback(null, oldConstraint);
        }
      }

      for (ConstraintController controller : controllers) {
        controller.replace(workSpecs);
      }

      for (ConstraintController controller : controllers) {
        // Each controller ends with this tracker as its callback, and notifyCallback receives the
        // state value it holds at that moment.
        if (controller.callback != this) {
          oldConstraint = controller.state;
          controller.callback = this;
          controller.notifyCallback(this, oldConstraint);
        }
      }
    }
  }

  /** Resets the tracked workSpecs so the constraints are no longer tracked. */
  public final void reset() {
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        // Controllers that already hold no ids are skipped, so their tracker listener is not
        // removed again.
        if (!controller.matchingIds.isEmpty()) {
          controller.matchingIds.clear();
          controller.tracker.removeListener(controller);
        }
      }
    }
  }

  /** @return {@code true} if all the constraints are met for the given WorkSpec id. */
  public final boolean canSchedule(String workSpecId) {
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        Object value = controller.state;
        // A null state counts as unconstrained, so a controller with no value yet blocks nothing.
        // Only ids the controller lists are blocked: id "a" is refused when a controller whose
        // condition holds lists "a", and the debug log names that controller's class.
        boolean constrained = value != null && controller.isConditionMet(value);
        if (constrained) {
          ArrayList ids = controller.matchingIds;
          if (ids.contains(workSpecId)) {
            String tag = TAG;
            Class<? extends ConstraintController> clazz = controller.getClass();
            String simpleName = clazz.getSimpleName();
            Logger logger = Logger.get();
            String format = String.format("Work %s constrained by %s", workSpecId, simpleName);
            logger.debug(tag, format);
            return false;
          }
        }
      }
      // True when no controller both holds a constraining state and lists this id.
      return true;
    }
  }

  /** Passes the ids whose constraints are not met to the listener, under the same lock. */
  public final void notifyUnconstrained(ArrayList workSpecIds) {
    synchronized (lock) {
      WorkConstraintsListener callback = listener;
      // With a null listener the ids are dropped.
      if (callback != null) {
        callback.onAllConstraintsNotMet(workSpecIds);
      }
    }
  }

  @Override
  public final void onAllConstraintsMet(ArrayList workSpecIds) {
    // Forwarded under the same lock as the other methods, keeping only the ids that no other
    // controller still blocks. A null listener drops the ids.
    synchronized (lock) {
      // canSchedule reenters the lock this thread already holds, which Java monitors allow. From
      // ids [a, b] where b is still blocked, only [a] is passed on.
      ArrayList unconstrained = new ArrayList();
      for (Object workSpecId : workSpecIds) {
        if (canSchedule((String) workSpecId)) {
          unconstrained.add(workSpecId);
        }
      }
      WorkConstraintsListener callback = listener;
      if (callback != null) {
        callback.onAllConstraintsMet(unconstrained);
      }
    }
  }
}
