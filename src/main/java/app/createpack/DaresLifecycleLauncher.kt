package app.createpack

import app.util.repeatOnViewLifecycle
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the wizard state into the dares page each time its view is started.
 */
class DaresLifecycleLauncher(
    private val fragment: CreateIxdaTixFragment,
    private val binding: FragmentCreateIxdaTixBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        repeatOnViewLifecycle(fragment, QuestionsFlowCollector(fragment, binding, null))
}
