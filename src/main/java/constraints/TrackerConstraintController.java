/*
 * Pairs an integer type with one tracker and one spec check. In both methods, 0 means battery not
 * low, 1 storage not low, 2 a connected network and 3 an unmetered network. Type 4 takes the
 * charging tracker and the requiresCharging check. isConditionMet returns true when the state
 * blocks the work. For Boolean trackers this is the negated value, and for network types it comes
 * from isNetworkConditionMet.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;
import work.NetworkType;
import app.work.NetworkState;

/**
 * One controller class for several constraints; {@code type} selects the tracker and the checked constraint.
 */
public final class TrackerConstraintController extends ConstraintController {
    public final int type;

    public TrackerConstraintController(Context context, TaskExecutor taskExecutor, int type) {
        // Every tracker is taken from the shared Trackers instance; types 2 and 3 share the same
        // network state tracker.
        super(type == 1 ? (StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker
            : type == 2 ? (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker
                : type == 3 ? (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker
                    : type == 4 ? (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker
                        : (BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
        this.type = type;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow;
            case 1:
                return workSpec.constraints.requiresStorageNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3: {
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                // Type 3 matches UNMETERED, and from API 30 also TEMPORARILY_UNMETERED.
                return networkType == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                return workSpec.constraints.requiresCharging;
        }
    }

    @Override
    public final boolean isConditionMet(Object state) {
        int type = this.type;
        // For Boolean trackers a true value means the work is not blocked; a null state fails on
        // unboxing in negate.
        if (type == 0) {
            return negate((Boolean) state);
        }
        if (type == 1) {
            return negate((Boolean) state);
        }
        if (type == 2) {
            return isNetworkConditionMet((NetworkState) state);
        }
        if (type == 3) {
            return isNetworkConditionMet((NetworkState) state);
        }
        return negate((Boolean) state);
    }

    public final boolean isNetworkConditionMet(NetworkState networkState) {
        // Type 3 is blocked unless the network is both connected and unmetered, so a connected
        // metered network gives true.
        if (this.type != 2) {
            boolean blocked = true;
            if (networkState.isConnected && !networkState.isMetered) {
                blocked = false;
            }
            return blocked;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return !networkState.isConnected;
        } else {
            return (!networkState.isConnected || !networkState.isValidated) ;
        }
    }

    public final boolean negate(Boolean value) {
        return !value.booleanValue();
    }
}
