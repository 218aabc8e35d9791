package downloadpack

import android.os.Parcelable
import app.game.SuspendBlock
import app.util.repeatOnViewLifecycle
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.databinding.DialogDownloadPackBinding
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackDialog
import com.belmemex.truthordare.util.ui.dialog.download.DownloadPackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Loading that lasts longer than this shows the long-loading text. */
private const val LONG_LOADING_MILLIS = 5000L

private val DownloadPackViewModel.args: DownloadPackDialogArgs
    get() = stateLazy.value as DownloadPackDialogArgs

@Suppress("UNCHECKED_CAST")
private fun DownloadPackViewModel.reduce(reducer: Any) = dispatch(reducer as (Parcelable) -> Parcelable)

/** Renders the view model's state into the dialog while its view is started. */
class DownloadPackBinder(
    private val dialog: DownloadPackDialog,
    private val binding: DialogDownloadPackBinding,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body(argument: Any?) = repeatOnViewLifecycle(
        dialog, DownloadPackFlowCollector(dialog, binding, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>,
    )
}

/** Premium (or a pack of one's own published) lets the pack be taken without an ad. */
class PacksCollector(
    private val viewModel: DownloadPackViewModel,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.dataSource.premium.collect { premium ->
        viewModel.reduce(PremiumStateReducer(premium.isPremium || premium.hasUnlockedUserPack))
    }
}

/** Loads the pack's questions; past LONG_LOADING_MILLIS the long-loading text shows. */
class QuestionsCollector(
    private val viewModel: DownloadPackViewModel,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) {
        val scope = argument as CoroutineScope
        val longLoading = scope.launch {
            delay(LONG_LOADING_MILLIS)
            viewModel.reduce(DownloadPackStateReducer.LOADING_LONG)
        }
        val questions = viewModel.repository.fetchQuestions(viewModel.args.packDisplayable)
        longLoading.cancel()
        viewModel.reduce(QuestionsLoaded(questions))
    }
}

/** Closes the dialog once the pack is stored unlocked. */
class CloseCollector(
    private val viewModel: DownloadPackViewModel,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) {
        val title = viewModel.args.packDisplayable.title
        viewModel.repository.store.data.first { packs -> packs.packs.any { it.display.title == title && it.isUnlocked } }
        viewModel.reduce(DownloadPackStateReducer.CLOSE)
    }
}

/** Accept: stores the pack, with its loaded questions, as downloaded and unlocked. */
class AcceptPackTask(
    private val viewModel: DownloadPackViewModel,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) {
        val questions = (viewModel.state.value as DownloadPackState).questions ?: return
        viewModel.repository.acceptPack(UserPack(viewModel.args.packDisplayable, questions))
    }
}

/** Questions arrived (null: none found): loading ends. */
private class QuestionsLoaded(private val questions: UserIxdaTix?) : (DownloadPackState) -> DownloadPackState {
    // Mask 26 keeps isLoadingForLongTime, showAsPremium and close, clears isLoading.
    override fun invoke(state: DownloadPackState) = DownloadPackState.`copy$default`(state, false, questions, false, false, 26)
}
