package constraints;

import android.os.Build;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import work.NetworkType;
import app.work.NetworkState;

public final class NotRoamingConstraintController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    /**
     * From API 24 this returns false only when connected and not roaming; below 24 roaming is not
     * checked and only disconnection counts.
     */
    @Override
    public final boolean isConditionMet(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        if (Build.VERSION.SDK_INT >= 24) {
            return (!networkState.isConnected || networkState.isRoaming);
        }
        Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
        return !networkState.isConnected;
    }

    /**
     * Applies only to work requiring NOT_ROAMING.
     */
    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
}
