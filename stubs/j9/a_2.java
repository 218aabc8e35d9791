// Stand-in for kotlin.ranges.IntProgression as R8 left it (i = first, j = last).
package j9;

public class a_2 {
    public int i;
    public int j;
}
