package app.playservices;

import app.features.ApiFeature;

public final class MissingFeatureException extends UnsupportedOperationException {
	public final ApiFeature missingFeature;

	public MissingFeatureException(ApiFeature feature) {
		this.missingFeature = feature;
	}

	@Override
	public final String getMessage() {
		// The message is built on every call. A null feature reads "Missing null".
		return "Missing " + this.missingFeature;
	}
}
