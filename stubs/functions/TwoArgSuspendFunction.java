// Stand-in name for kotlin.jvm.functions.Function2, as the decompiled callers spell it (suspend
// lambdas and plain two-argument lambdas alike).
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgSuspendFunction extends Function2<Object, Object, Object> {
}
