// Stand-in for androidx.lifecycle MutableLiveData as its own code sees it (a = data lock, f = pending value, k = not set, j_3 = the post runnable).
package androidx.lifecycle;

public class e0_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public final Runnable j_3 = () -> {
    };
}
