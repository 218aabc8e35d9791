// Stand-in for androidx.activity ActivityResultCallback as R8 left it (l = onActivityResult).
package androidx.activity.result;

public interface c_2 {
    void l(Object result);
}
