// Stand-in for an unidentified marker interface of a themed ConstraintLayout.
package app.ui.support;

public interface ThemedView {
}
