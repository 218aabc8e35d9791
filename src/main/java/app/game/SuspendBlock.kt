package app.game

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend body that Java code launches (`BuildersKt.launch(scope, context, start, block)`) or
 * hands to `onEach` as a `Function2(argument, continuation)`: the argument is the coroutine scope
 * or the emitted value.
 */
abstract class SuspendBlock : Function2<Any?, Any?, Any?> {
    protected abstract suspend fun body(argument: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, continuation: Any?): Any? =
        suspend { body(argument) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
