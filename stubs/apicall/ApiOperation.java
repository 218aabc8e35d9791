// Stand-in for play-services-base's TaskApiCall.
package apicall;

import com.google.android.gms.common.Feature;

public abstract class ApiOperation {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public ApiOperation(Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public abstract void doExecute(ServiceClient client, app.tasks.TaskCompletionSource source);
}
