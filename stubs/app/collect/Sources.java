// Stand-in for the default Firebase component source (unidentified).
package app.collect;

public final class Sources {
    public static final Source DEFAULT = new Source();
}
