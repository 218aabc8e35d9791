/*
 * Applies each profile chooser state to the screen. For every ChooseProfileState value, create
 * makes an instance holding it, and invokeSuspend takes the state's games list and passes it to
 * the fragment's ChooseProfileController through setProfiles.
 */
package app.navigation;

import com.belmemex.truthordare.ui.menu.profile.ChooseProfileController;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ProfilesApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseProfileFragment fragment;
    public Object state;

    public ProfilesApplier(ChooseProfileFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ProfilesApplier applier = new ProfilesApplier(this.fragment, continuation);
        // The state is kept per instance, so each emission is applied on its own instance.
        applier.state = state;
        return applier;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Any value that is not a ChooseProfileState fails this cast.
        ProfilesApplier applier = (ProfilesApplier) create((ChooseProfileState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        applier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The list is passed as it stands; the controller gets the same list object the state
        // holds.
        List games = ((ChooseProfileState) this.state).games;
        ((ChooseProfileController) this.fragment.profileControllerLazy.getValue()).setProfiles(games);
        return Unit.INSTANCE;
    }
}
