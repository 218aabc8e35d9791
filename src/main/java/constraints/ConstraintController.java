package constraints;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import workconstraints.WorkConstraintsCallback;
import app.work.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps the ids of work specs whose constraint this controller checks, and stays registered with
 * its tracker only while that list is non-empty.
 */
public abstract class ConstraintController {
    public ConstraintCallback callback;
    public final ArrayList matchingIds;
    public final ConstraintTracker tracker;
    /**
     * Last tracker state seen; null until the first registration, and a null state is handled like
     * a blocking one.
     */
    public Object state;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.matchingIds = new ArrayList();
        this.tracker = constraintTracker;
    }

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isConditionMet(Object obj);

    /**
     * Rebuilds the id list from scratch, so specs missing from the collection drop out.
     */
    public final void replace(Collection collection) {
        this.matchingIds.clear();
        for (Object next : collection) {
            if (isConstrained((WorkSpec) next)) {
                this.matchingIds.add(((WorkSpec) next).id);
            }
        }
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeController(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            // Under the tracker lock, the first controller to register computes the initial state
            // and starts tracking; later ones copy the current state.
            synchronized (constraintTracker.lock) {
                if (constraintTracker.controllers.add(this)) {
                    if (constraintTracker.controllers.size() == 1) {
                        constraintTracker.state = constraintTracker.computeInitialState();
                        Logger logger = Logger.get();
                        String str = ConstraintTracker.TAG;
                        String simpleName = constraintTracker.getClass().getSimpleName();
                        logger.debug(str, String.format("%s: initial state = %s", simpleName, constraintTracker.state));
                        constraintTracker.startTracking();
                    }
                    Object obj2 = this.state = constraintTracker.state;
                    notifyCallback(this.callback, obj2);
                }
            }
        }
        // Runs whether or not registration changed, so the new id list is reported against the
        // last known state.
        notifyCallback(this.callback, this.state);
    }

    public final void notifyCallback(ConstraintCallback constraintCallback, Object obj) {
        if (this.matchingIds.isEmpty() || constraintCallback == null) {
            return;
        }
        // Non-null and not blocking: ids the callback can schedule go to its listener, possibly as
        // an empty list. Otherwise every matching id goes to notifyUnconstrained.
        if (obj != null && !isConditionMet(obj)) {
            ArrayList observedValues = this.matchingIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintCallback;
            synchronized (workConstraintsTracker.lock) {
                ArrayList arrayList = new ArrayList();
                for (String str : (ArrayList<String>) observedValues) {
                    if (workConstraintsTracker.canSchedule(str)) {
                        Logger logger = Logger.get();
                        String str2 = WorkConstraintsTracker.TAG;
                        logger.debug(str2, String.format("Constraints met for %s", str));
                        arrayList.add(str);
                    }
                }
                WorkConstraintsCallback listener = workConstraintsTracker.listener;
                if (!(listener == null)) {
                    listener.onConstraintsMet(arrayList);
                }
            }
            return;
        }
        ((WorkConstraintsTracker) constraintCallback).notifyUnconstrained(this.matchingIds);
    }
}
