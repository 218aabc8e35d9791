/*
 * Injects MainActivity's dependencies when its context becomes available, by asking the activity's
 * generated component to fill its fields.
 */
package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmemex.truthordare.activity.MainActivity;

import di.ActivityComponent;

/** Kind 1: injects the activity's dependencies as soon as it has a context (Hilt's inject()). */
public final class ContextListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ContextListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run once per activity instance, so a repeated
        // context-available event does nothing. The generated component must be a
        // di.ActivityComponent or the cast fails.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
