// Stand-in for one end of a range (unidentified library type).
package ranges;

public class Bound {
}
