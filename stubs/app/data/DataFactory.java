// Stand-in for a factory of a wrapped value (unidentified).
package app.data;

public interface DataFactory {
    Object create();
}
