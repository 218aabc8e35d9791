// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (e = element names, h(i) = element descriptor).
package y9;

public class r_2 {
    public String[] e = new String[0];

    public serialization.SerialDescriptorInternals.Element h(int index) {
        return new serialization.SerialDescriptorInternals.Element();
    }
}
