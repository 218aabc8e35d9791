/*
 * Wraps a suspend call as a plain (CoroutineScope, Continuation) function. Invoking it runs
 * menuBindingCoroutine on the stored binding, which hands a new MenuStateCollector to
 * repeatOnViewLifecycle along with the fragment.
 */
package app.menu

import com.belmemex.truthordare.databinding.FragmentMenuBinding
import com.belmemex.truthordare.ui.menu.MenuFragment
import app.util.repeatOnViewLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Collects the menu's state into its views while the menu's view is started. */
public class MenuBindingCoroutine(
    private val binding: FragmentMenuBinding,
    private val fragment: MenuFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is ignored. The block starts directly on the given continuation and returns
     * COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { binding.menuBindingCoroutine(fragment) }).startCoroutineUninterceptedOrReturn(continuation)
}

public suspend fun FragmentMenuBinding.menuBindingCoroutine(fragment: MenuFragment) {
    repeatOnViewLifecycle(fragment, MenuStateCollector(this, fragment, null))
}
