/*
 * Watches the create-pack view model's state and leaves the wizard by navigating up each time a
 * state with isCreated set arrives.
 */
package app.pack.create

import androidx.navigation.fragment.NavHostFragment
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment
import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/**
 * The wizard host's collector, run while its view is started: once the pack is created, the wizard
 * is left.
 */
class CreatePackStateCollector(
    private val fragment: CreatePackFragment,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts the collection as a child job of the given scope and returns at once, so cancelling
     * that scope ends the collection.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val viewModel = fragment.viewModel.value as CreatePackViewModel
        viewModel.state
            .filter { (it as CreatePackState).isCreated }
            .onEach { NavHostFragment.findNavController(fragment).navigateUp() }
            .launchIn(scope)
        // Returns Unit without suspending, because launchIn does not wait for the flow to finish.
        return Unit
    }
}
