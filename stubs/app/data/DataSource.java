// Stand-in for a holder of a data value (unidentified).
package app.data;

public class DataSource {
    public Object data;
}
