// Stand-in for androidx.constraintlayout.core.LinearSystem.
package app.solver;

public class LinearSystem {
}
