/*
 * Runs a coroutine that hands a ViewStateCollector, built from the binding and fragment, to
 * repeatOnViewLifecycle on the fragment. invoke builds a fresh instance through create and then
 * starts invokeSuspend. label records whether the call has already suspended, so a later resume
 * only rethrows a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.createpack.title

import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.util.repeatOnViewLifecycle

class TitleLifecycleLauncher(
    val binding: FragmentCreatePackTitleBinding,
    val fragment: CreatePackTitleFragment,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    // State of the coroutine: 0 before the first run, 1 after suspending in repeatOnViewLifecycle.
    var label: Int = 0

    override fun create(
        value: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> {
        return TitleLifecycleLauncher(binding, fragment, continuation)
    }

    /**
     * Each call builds a fresh instance, so label starts at 0; p1 must be a CoroutineScope, though
     * create ignores it.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(
        p1 as CoroutineScope,
        p2 as Continuation<*>,
    ) as TitleLifecycleLauncher).invokeSuspend(
        Result.success(Unit),
    )

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                // Rethrows any failure from repeatOnViewLifecycle; otherwise completes with Unit.
                result.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.throwOnFailure()
            val collector = ViewStateCollector(binding, fragment, null)
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of building and starting the collector again.
            this.label = 1
            // The reference is cast to an untyped three-argument function so that this instance
            // can be passed as the continuation.
            if ((::repeatOnViewLifecycle as (Any?, Any?, Any?) -> Any?)(
                    fragment,
                    collector,
                    this,
                ) == suspended
            ) {
                // The caller sees COROUTINE_SUSPENDED and waits; the later resume re-enters
                // invokeSuspend with label 1.
                return suspended
            }
        }
        return Unit
    }
}
