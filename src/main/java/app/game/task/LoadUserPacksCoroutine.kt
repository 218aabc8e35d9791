package app.game.task

import app.cards.PackFilter
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel
import kotlinx.coroutines.flow.first
import app.game.SuspendBlock
import android.os.Parcelable
import kotlin.coroutines.Continuation

/**
 * Reads the saved user packs and dispatches them together with [currentPacks].
 */
public suspend fun UserMoreCardsViewModel.loadUserPacks(currentPacks: List<UserPack>) {
    // first() suspends until the store emits once and takes only that snapshot, so later saves are
    // not seen here.
    val packs = this.userPacks
        .store
        .data
        .first()
        .packs

    dispatch(PackFilter(currentPacks, packs, 1) as (Parcelable) -> Parcelable)
}

/** Collector of the remote pack listing: filters each emitted list into the state. */
class LoadUserPacksCoroutine(
    private val viewModel: UserMoreCardsViewModel,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body(argument: Any?) = viewModel.loadUserPacks(argument as List<UserPack>)
}
