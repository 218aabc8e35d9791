// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback.
package constraints;

/**
 * Declares no methods, unlike the androidx callback.
 */
public interface ConstraintCallback {
}
