// Stand-in for androidx.emoji2 flatbuffer Utf8 (i = the shared default instance).
package z5;

public class e_2 {
    public static e_2 i;
}
