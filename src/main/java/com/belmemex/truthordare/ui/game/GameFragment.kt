package com.belmemex.truthordare.ui.game

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belmemex.truthordare.databinding.FragmentGameBinding
import com.belmemex.truthordare.ui.cards.CardsViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.hilt.android.AndroidEntryPoint
import app.game.GameCardAdapter
import app.game.GameFragmentArgs
import app.game.GameFragmentClickListener
import app.game.GameScreenCallbacks
import app.game.InsetsConfigurator
import app.game.TtsInitListener
import kotlinx.coroutines.launch
import media.SoundTimer

@AndroidEntryPoint
class GameFragment : Fragment() {

    companion object {
        const val DEFAULT_CARD_INDEX = 0
    }

    private val gameViewModel: GameViewModel by viewModels()
    private val cardsViewModel: CardsViewModel by viewModels()
    private val navArgs: GameFragmentArgs by navArgs()
    private var tts: TextToSpeech? = null
    private var binding: FragmentGameBinding? = null
    /**
     * Null until the first swipe. While null, the next swipe request always goes through.
     */
    private var lastSwipeTime: Long? = null

    private val timer = SoundTimer(16, 0)

    /**
     * QUEUE_FLUSH drops any speech still playing. Nothing is spoken while tts is null, before it
     * is created or after onDestroyView.
     */
    private val cardAdapter: GameCardAdapter by lazy {
        GameCardAdapter { text ->
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    /**
     * Throws if the view is gone. Use only between onCreateView and onDestroyView.
     */
    private val cardStackLayoutManager: CardStackLayoutManager
        get() = binding!!.cardStack.layoutManager as CardStackLayoutManager

    /**
     * One canScroll flag gates both swipe axes and all four buttons, so none of them can act while
     * the others are locked.
     */
    private suspend fun collectGameState(fragment: Fragment, binding: FragmentGameBinding) {
        gameViewModel.state.withCallback(fragment) { state ->
            timer.cardTime = state.game?.settings?.isTimerEnabled == true
            cardAdapter.submitList(state.cards)

            cardStackLayoutManager.setCanScrollVertical(state.canScroll)
            cardStackLayoutManager.setCanScrollHorizontal(state.canScroll)

            with(binding) {
                buttonDare.isEnabled = state.canScroll
                buttonTruth.isEnabled = state.canScroll
                buttonFinish.isEnabled = state.canScroll
                buttonMoreCards.isEnabled = state.canScroll
                buttonMoreCards.isClickable = state.showShuffleButton

                // The timer runs only while cards can move. Length is the last index: 10 cards
                // give 9.
                if (state.canScroll && timer.cardTime && state.game != null) {
                    timer.setMediaPlayer(requireContext())
                    timer.startCardTimer(
                        context = requireContext(),
                        data = state.game,
                        index = state.currentIndex,
                        length = state.cards.size - 1,
                    )
                } else timer.pauseCardTimer()

                buttonMoreCards.show()
                // Shown on every emission, then hidden unless showMoreCardsLayout is set.
                if (!state.showMoreCardsLayout) buttonMoreCards.hide()

                // The deck-finished layout and the card stack are never visible together.
                deckFinishedLayout.root.isInvisible = !state.showEndGameLayout
                cardStack.isGone = state.showEndGameLayout

                // The continue and finish groups are only updated while the end layout shows.
                // Otherwise they keep their last visibility.
                if (!state.showEndGameLayout) return@with
                groupGameContinue.isInvisible = !state.shouldContinueEnabled
                groupFinishedGame.isInvisible = !state.shouldFinishEnabled
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameBinding.inflate(inflater)
        binding!!.root.setupWithInsets(InsetsConfigurator.insetsConfigurator)

        // Swiping starts horizontal only; each state emission then sets both axes from canScroll.
        val layoutManager = CardStackLayoutManager(requireContext(), GameScreenCallbacks(this))
        layoutManager.apply {
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setVisibleCount(5)
            setStackFrom(StackFrom.Top)
        }

        binding!!.cardStack.apply {
            this.layoutManager = layoutManager
            adapter = cardAdapter
        }

        // the second argument selects which action the click performs
        binding!!.apply {
            toolbar.setNavigationOnClickListener(GameFragmentClickListener(this@GameFragment, DEFAULT_CARD_INDEX))
            buttonTruth.setOnClickListener(
                GameFragmentClickListener(
                    this@GameFragment,
                    1,
                ),
            )
            buttonDare.setOnClickListener(
                GameFragmentClickListener(
                    this@GameFragment,
                    2,
                ),
            )

            buttonFinish.setOnClickListener(GameFragmentClickListener(this@GameFragment, 3))
            buttonAddMoreCards.setOnClickListener(GameFragmentClickListener(this@GameFragment, 4))
            buttonMoreCards.setOnClickListener(GameFragmentClickListener(this@GameFragment, 5))
        }

        // init text to speech
        tts = TextToSpeech(requireContext(), TtsInitListener(this))

        // Captured non-null because the field is cleared in onDestroyView. Collection is tied to
        // the view lifecycle.
        val gameBinding = binding!!
        viewLifecycleOwner.lifecycleScope.launch {
            collectGameState(this@GameFragment, gameBinding)
        }

        return binding!!.root
    }

    /**
     * Logged on every pause, not only when leaving. Cards played is dareIndex + truthIndex, so 3 +
     * 4 gives 7. Nothing is logged without a game.
     */
    override fun onPause() {
        val viewModelState = gameViewModel.state.value

        viewModelState.game?.let {
            val tmpCardNumbers = it.dareIndex + it.truthIndex
            gameViewModel.analytics.gameEvents.logGameExit(tmpCardNumbers)
        }

        super.onPause()
    }

    /**
     * Stops speech before shutdown. Nulling tts makes the adapter's speak callback do nothing.
     */
    override fun onDestroyView() {
        binding = null
        timer.releaseMediaPlayer()
        tts?.let {
            if (it.isSpeaking) it.stop()
        }
        tts?.shutdown()
        tts = null
        super.onDestroyView()
    }

    fun navigateToGame() {
        findNavController().navigate(
            GameFragmentDirections.actionToMoreCards(navArgs.gameArgs.gameId),
        )
    }

    fun swipeCard(direction: Direction) {
        val currentTime = System.currentTimeMillis()

        // ignore swipes requested less than 400 ms after the previous one
        if (lastSwipeTime == null || currentTime - lastSwipeTime!! > 400) {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .build()
            // Set before scrolling so the automatic swipe uses this direction.
            cardStackLayoutManager.setSwipeAnimationSetting(setting)
            binding!!.cardStack.apply {
                if (layoutManager is CardStackLayoutManager) {
                    // Scrolling one past the top card swipes the top card away.
                    smoothScrollToPosition((layoutManager as CardStackLayoutManager).topPosition + 1)
                }
            }
            // Recorded only when a swipe runs, so ignored requests don't extend the wait.
            lastSwipeTime = currentTime
        }
    }
}
