/*
 * Base class for controllers that watch one work constraint: each one finds the work specs that
 * carry its constraint, registers with a shared ConstraintTracker, and tells a callback which of
 * those ids can run. Subclasses provide only two checks: isConstrained picks the matching specs,
 * and isConditionMet reads a tracker state. replace fills matchingIds and keeps the tracker's
 * controller collection in step with it. It also copies the tracker state into this controller.
 * notifyCallback then uses that state and the callback to report the ids either to the listener as
 * met or through notifyUnconstrained.
 */
package constraints;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import workconstraints.WorkConstraintsCallback;
import app.work.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController {
    public ConstraintCallback callback;
    /**
     * Ids of the specs accepted by isConstrained in the latest replace call; while it is empty,
     * notifyCallback does nothing.
     */
    public final ArrayList matchingIds;
    public final ConstraintTracker tracker;
    /**
     * Tracker state copied during replace; it stays null until this controller is first added to
     * the tracker.
     */
    public Object state;

    public ConstraintController(ConstraintTracker tracker) {
        this.matchingIds = new ArrayList();
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isConditionMet(Object state);

    /**
     * Rebuilds matchingIds from scratch, for example three specs of which one matches gives a
     * one-id list and registration with the tracker, while no matches unregisters this controller.
     */
    public final void replace(Collection workSpecs) {
        this.matchingIds.clear();
        for (Object workSpec : workSpecs) {
            if (isConstrained((WorkSpec) workSpec)) {
                this.matchingIds.add(((WorkSpec) workSpec).id);
            }
        }
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeController(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // Only a controller newly added to the collection runs this block, so a repeat
                // replace with matches skips setup.
                if (constraintTracker.controllers.add(this)) {
                    // The first controller computes the initial state before startTracking, so the
                    // state read below is already set for this controller.
                    if (constraintTracker.controllers.size() == 1) {
                        constraintTracker.state = constraintTracker.computeInitialState();
                        Logger logger = Logger.get();
                        String tag = ConstraintTracker.TAG;
                        String simpleName = constraintTracker.getClass().getSimpleName();
                        logger.debug(tag, String.format("%s: initial state = %s", simpleName, constraintTracker.state));
                        constraintTracker.startTracking();
                    }
                    Object state = this.state = constraintTracker.state;
                    notifyCallback(this.callback, state);
                }
            }
        }
        // Runs on every path, including after removal, where the empty matchingIds makes
        // notifyCallback return at once.
        notifyCallback(this.callback, this.state);
    }

    public final void notifyCallback(ConstraintCallback callback, Object state) {
        if (this.matchingIds.isEmpty() || callback == null) {
            return;
        }
        // A known state for which isConditionMet is false reports ids as met; a null state or a
        // true result falls through to notifyUnconstrained.
        if (state != null && !isConditionMet(state)) {
            ArrayList observedValues = this.matchingIds;
            // The callback must be a WorkConstraintsTracker; any other ConstraintCallback fails
            // this cast.
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) callback;
            // Filtering the ids and calling the listener both happen under the tracker's lock.
            synchronized (workConstraintsTracker.lock) {
                ArrayList metIds = new ArrayList();
                for (String workSpecId : (ArrayList<String>) observedValues) {
                    // Only ids that canSchedule accepts are passed on, for example [a, b] with
                    // only a schedulable gives onConstraintsMet([a]).
                    if (workConstraintsTracker.canSchedule(workSpecId)) {
                        Logger logger = Logger.get();
                        String tag = WorkConstraintsTracker.TAG;
                        logger.debug(tag, String.format("Constraints met for %s", workSpecId));
                        metIds.add(workSpecId);
                    }
                }
                WorkConstraintsCallback listener = workConstraintsTracker.listener;
                if (listener != null) {
                    listener.onConstraintsMet(metIds);
                }
            }
            return;
        }
        ((WorkConstraintsTracker) callback).notifyUnconstrained(this.matchingIds);
    }
}
