// Stand-in for the Dynamic Links AIDL codec's static state (marker = read to initialize it).
package dynamiclinks;

public final class DynamicLinksCodec {
    public static int marker;
}
