// Stand-in name for kotlin.jvm.functions.Function0, as the decompiled callers spell it.
package functions;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends Function0<Object> {
}
