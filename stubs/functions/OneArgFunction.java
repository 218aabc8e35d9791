// Stand-in name for kotlin.jvm.functions.Function1, as the decompiled callers spell it.
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
