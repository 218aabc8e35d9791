/*
 * Starts the create-pack screen's collection: the suspend function passes the fragment and a new
 * CreatePackStateCollector to repeatOnViewLifecycle, and the class wraps that same call as a
 * suspend block.
 */
package app.pack.create

import app.util.repeatOnViewLifecycle
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CreatePackCoroutine(fragment: CreatePackFragment) {
    repeatOnViewLifecycle(
        fragment,
        CreatePackStateCollector(fragment),
    )
}

/**
 * The same as the suspend block Java launches: `new CreatePackCoroutine(fragment, null)`.
 */
class CreatePackCoroutine(
    private val fragment: CreatePackFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each call builds a new collector.
     */
    override suspend fun invoke(scope: CoroutineScope) = CreatePackCoroutine(fragment)
}
