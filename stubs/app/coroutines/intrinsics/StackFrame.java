// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame.
package app.coroutines.intrinsics;

public interface StackFrame {
    StackFrame getCallerFrame();
}
