package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [block] (a suspend lambda taking the scope) each time the fragment's view is started, and
 * cancels it when the view stops.
 */
@Suppress("UNCHECKED_CAST")
suspend fun repeatOnViewLifecycle(fragment: Fragment, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit)
}
