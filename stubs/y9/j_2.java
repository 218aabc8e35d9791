// Stand-in for a kotlinx.serialization generated serializer (unidentified).
package y9;

public class j_2 {
}
