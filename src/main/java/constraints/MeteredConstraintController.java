package constraints;

import android.os.Build;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import work.NetworkType;
import app.work.NetworkState;

public final class MeteredConstraintController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public MeteredConstraintController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    /**
     * From API 26 this returns false only when connected to a metered network; below 26 metering
     * is not checked and only disconnection counts.
     */
    @Override
    public final boolean isConditionMet(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        if (Build.VERSION.SDK_INT >= 26) {
            return (!networkState.isConnected || !networkState.isMetered);
        }
        Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
        return !networkState.isConnected;
    }

    /**
     * Applies only to work requiring METERED.
     */
    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }
}
