/*
 * Builds one of three kinds of Firebase component instances, chosen by switchId when the component
 * container calls create. Id 0 builds an AppScopedService from the AppInstance and two executors,
 * looked up by the qualifiers held in payload and extra. Id 1 builds a LibraryVersion whose name
 * is payload and whose value is read from the package manager or device according to the extractor
 * in extra. Any other id delegates to another Component's factory inside a named trace section.
 * payload and extra have no fixed type: their meaning, and the casts applied to them, depend only
 * on switchId.
 */
package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.ComponentContainer;

import core.AppInstance;

import handlers.IndexedHandler;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import app.library.LibraryVersion;
import library.VersionExtractor;

import services.AppScopedService;

import java.util.concurrent.Executor;

public final class DelegatingComponentFactory implements ComponentFactory {
    /**
     * Selects the branch in create: 0 builds the service, 1 builds the version entry, and every
     * other value traces a delegated factory.
     */
    public final int switchId;
    /**
     * First switch-dependent argument: a Qualified executor key for id 0, a library name string
     * for id 1, or a trace section name otherwise.
     */
    public final Object payload;
    /**
     * Second switch-dependent argument: another Qualified executor key, a VersionExtractor, or the
     * wrapped Component.
     */
    public final Object extra;

    /**
     * The argument order (payload, switchId, extra) differs from the field order, so callers must
     * pass the id second.
     */
    public DelegatingComponentFactory(Object payload, int switchId, Object extra) {
        this.switchId = switchId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int id = this.switchId;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        switch (id) {
            case 0:
                // Both executors are resolved from the container by qualifier, so payload and
                // extra must be Qualified keys registered there or the lookup fails.
                return new AppScopedService((AppInstance) container.get(AppInstance.class), (Executor) container.get((Qualified) payloadValue), (Executor) container.get((Qualified) extraValue));
            case 1:
                String libraryName = (String) payloadValue;
                VersionExtractor extractor = (VersionExtractor) extraValue;
                Context context = (Context) container.get(Context.class);
                // Stays empty when the chosen probe finds nothing, so LibraryVersion receives an
                // empty string rather than null on every path.
                String libraryVersion = "";
                // The extractor's kind field picks the probe: 3 reads the target SDK, 4 the min
                // SDK, 5 the form factor, and any other value the installer package.
                switch (((IndexedHandler) extractor).kind) {
                    case 3:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // Example: an app whose target SDK is 34 reports the string "34".
                            libraryVersion = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 4:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is only read on API 24 (N) and above; on older devices the
                        // value stays empty.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            libraryVersion = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 5:
                        // Device form factor
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                if (!context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        libraryVersion = "embedded";
                                        break;
                                    }
                                } else {
                                    libraryVersion = "auto";
                                    break;
                                }
                            } else {
                                libraryVersion = "watch";
                                break;
                            }
                        } else {
                            libraryVersion = "tv";
                            break;
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // Spaces and slashes become underscores, e.g. an installer name "a
                            // b/c" gives "a_b_c"; a null installer name leaves the value empty.
                            libraryVersion = installerPackageName.replace(' ', '_').replace('/', '_');
                            break;
                        }
                        break;
                }
                return new LibraryVersion(libraryName, libraryVersion);
            default:
                String name = (String) payloadValue;
                Component component = (Component) extraValue;
                try {
                    // The section is named after the wrapped component so its creation shows in
                    // system traces. The finally block ends the section even if the inner factory
                    // throws, which keeps begin and end calls balanced on this thread.
                    Trace.beginSection(name);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
