/*
 * Hosts one game as a swipeable card stack, with buttons for the toolbar, truth, dare, finish and
 * more-cards actions, and reads cards aloud through TextToSpeech. onAttach fills the review
 * manager from the Hilt component. onCreateView builds the binding, the layout manager and the
 * click listeners, then starts collecting game state for the life of the view. onDestroyView
 * clears the binding and frees the sound player and speech engine. Members that use binding!!,
 * such as cardStackLayoutManager and swipe, therefore work only between those two calls. onPause
 * logs how many cards were played.
 */
package com.belmemex.truthordare.ui.game

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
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
import app.compat.TypedHolder as MediaPlayerHolder
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.game.GameStateCollector
import app.game.GameState
import app.game.InAppReviewLambda
import app.util.repeatOnViewLifecycle
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@AndroidEntryPoint
class GameFragment : Fragment(), GeneratedComponentManager<Any> {

    // Hilt wiring written by hand: the fragment component (package di) gives the view-model
    // factory and the app's review manager (a FakeReviewManager when a test puts one there).
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Public and mutable so it can be assigned before attach; a value set that way is kept.
     */
    @JvmField var reviewManager: ReviewManager? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Both viewModels() delegates below resolve through this factory, which wraps the fragment's
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast component is asked only when nothing has already set the manager.
        if (reviewManager == null) reviewManager = (generatedComponent() as GameFragmentInjector).reviewManager()
    }

    val gameViewModel: GameViewModel by viewModels()
    /**
     * Held as a Lazy, so the view model is created on the first access to value, not when the
     * fragment is built.
     */
    @JvmField val cardsViewModel: Lazy<CardsViewModel> = viewModels()
    private val navArgs: GameFragmentArgs by navArgs()
    @JvmField var tts: TextToSpeech? = null
    private var binding: FragmentGameBinding? = null
    /**
     * Null until the first accepted swipe, which lets the first request through without any time
     * check.
     */
    private var lastSwipeTime: Long? = null

    /**
     * Its player is released in onDestroyView.
     */
    @JvmField val flipSound = MediaPlayerHolder(16, 0)

    /**
     * Built once for each fragment instance and reused when the view is recreated, because lazy
     * keeps its first value.
     */
    @JvmField val cardAdapter: Lazy<GameCardAdapter> = lazy {
        InAppReviewLambda(this, 0).invoke() as GameCardAdapter
    }

    /**
     * Throws if it is read while binding is null, that is, before onCreateView or after
     * onDestroyView.
     */
    val cardStackLayoutManager: CardStackLayoutManager
        get() = binding!!.cardStack.layoutManager as CardStackLayoutManager

    /**
     * Renders every GameState through GameStateCollector (and GameUiUpdateCoroutine) while the
     * view is started.
     */
    private suspend fun collectGameState(fragment: Fragment, binding: FragmentGameBinding) {
        repeatOnViewLifecycle(fragment, GameStateCollector(this, binding, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameBinding.inflate(inflater)
        binding!!.root.setupWithInsets(InsetsConfigurator.applierConfigurator)

        // Swiping is horizontal only.
        val layoutManager = CardStackLayoutManager(requireContext(), GameScreenCallbacks(this))
        // AutomaticAndManual accepts both finger drags and the code-driven swipes that swipe()
        // requests, and the stack shows up to five cards.
        layoutManager.apply {
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setVisibleCount(5)
            setStackFrom(StackFrom.Top)
        }

        binding!!.cardStack.apply {
            this.layoutManager = layoutManager
            adapter = cardAdapter.value
        }

        // the second argument selects which action the click performs
        binding!!.apply {
            toolbar.setNavigationOnClickListener(GameFragmentClickListener(this@GameFragment, 0))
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

        // The coroutine gets a non-null local copy because the field is set to null in
        // onDestroyView, and it runs in the view lifecycle scope, which stops it along with the
        // view.
        val gameBinding = binding!!
        viewLifecycleOwner.lifecycleScope.launch {
            collectGameState(this@GameFragment, gameBinding)
        }

        return binding!!.root
    }

    override fun onPause() {
        val viewModelState = gameViewModel.state.value as GameState

        // Logging happens only while a game is loaded, for example with truthIndex 3 and dareIndex
        // 2 it reports 5 cards.
        viewModelState.game?.let {
            val cardsPlayed = it.dareIndex + it.truthIndex
            gameViewModel.analytics.logGameExit(cardsPlayed)
        }

        super.onPause()
    }

    override fun onDestroyView() {
        // The binding is dropped first so that nothing reaches the old views while the player and
        // the speech engine are torn down.
        binding = null
        flipSound.releaseMediaPlayer()
        // Any speech still playing is stopped before shutdown, and the field is then set to null
        // so later calls see no engine.
        tts?.let {
            if (it.isSpeaking) it.stop()
        }
        tts?.shutdown()
        tts = null
        super.onDestroyView()
    }

    fun onCardAction() {
        // Passes the game id received in this screen's own nav args on to the more-cards screen.
        findNavController().navigate(
            GameFragmentDirections.actionToMoreCards(navArgs.gameArgs.gameId),
        )
    }

    fun swipe(direction: Direction) {
        val currentTime = System.currentTimeMillis()

        // ignore swipes requested less than 400 ms after the previous one
        if (lastSwipeTime == null || currentTime - lastSwipeTime!! > 400) {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .build()
            // The animation setting has to be applied before the scroll, because the scroll
            // performs the automatic swipe with whatever setting is current.
            cardStackLayoutManager.setSwipeAnimationSetting(setting)
            binding!!.cardStack.apply {
                if (layoutManager is CardStackLayoutManager) {
                    // Scrolling one position past the top card makes the layout manager swipe that
                    // card away in the chosen direction.
                    smoothScrollToPosition((layoutManager as CardStackLayoutManager).topPosition + 1)
                }
            }
            lastSwipeTime = currentTime
        }
    }
}
