// Stand-in for kotlinx.serialization SerialDescriptorImpl as its toString reads it (element names and
// element descriptors).
package serialization;

public class SerialDescriptorInternals {
    public String[] elementNames = new String[0];
    public Element[] elementDescriptors = new Element[0];

    /** An element descriptor and its serial name. */
    public static class Element {
        public String getSerialName() {
            return "";
        }
    }
}
