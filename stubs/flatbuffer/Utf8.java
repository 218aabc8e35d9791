// Stand-in for androidx.emoji2 flatbuffer Utf8 (defaultInstance = the shared default instance).
package flatbuffer;

public class Utf8 {
    public static Utf8 defaultInstance;
}
