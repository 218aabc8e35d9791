// Stand-in for com.google.firebase.FirebaseException.
package androidx.fragment.app;

public class v_2 extends Exception {
    public v_2(String message) {
        super(message);
    }
}
