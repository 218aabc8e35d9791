package mainscreen

import com.belmemex.truthordare.activity.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The main view model's start-up job; the main screen needs no work at start beyond its state. */
class ViewModelJob(
    @Suppress("UNUSED_PARAMETER") viewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
