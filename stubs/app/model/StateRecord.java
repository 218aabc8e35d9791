// Stand-in for a record with a handled flag (unidentified).
package app.model;

public class StateRecord {
    public final String id;
    public final String name;
    public final Object value;
    public final boolean handled;
    public final Object extra;

    public StateRecord(String id, String name, Object value, boolean handled, Object extra) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.handled = handled;
        this.extra = extra;
    }
}
