// Stand-in for kotlinx.serialization's ObjectSerializer (b = its class annotations).
package y9;

public class j_2 {
    public java.util.List b = java.util.Collections.emptyList();
}
