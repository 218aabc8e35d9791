package app.pack

import app.cards.standard.StandardCardsPack
import app.cards.SelectionState
import app.status.BatteryChargingTracker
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

        // distinctBy keeps the first entry per ordinal. first() throws on an empty list.
        val result = user
            .distinctBy { it.pack.ordinal }
            .sortedBy { it.pack.ordinal }
            .let { it + listOf(StandardCardsPack(it.first().pack, SelectionState.SELECTED)) }
            .distinctBy { it.pack.ordinal }

        mutableFlow.emit(result)
    }
}
