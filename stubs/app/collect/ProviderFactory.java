// Stand-in for a Firebase Provider factory (unidentified).
package app.collect;

public interface ProviderFactory {
    Object createProvider();
}
