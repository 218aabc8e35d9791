// Stand-in for kotlinx.serialization SerialDescriptorImpl (e = element names, f = element descriptors).
package w9;

public class f_2 {
    public String[] e = new String[0];
    public Element[] f = new Element[0];

    /** An element descriptor: d() = its serial name. */
    public static class Element {
        public String d() {
            return "";
        }
    }
}
