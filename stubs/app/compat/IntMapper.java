// Stand-in for an unidentified Play Core int-to-int mapping interface.
package app.compat;

public interface IntMapper {
    int passThrough(int value);
}
