package app.pack

import app.cards.standard.StandardCardsPack
import app.cards.SelectionState
import app.premium.store.PremiumOwner as BatteryChargingTracker
import app.ui.support.TaggedHolder
import com.belmemex.truthordare.data.pack.Packs
import kotlinx.coroutines.flow.FlowCollector

class UnlockedPacksCollector(
    val mutableFlow: FlowCollector<List<StandardCardsPack>>,
    val source: TaggedHolder
) : FlowCollector<Packs> {

    override suspend fun emit(value: Packs) {
        // Unlocked packs are listed first so that distinctBy below keeps their UNSELECTED entry
        // over the one added for the same type.
        val user = value.unlockedPacks
            .map { StandardCardsPack(it, SelectionState.UNSELECTED) }
            .toMutableList()

        // Every pack type is appended after the unlocked ones; duplicates are dropped below
        PackType
            .values()
            .map {
                // Throws ClassCastException if the tag is not a BatteryChargingTracker.
                val isUnlocked = (source.tag as BatteryChargingTracker).isUnlocked()
                user.add(
                    StandardCardsPack(
                        it,
                        if (isUnlocked) SelectionState.UNSELECTED else SelectionState.LOCKED
                    )
                )
            }

        // The first pack goes in front as SELECTED, so the distinctBy below keeps that entry.
        val result = user
            .distinctBy { it.pack.ordinal }
            .sortedBy { it.pack.ordinal }
            .let { listOf(StandardCardsPack(it.first().pack, SelectionState.SELECTED)) + it }
            .distinctBy { it.pack.ordinal }

        mutableFlow.emit(result)
    }
}
