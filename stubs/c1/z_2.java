// Stand-in for an androidx.navigation back-stack state as R8 left it (b = its entry ids).
package c1;

public class z_2 {
    public java.util.List b = new java.util.ArrayList();
}
