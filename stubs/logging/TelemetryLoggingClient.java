// Stand-in for play-services-base's TelemetryLoggingClient.
package logging;

public interface TelemetryLoggingClient {
    Object getService();
}
