package state;

import android.os.Parcelable;

/**
 * A screen state kept by a state view model; Parcelable so it survives in the SavedStateHandle.
 */
public interface UiState extends Parcelable {
}
