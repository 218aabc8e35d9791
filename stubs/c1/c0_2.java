// Stand-in for androidx.navigation NavigatorState/NavController internals as R8 left them (d = owners, h = saved states, k = back-stack ids; the "id still in use" check).
package c1;

public class c0_2 {
    public final java.util.ArrayList d = new java.util.ArrayList();
    public kotlin.Lazy h;
    public kotlin.Lazy k;
}
