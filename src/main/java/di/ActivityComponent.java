/*
 * Holds the activity-level dependency graph for one activity. It takes the singleton graph from
 * its retained parent and fills MainActivity's ad manager field. It also supplies the view-model
 * keys and component builder that both view-model factory paths share. Fragment components come
 * from the anonymous builder, which records a fragment and then creates a FragmentComponentImpl
 * pointing back at this component.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.belmemex.truthordare.activity.MainActivity;

import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import parts.FactoryParts;
import viewmodels.FactoryEntryPoint;

/** The main activity's component: injects it and builds its fragments' components and view-model factories. */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FactoryEntryPoint {
    public final ActivityRetainedComponentImpl retainedComponent;
    public final AppComponent singletonComponent;
    public final Activity activity;
    public final javax.inject.Provider<app.ads.RewardedAdManager> rewardedAdManagerProvider;

    ActivityComponent(ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.retainedComponent = retainedComponent;
        // The singleton graph comes from the retained parent, so every activity component under
        // one retained component shares the same app-wide objects.
        this.singletonComponent = retainedComponent.singletonComponent;
        this.activity = activity;
        this.rewardedAdManagerProvider = singletonComponent.rewardedAdManagerProvider;
    }

    public void injectMainActivity(MainActivity mainActivity) {
        // The provider returns the singleton's single RewardedAdManager, so each activity gets the
        // same ad manager instance.
        mainActivity.adsController = singletonComponent.rewardedAdManagerProvider.get();
    }

    public Set<String> viewModelKeys() {
        return ViewModelComponentImpl.KEYS;
    }

    public ViewModelComponentImpl.Builder viewModelComponentBuilder() {
        return new ViewModelComponentImpl.Builder(singletonComponent);
    }

    @Override
    public FactoryParts factoryParts() {
        // Each call makes a fresh view-model component builder over the same singleton graph. This
        // path and the Hilt factory below use the same key set and the same kind of builder.
        return new FactoryParts(viewModelKeys(), viewModelComponentBuilder());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // fragment(...) must be called before build(); otherwise the fragment component is created
        // with a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponentImpl(ActivityComponent.this, fragment);
            }
        };
    }
}
