/*
 * Reacts to events from a swipeable card stack on the game screen. Each swipe plays a card-flip
 * sound through the fragment's shared flipSound holder and, depending on direction, launches a
 * left-swipe or right-swipe coroutine in the view model's scope. Each newly shown card fades its
 * content in, and its ratings row too when the truth-or-dare text is not empty. Dragging, rewind,
 * cancel and disappear events are ignored.
 */
package app.game;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audio.PlaybackCompletionListener;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.game.GameFragment;
import com.belmemex.truthordare.ui.game.GameViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.compat.TypedHolder;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.CardStackListener;

public final class GameScreenCallbacks implements CardStackListener {
    public final GameFragment gameFragment;

    public GameScreenCallbacks(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    @Override
    public void onCardSwiped(Direction swipeDirection) {
        GameFragment gameFragment = this.gameFragment;
        Context context = gameFragment.requireContext();
        TypedHolder flipSound = gameFragment.flipSound;
        // Acts as a bare null check: a null holder throws NullPointerException here, before any
        // player is released.
        flipSound.getClass();
        // The earlier player is released before a new one replaces it in flipSound.value, so at most
        // one flip sound is held at a time.
        flipSound.releaseMediaPlayer();
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.sound_card_flip);
        flipSound.value = mediaPlayer;
        // MediaPlayer.create returns null when the sound cannot be loaded. flipSound.value is then
        // null and the flip goes ahead silently.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(flipSound));
            mediaPlayer.start();
        }

        // -1 when no direction was given, so neither coroutine is launched
        int directionIndex;
        if (swipeDirection == null) {
            directionIndex = -1;
        } else {
            // The switch map turns the enum ordinal into a case index. Index 1 selects the left
            // swipe and index 2 the right swipe; any other index does nothing beyond the sound.
            directionIndex = SwipeDirectionSwitchMap.caseByDirection[swipeDirection.ordinal()];
        }

        // Index 2 launches RightSwipeCoroutine and returns early; only index 1 falls through to
        // LeftSwipeCoroutine below.
        if (directionIndex != 1) {
            if (directionIndex == 2) {
                GameViewModel gameViewModel = gameFragment.getGameViewModel();
                // launch returns immediately, so the callback does not wait for the view model's
                // work, and clearing the view model cancels that work along with its scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RightSwipeCoroutine(gameViewModel, true, null));
            }
            return;
        }
        GameViewModel gameViewModel = gameFragment.getGameViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeftSwipeCoroutine(gameViewModel, true, null));
    }

    @Override
    public void onCardAppeared(View view, int position) {
        // Without a content container the fade is skipped; the ratings step below still runs on
        // its own.
        if (view != null) {
            View contentContainer = view.findViewById(R.id.content_container);
            if (contentContainer != null) {
                LinearLayout layout = (LinearLayout) contentContainer;
                // Starting fully transparent and animating to opaque fades the card text in each
                // time a card appears.
                layout.setAlpha(0.0f);
                layout.animate().alpha(1.0f);
            }
        }
        if (view != null) {
            View ratingsContainer = view.findViewById(R.id.ratings_container);
            if (ratingsContainer != null) {
                LinearLayout ratingsLayout = (LinearLayout) ratingsContainer;
                // Unlike the containers, this view is not null-checked, so a card with a ratings
                // row but no such text view would throw.
                TextView truthOrDareText = view.findViewById(R.id.text_view_truth_or_dare);
                CharSequence text = truthOrDareText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Ratings appear only on a card that shows text, and they fade in only to 0.8
                // opacity, so they stay slightly see-through.
                if (text.length() > 0) {
                    ratingsLayout.setAlpha(0.0f);
                    ratingsLayout.animate().alpha(0.8f);
                }
            }
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {}

    @Override
    public void onCardRewound() {}

    @Override
    public void onCardCanceled() {}

    @Override
    public void onCardDisappeared(View view, int position) {}
}
