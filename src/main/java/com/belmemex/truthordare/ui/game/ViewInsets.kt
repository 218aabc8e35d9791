package com.belmemex.truthordare.ui.game

import android.view.View
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

/**
 * Applies the insets that [configure] (an InsetterDsl block) describes to this view.
 */
@Suppress("UNCHECKED_CAST")
fun View.setupWithInsets(configure: Function1<*, *>) {
    applyInsetter(configure as InsetterDsl.() -> Unit)
}
