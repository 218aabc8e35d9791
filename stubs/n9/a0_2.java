// Stand-in for kotlinx.coroutines JobSupportKt's state symbols (d = COMPLETING_ALREADY, e = COMPLETING_WAITING_CHILDREN, f = COMPLETING_RETRY).
package n9;

public final class a0_2 {
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();
}
