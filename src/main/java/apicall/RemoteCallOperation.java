/*
 * An ApiOperation that makes one of two hand-built binder calls, chosen by type. For type 0, it
 * writes the telemetry data held by a TelemetryCall into a parcel and sends it to the telemetry
 * service. For type 1, it writes a callback binder and a bundle and sends them to the dynamic
 * links service, and DynamicLinkCallbacks later completes the task. Both paths write the interface
 * token first, then a 0/1 presence flag before any optional parcelable. Checked exceptions escape
 * unchecked, so ResultTaskCall.run can still catch RemoteException.
 */
package apicall;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.BaseProxy;

import com.google.android.gms.common.Feature;

import compat.ValueHolder;

import dynamiclinks.DynamicLinkCallbacks;
import dynamiclinks.DynamicLinksClient;
import dynamiclinks.DynamicLinksServiceProxy;

import logging.TelemetryLoggingClient;
import logging.TelemetryServiceProxy;

import app.tasks.TaskCompletionSource;

import telemetry.TelemetryData;

// Type 0 logs telemetry data, type 1 sends a bundle to the dynamic links service.
public final class RemoteCallOperation extends ApiOperation {
    public final int type;
    public final Object payload;

    public RemoteCallOperation(TelemetryCall telemetryCall, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        super(features, autoResolveMissingFeatures, methodKey);
        this.type = 0;
        this.payload = telemetryCall;
    }

    public RemoteCallOperation(Bundle bundle) {
        super(null, false, 13202);
        this.type = 1;
        this.payload = bundle;
    }

    @Override
    public final void doExecute(ServiceClient client, TaskCompletionSource completionSource) {
        try {
            int type = this.type;
            Object payload = this.payload;
            switch (type) {
                case 0:
                    // The data is unwrapped from the call's holder. A null value is still sent,
                    // marked by the 0 flag below.
                    Parcelable data = (TelemetryData) ((ValueHolder) ((TelemetryCall) payload).holder).value;
                    BaseProxy proxy = (TelemetryServiceProxy) ((TelemetryLoggingClient) client).getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    if (data == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    }
                    try {
                        // Flag 1 is the binder one-way flag, so no reply parcel is passed and the
                        // call returns without waiting for the service.
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        // Recycled in finally, so the pooled parcel is returned even when transact
                        // throws.
                        parcel.recycle();
                    }
                    // The task completes with null as soon as the one-way send returns, not when
                    // the service finishes handling the data.
                    completionSource.setResult(null);
                    return;
                default:
                    DynamicLinksClient dynamicLinksClient = (DynamicLinksClient) client;
                    // On success, this method sets no result; the task is left for the service to
                    // complete through this callback binder.
                    DynamicLinkCallbacks callbacks = new DynamicLinkCallbacks(completionSource);
                    Bundle bundle = (Bundle) payload;
                    dynamicLinksClient.getClass();
                    try {
                        DynamicLinksServiceProxy service = (DynamicLinksServiceProxy) dynamicLinksClient.getService();
                        Parcel request = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            request.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
                            request.writeStrongBinder(callbacks);
                            if (bundle != null) {
                                request.writeInt(1);
                                bundle.writeToParcel(request, 0);
                            } else {
                                request.writeInt(0);
                            }
                            service.remote.transact(2, request, reply, 0);
                            // Rethrows any exception the service wrote into the reply, so a remote
                            // failure surfaces here instead of being lost.
                            reply.readException();
                        } finally {
                            // Both parcels are recycled even when transact or readException
                            // throws.
                            reply.recycle();
                            request.recycle();
                        }
                    } catch (RemoteException e) {
                        // Handed on, so the call fails the task instead of leaving it pending.
                        throw e;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only ends the branch; the caught Throwable
            // leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
