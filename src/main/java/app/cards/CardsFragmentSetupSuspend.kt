package app.cards

import com.belmemex.truthordare.databinding.FragmentCardsBinding
import com.belmemex.truthordare.ui.cards.CardsFragment

public suspend fun cardsFragmentSetupSuspend(cardsFragment: CardsFragment, binding: FragmentCardsBinding) {
        // The collector itself is the block that collectWhenStarted runs.
        CardsViewModelCollector(cardsFragment, binding, null).run {
            cardsFragment.collectWhenStarted(block = this)
        }
}
