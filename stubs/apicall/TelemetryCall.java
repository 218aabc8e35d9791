// Stand-in for play-services-base's telemetry log call (holder = the boxed TelemetryData).
package apicall;

public class TelemetryCall {
    public Object holder;
}
