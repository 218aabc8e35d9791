/*
 * Constraint controller for work whose required network type is METERED, judging the tracker's
 * NetworkState.
 */
package constraints;

import android.os.Build;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import work.NetworkType;
import app.work.NetworkState;

public final class MeteredConstraintController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public MeteredConstraintController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean isConditionMet(Object state) {
        // From API 26 this returns false only when connected and metered; below 26 only
        // disconnection makes it true.
        NetworkState networkState = (NetworkState) state;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (!networkState.isConnected || !networkState.isMetered);
        }
        // This is logged on every call on older releases.
        Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return !networkState.isConnected;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }
}
