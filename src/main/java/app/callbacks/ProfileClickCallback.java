/*
 * Binds one controller and one game when the row is built, so the row's click can later run with
 * no arguments; each call passes game.getId() to controller.onProfileClick and returns
 * Unit.INSTANCE, as Function0 requires.
 */
package app.callbacks;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileController;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Kind 7: a profile row was tapped; the controller's click handler gets that game's id. */
public final class ProfileClickCallback implements Function0 {
    public final ChooseProfileController controller;
    public final int kind;
    public final Game game;

    public ProfileClickCallback(ChooseProfileController controller, int kind, Game game) {
        this.controller = controller;
        this.kind = kind;
        this.game = game;
    }

    @Override
    public Object invoke() {
        controller.onProfileClick.invoke(game.getId());
        return Unit.INSTANCE;
    }
}
