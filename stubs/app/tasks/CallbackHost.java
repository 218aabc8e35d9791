// Stand-in for the UMP SDK's ConsentForm.OnConsentFormDismissedListener as the callers implement it.
package app.tasks;

public interface CallbackHost {
    void setCallback(TaskCallback error);
}
