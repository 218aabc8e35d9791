// Stand-in for core AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19.
package app.accessibility;

public class NodeProviderLegacy {
    public final app.compat.TypedHolder owner;

    /**
     * Unlike the real class, this one is no AccessibilityNodeProvider and forwards nothing to
     * owner.
     */
    public NodeProviderLegacy(app.compat.TypedHolder owner) {
        this.owner = owner;
    }
}
