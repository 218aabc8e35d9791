/*
 * Holds the download dialog's single navigation argument, a non-null UserPackDisplay stored under
 * the key "pack_displayable". It can be rebuilt from the fragment's argument Bundle or from a view
 * model's SavedStateHandle. Both factories throw IllegalArgumentException when the key is absent
 * or its value is null, so an instance built through them always has a value. Equality, hashing
 * and text all come from that one value.
 */
package downloadpack;

import android.os.Bundle;
import android.os.Parcelable;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import java.io.Serializable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
public final class DownloadPackDialogArgs implements NavArgs {
    public final UserPackDisplay packDisplayable;

    public static final DownloadPackDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable class
        // when the value is read below.
        bundle.setClassLoader(DownloadPackDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("pack_displayable")) {
            throw new IllegalArgumentException("Required argument \"pack_displayable\" is missing and does not have an android:defaultValue");
        }
        Class cls = UserPackDisplay.class;
        // Guards the Bundle read below: a type that is neither Parcelable nor Serializable fails
        // here with UnsupportedOperationException before any read.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new UnsupportedOperationException(UserPackDisplay.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but mapped to null falls through to the exception at the end.
        UserPackDisplay display = (UserPackDisplay) bundle.get("pack_displayable");
        if (display != null) {
            return new DownloadPackDialogArgs(display);
        }
        throw new IllegalArgumentException("Argument \"pack_displayable\" is marked as non-null but was passed a null value.");
    }

    /** The same argument read from a view model's SavedStateHandle (the navigation arguments). */
    public static final DownloadPackDialogArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        if (!savedStateHandle.contains("pack_displayable")) {
            throw new IllegalArgumentException("Required argument \"pack_displayable\" is missing and does not have an android:defaultValue");
        }
        // Same null rule as fromBundle: a present key with a null value is rejected.
        UserPackDisplay display = savedStateHandle.get("pack_displayable");
        if (display != null) {
            return new DownloadPackDialogArgs(display);
        }
        throw new IllegalArgumentException("Argument \"pack_displayable\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadPackDialogArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.packDisplayable, ((DownloadPackDialogArgs)obj).packDisplayable);
    }

    @Override
    public final int hashCode() {
        // Relies on the non-null value the factories guarantee; a null passed straight to the
        // constructor would throw here.
        return this.packDisplayable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadPackDialogArgs(packDisplayable=");
        sb.append(this.packDisplayable);
        sb.append(')');
        return sb.toString();
    }

    public DownloadPackDialogArgs(UserPackDisplay userPackDisplayable) {
        this.packDisplayable = userPackDisplayable;
    }
}
