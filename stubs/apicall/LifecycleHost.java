// Stand-in for com.google.android.gms.common.api.internal.LifecycleFragment (the host interface).
package apicall;

public interface LifecycleHost {
    android.app.Activity getLifecycleActivity();
}
