/*
 * An unsupported-operation error that carries the Feature that was missing and names it in its
 * message.
 */
package app.playservices;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
	public final Feature missingFeature;

	public MissingFeatureException(Feature feature) {
		this.missingFeature = feature;
	}

	@Override
	public final String getMessage() {
		return "Missing " + this.missingFeature;
	}
}
