/*
 * One-argument callback built for a single other user's pack. Depending on variant, it forwards a
 * switch toggle or a locked-pack click to the controller's handlers, bound to the pack display it
 * was built with.
 */
package app.usercards;

import android.view.View;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.ui.cards.user.UserCardsController;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
public final class UserPackActions extends Lambda implements Function1 {
    // 0: switch toggled on another user's pack, otherwise: locked pack clicked
    public final int variant;
    public final UserCardsController controller;
    public final UserPackDisplay display;

    public UserPackActions(UserCardsController controller, UserPackDisplay display, int variant) {
        super(1);
        this.variant = variant;
        this.controller = controller;
        this.display = display;
    }

    @Override
    public final Object invoke(final Object argument) {
        final Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        UserPackDisplay display = this.display;
        UserCardsController controller = this.controller;
        switch (variant) {
            case 0:
                boolean checked = ((Boolean) argument).booleanValue();
                // Passes the flag first and the display's title second, so the handler learns
                // which pack changed by its title only.
                controller.onOtherUserSwitch.invoke(Boolean.valueOf(checked), display.getTitle());
                return unit;
            default:
                View it = (View) argument;
                // The clicked View is only null-checked; the handler receives the pack display,
                // not the view.
                Intrinsics.checkNotNullParameter(it, "it");
                controller.onOtherUserLockedClick.invoke(display);
                return unit;
        }
    }
}
