/*
 * Starts, on the given fragment, a coroutine that passes the fragment and a ProfileStateCollector
 * for it to repeatOnViewLifecycle; the scope argument is not used.
 */
package app.navigation

import app.util.repeatOnViewLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileFragment

class ChooseProfileCoroutine(
    private val fragment: ChooseProfileFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /**
   * Runs the block directly in the caller's continuation, returning its result, or the suspension
   * marker if it suspends.
   */
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = (suspend {
    repeatOnViewLifecycle(
        fragment,
        ProfileStateCollector(fragment, null)
    )
  }).startCoroutineUninterceptedOrReturn(continuation)
}
