// Stand-in for core AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26.
package app.accessibility;

public class NodeProviderModern {
    public final app.compat.TypedHolder owner;

    /**
     * Unlike the real class, this one is no AccessibilityNodeProvider and forwards nothing to
     * owner.
     */
    public NodeProviderModern(app.compat.TypedHolder owner) {
        this.owner = owner;
    }
}
