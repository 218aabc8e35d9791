// Stand-in for Play services GoogleApiAvailabilityLight (availability check by version).
package availability;

public class ApiAvailabilityBase {
    public int checkAvailable(android.content.Context context, int minVersion) {
        return 0;
    }
}
