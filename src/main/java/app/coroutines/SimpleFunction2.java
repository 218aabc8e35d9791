/*
 * A two-argument function whose behavior is picked by kind, shared through three constant
 * instances. Kind 0 returns its first argument, and any kind other than 0 or 1 returns first cast
 * to Snapshot. Every kind casts the second argument to CoroutineContext.Element, so a non-element
 * there throws ClassCastException.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

public final class SimpleFunction2 extends Lambda implements Function2 {

    public static final SimpleFunction2 PASS_SNAPSHOT = new SimpleFunction2(2);
    public static final SimpleFunction2 RETURN_NULL = new SimpleFunction2(1);
    public static final SimpleFunction2 PICK_FIRST = new SimpleFunction2(0);

    public final int kind;

    public SimpleFunction2(int kind) {
        // Arity 2 is passed to Lambda to match Function2.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object element) {
        switch (kind) {
            case 0: {
                CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                return first;
            }
            case 1: {
                // Kind 1 calls ignore on first and always returns null.
                app.util.StandInHelpers.ignore(first);
                CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                return null;
            }
            // Any kind other than 0 and 1 lands here; the cast throws ClassCastException if first
            // is a non-null object that is not a Snapshot.
            default: {
                Snapshot snapshot = (Snapshot) first;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                return snapshot;
            }
        }
    }
}
