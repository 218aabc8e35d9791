package mainscreen

import com.belmemex.truthordare.activity.MainActivity
import com.belmemex.truthordare.activity.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Started with the main screen: once the ads SDK has started, asks for the first rewarded ad (no
 * other path makes the first load), once per screen state.
 */
class StartupJob(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val job: suspend CoroutineScope.() -> Unit = {
        val viewModel = activity.viewModel.value as MainActivityViewModel
        val state = viewModel.state.first { (it as MainUiState).isAdsInitialized } as MainUiState
        if (!state.isFirstAdRequested) {
            viewModel.dispatch { MainUiState((it as MainUiState).isAdsInitialized, true) }
            activity.adsController?.loadAd()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(scope, continuation)
}
