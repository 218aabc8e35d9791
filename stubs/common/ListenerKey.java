// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey (play-services-base, not served).
package common;

public final class ListenerKey {
}
