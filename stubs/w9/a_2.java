// Stand-in for kotlinx.serialization ClassSerialDescriptorBuilder (a = its annotations).
package w9;

public class a_2 {
    public Object a;
}
