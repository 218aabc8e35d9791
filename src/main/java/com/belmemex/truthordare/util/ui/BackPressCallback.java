package com.belmemex.truthordare.util.ui;

import androidx.activity.OnBackPressedCallback;

import com.belmemex.truthordare.ui.cards.CardsFragment;

import app.cards.CardsClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back-press callback that OnBackPressedDispatcher.addCallback(owner, enabled) { } builds: each
 * back press runs the block with this callback.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Function1 onBackPressed;

    public BackPressCallback(Function1 onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    /** CardsFragment's back press does what its toolbar's Up does: log the cancel and go back. */
    public BackPressCallback(CardsFragment fragment) {
        this(callback -> {
            new CardsClickListener(fragment, 1).onClick(null);
            return Unit.INSTANCE;
        }, true);
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
