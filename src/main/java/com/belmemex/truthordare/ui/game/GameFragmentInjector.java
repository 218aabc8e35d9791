package com.belmemex.truthordare.ui.game;

import com.google.android.play.core.review.ReviewManager;

/**
 * GameFragment's injector: the fragment component implements it and hands out the app's
 * in-app review manager.
 */
public interface GameFragmentInjector {
    ReviewManager reviewManager();
}
