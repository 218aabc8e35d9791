// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (only its class name is read).
package app.coroutines.intrinsics;

public abstract class BaseContinuation {
}
