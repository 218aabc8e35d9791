// Stand-in for play-services-base's ITelemetryLoggingService proxy.
package logging;

public class TelemetryServiceProxy extends binder.BaseProxy {
}
