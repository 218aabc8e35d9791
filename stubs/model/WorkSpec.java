// Stand-in for androidx.work.impl.model.WorkSpec (id, constraints).
package model;

public class WorkSpec {
    public String id;
    public Constraints constraints = new Constraints();

    /** Stand-in for androidx.work.Constraints. */
    public static class Constraints {
        /**
         * Unlike androidx.work Constraints, this stub has no device-idle or content-URI trigger
         * constraints.
         */
        public work.NetworkType requiredNetworkType = work.NetworkType.NOT_REQUIRED;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
