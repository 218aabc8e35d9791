// Stand-in for kotlin.collections.AbstractCollection (the collection its toString prints).
package v8;

public class a_2 {
}
