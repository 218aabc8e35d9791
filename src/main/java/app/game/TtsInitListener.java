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
    public final void onInit(int status) {
        GameFragment gameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        // Status 0 is SUCCESS. Any other status leaves tts as it is.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = gameFragment.tts;
            int languageResult = -1;
            if (textToSpeech != null) {
                languageResult = textToSpeech.setLanguage(Locale.getDefault());
            }
            // setLanguage returns a negative value for missing data or an unsupported language,
            // and a null engine also gives -1. Either way the engine is shut down and tts is
            // cleared, so speak buttons stay hidden.
            if (languageResult >= 0) {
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
