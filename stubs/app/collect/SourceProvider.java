// Stand-in for a Firebase Provider over a component source (unidentified).
package app.collect;

public final class SourceProvider {
    public final Source source;

    public SourceProvider(Source source) {
        this.source = source;
    }
}
