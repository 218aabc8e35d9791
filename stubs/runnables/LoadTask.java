// Stand-in for the Mobile Ads SDK's background load task.
package runnables;

import android.content.Context;

import adapi.LoadRequest;
import adsinternal.RewardedAdImpl;
import callbacks.LoadCallback;

public final class LoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final LoadRequest request;
    private final LoadCallback callback;

    public LoadTask(Context context, String adUnitId, LoadRequest request, LoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new RewardedAdImpl(context, adUnitId).load(request.data, callback);
    }
}
