package app.playservices;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
	public final Status status;

	public StatusException(Status status) {
		// The message joins the status code and message with ": ". A null message gives an empty suffix.
		super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
		this.status = status;
	}
}
