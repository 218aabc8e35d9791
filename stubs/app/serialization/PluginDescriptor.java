// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (e = element names, h(i) = element descriptor).
package app.serialization;

public class PluginDescriptor {
    public String[] e = new String[0];

    public serialization.SerialDescriptorInternals.Element h(int index) {
        return new serialization.SerialDescriptorInternals.Element();
    }
}
