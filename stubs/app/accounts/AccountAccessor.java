// Stand-in for com.google.android.gms.common.internal.IAccountAccessor.
package app.accounts;

public interface AccountAccessor {
}
