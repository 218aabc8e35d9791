// Stand-in for core AccessibilityNodeInfoCompat (a node of a virtual view tree).
package app.accessibility;

public class NodeState {
}
