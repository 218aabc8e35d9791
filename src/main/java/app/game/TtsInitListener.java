package app.game;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.ui.game.GameFragment;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final GameFragment fragment;

    public TtsInitListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onInit(int i9) {
        int i10 = GameFragment.DEFAULT_CARD_INDEX;
        GameFragment gameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        // Status 0 is SUCCESS. Any other status leaves tts as it is.
        if (i9 == 0) {
            TextToSpeech textToSpeech = gameFragment.tts;
            int i11 = -1;
            if (textToSpeech != null) {
                i11 = textToSpeech.setLanguage(Locale.getDefault());
            }
            // setLanguage returns a negative value for missing data or an unsupported language,
            // and a null engine also gives -1. Either way the engine is shut down and tts is
            // cleared, so speak buttons stay hidden.
            if (i11 >= 0) {
                ((GameCardAdapter) gameFragment.cardAdapter.getValue()).tts = gameFragment.tts;
                return;
            }
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            gameFragment.tts = null;
        }
    }
}
