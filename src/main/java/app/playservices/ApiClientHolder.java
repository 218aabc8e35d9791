/*
 * Builds one shared default instance, filling an empty TaggedHolder with ExceptionMapper(7) and
 * the main looper before reading them back. Only the mapper is kept in a field.
 */
package app.playservices;

import android.os.Looper;

import app.errors.ExceptionMapper;
import app.ui.support.TaggedHolder;

public final class ApiClientHolder {

	public final ExceptionMapper factory;
	public static final ApiClientHolder DEFAULT_INSTANCE;
	static {
		TaggedHolder holder = new TaggedHolder(19);
		// Each slot is filled only if it is empty.
		if (holder.primary == null) {
			holder.primary = new ExceptionMapper(7);
		}
		if (holder.secondary == null) {
			holder.secondary = Looper.getMainLooper();
		}
		DEFAULT_INSTANCE = new ApiClientHolder((ExceptionMapper) holder.primary, (Looper) holder.secondary);
	}

	public ApiClientHolder(ExceptionMapper factory, Looper looper) {
		this.factory = factory;
	}
}
