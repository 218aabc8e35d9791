// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (e = element names, h(i) = element descriptor).
package app.serialization;

public class PluginDescriptor {
    public String[] e = new String[0];

    public w9.f_2.Element h(int index) {
        return new w9.f_2.Element();
    }
}
