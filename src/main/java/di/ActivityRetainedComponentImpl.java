/*
 * Forms the graph level that survives activity recreation. It links to the singleton graph, owns
 * one retained lifecycle, and creates an ActivityComponent for each activity through its anonymous
 * builder. The nested Builder is how the singleton component creates this level.
 */
package di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** The component that outlives configuration changes of an activity; it builds activity components. */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent singletonComponent;
    /**
     * There is one lifecycle per retained component. getActivityRetainedLifecycle returns this
     * same object every time, so observers attach to the retained scope rather than to one
     * activity.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each build() creates a new ActivityComponent that shares this retained component and its
        // singleton graph. activity(...) must come first, or the component is built with a null
        // activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(ActivityRetainedComponentImpl.this, activity);
            }
        };
    }

    /** Builds the activity-retained component. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent singletonComponent;

        Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a new retained component with its own lifecycle, all over the same
            // singleton graph.
            return new ActivityRetainedComponentImpl(singletonComponent);
        }
    }
}
