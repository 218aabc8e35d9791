/*
 * Pairs a listener key with an int id; a null listener key is rejected at construction.
 */
package apicall;

import common.ListenerKey;

import com.google.android.gms.common.internal.Preconditions;

public final class RegistrationKey {
    public final int id;
    public final ListenerKey listenerKey;

    public RegistrationKey(ListenerKey listenerKey, int id) {
        Preconditions.checkNotNull(listenerKey);
        this.listenerKey = listenerKey;
        this.id = id;
    }
}
