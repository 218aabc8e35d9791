// Stand-in for Play services GoogleApiAvailability (its shared instance).
package availability;

public class ApiAvailability extends ApiAvailabilityBase {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
}
