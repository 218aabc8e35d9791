/*
 * Constraint controller for work that needs a network that is not roaming, judging the tracker's
 * NetworkState.
 */
package constraints;

import android.os.Build;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import work.NetworkType;
import app.work.NetworkState;

public final class NotRoamingConstraintController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(ConstraintTracker tracker) {
        super(tracker);
    }

    /**
     * From API 24 this returns false only when connected and not roaming; below 24 roaming is not
     * checked and only disconnection counts.
     */
    @Override
    public final boolean isConditionMet(Object state) {
        NetworkState networkState = (NetworkState) state;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return (!networkState.isConnected || networkState.isRoaming);
        }
        // This line is logged on every call below API 24.
        Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        return !networkState.isConnected;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Only specs whose required network type is exactly NOT_ROAMING are matched.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
}
