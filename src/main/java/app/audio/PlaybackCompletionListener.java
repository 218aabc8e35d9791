/*
 * Releases the media player through the held TypedHolder each time a MediaPlayer reports that
 * playback has completed.
 */
package app.audio;

import android.media.MediaPlayer;

import app.compat.TypedHolder;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final TypedHolder holder;

    public PlaybackCompletionListener(TypedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        holder.releaseMediaPlayer();
    }

}
