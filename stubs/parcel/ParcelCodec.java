// Stand-in for the AIDL parcel codec's static state (marker = read to initialize it).
package parcel;

public final class ParcelCodec {
    public static int marker;
}
