// Stand-in for a state holder (unidentified).
package state;

public class StateHolder {
}
