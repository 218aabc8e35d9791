package app.coroutine;

import com.belmemex.truthordare.ui.menu.profile.ChooseProfileController;

import kotlin.jvm.functions.Function0;

/** Kind 5: builds the profile list's controller, whose click opens the chosen game. */
public final class ControllerFactory implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public ControllerFactory(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return new ChooseProfileController(new SwitchLambda(10, captured));
    }
}
