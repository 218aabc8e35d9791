// Stand-in for kotlinx.serialization's ObjectSerializer (its class annotations).
package serialization;

public class ObjectSerializerInternals {
    public java.util.List annotations = java.util.Collections.emptyList();
}
