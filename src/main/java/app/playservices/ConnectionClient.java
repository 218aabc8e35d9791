/*
 * Connection contract for a client: connect with an account accessor and scopes, required
 * features, disconnect and state queries.
 */
package app.playservices;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface ConnectionClient  {
	void connect(IAccountAccessor accountAccessor, Set scopes);

	Set getRequiredFeatures();

	void disconnect();

	int getMinApkVersion();

	boolean isConnected();

	void setAccountName(String accountName);
}
