// Stand-in for the Mobile Ads SDK's loading executor.
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
