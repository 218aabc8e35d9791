/*
 * Parcelable main-screen state. Both flags are written as ints, 1 for true and 0 for false, and
 * CREATOR reads them back in the same order.
 */
package mainscreen;

import android.os.Parcel;
import android.os.Parcelable;

/** The main screen's state: whether the ads SDK has started, and whether the first ad was asked for. */
public final class MainUiState implements Parcelable {
    public final boolean isAdsInitialized;
    public final boolean isFirstAdRequested;

    public MainUiState(boolean isAdsInitialized, boolean isFirstAdRequested) {
        this.isAdsInitialized = isAdsInitialized;
        this.isFirstAdRequested = isFirstAdRequested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(isAdsInitialized ? 1 : 0);
        out.writeInt(isFirstAdRequested ? 1 : 0);
    }

    public static final Parcelable.Creator<MainUiState> CREATOR = new Parcelable.Creator<MainUiState>() {
        @Override
        public MainUiState createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills isAdsInitialized,
            // matching the order writeToParcel used. Any non-zero value reads as true.
            return new MainUiState(in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public MainUiState[] newArray(int size) {
            return new MainUiState[size];
        }
    };
}
