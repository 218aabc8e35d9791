// Stand-in for androidx.navigation NavigatorState/NavController internals as the "id still in use"
// check reads them (the owners' ids, the saved back-stack states, the back-stack ids).
package app.navigation.internal;

public class NavigatorInternals {
    public final java.util.ArrayList ownerIds = new java.util.ArrayList();
    public kotlin.Lazy savedStates;
    public kotlin.Lazy backStackIds;
}
