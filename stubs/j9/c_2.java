// Stand-in for kotlin.ranges.IntRange.
package j9;

public class c_2 extends a_2 {
}
