// Stand-in for the fold operation kotlin.coroutines.CoroutineContext.plus uses (PLUS = add one element to the accumulated context).
package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFolds {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> PLUS =
            (acc, element) -> acc.minusKey(element.getKey()).plus(element);
}
