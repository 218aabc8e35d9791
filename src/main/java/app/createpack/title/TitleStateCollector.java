/*
 * Applies one CreatePackState emission to the title screen binding: it shows or clears the title
 * field's error and sets the pack image from the state's image id. create copies the binding and
 * fragment into a fresh instance holding the emitted state, and invoke runs that copy straight
 * through, so each emission is handled by its own instance.
 */
package app.createpack.title;

import com.belmemex.truthordare.databinding.FragmentCreatePackTitleBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.pack.user.PackIcons;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.Map;

public final class TitleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCreatePackTitleBinding binding;
    public final CreatePackTitleFragment fragment;
    /**
     * Set only by create; invokeSuspend reads it as a CreatePackState.
     */
    public Object state;

    public TitleStateCollector(FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding, CreatePackTitleFragment createPackTitleFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = fragmentCreatePackTitleBinding;
        this.fragment = createPackTitleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TitleStateCollector stateCollector = new TitleStateCollector(this.binding, this.fragment, continuation);
        stateCollector.state = value;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TitleStateCollector stateCollector = (TitleStateCollector) create((CreatePackState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CreatePackState createPackState = (CreatePackState) this.state;
        String str = null;
        Integer titleError = createPackState.getTitleError();
        // titleError is a string resource id; null leaves str null, and setting a null error
        // clears any error already shown on the field.
        if (titleError != null) {
            // getString needs the fragment attached and throws IllegalStateException otherwise.
            str = this.fragment.getString(createPackState.getTitleError().intValue());
        }
        FragmentCreatePackTitleBinding fragmentCreatePackTitleBinding = this.binding;
        fragmentCreatePackTitleBinding.textFieldTitle.setError(str);
        Map categoryIcons = PackIcons.categoryIcons;
        // Image ids missing from PackIcons.categoryIcons leave the current image unchanged instead
        // of clearing it.
        Integer num = (Integer) categoryIcons.get(new Integer(createPackState.getImageId()));
        if (num != null) {
            fragmentCreatePackTitleBinding.imageViewPackImage.setImageResource(num.intValue());
        }
        return Unit.INSTANCE;
    }
}
