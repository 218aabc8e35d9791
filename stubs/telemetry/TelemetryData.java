// Stand-in for play-services-base's TelemetryData.
package telemetry;

public class TelemetryData implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the library.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
