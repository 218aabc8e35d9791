// Stand-in for a wrapper of a data value (unidentified).
package app.data;

public class DataWrapper {
    public final Object data;

    public DataWrapper(Object data) {
        this.data = data;
    }
}
