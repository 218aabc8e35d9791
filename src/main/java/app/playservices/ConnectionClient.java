package app.playservices;

import java.util.Set;

import app.accounts.AccountAccessor;

/**
 * Contract for a client that connects with account access, reports its state and disconnects.
 */
public interface ConnectionClient  {
	void connect(AccountAccessor accountAccessor, Set set);

	Set getRequiredFeatures();

	void disconnect();

	int getMinApkVersion();

	boolean isConnected();

	void setAccountName(String str);
}
