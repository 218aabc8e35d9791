// Stand-in for play-services-base's TelemetryLoggingClient (l = getService).
package logging;

public interface TelemetryLoggingClient {
    Object l();
}
