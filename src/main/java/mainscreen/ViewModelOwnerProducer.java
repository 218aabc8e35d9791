package mainscreen;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The activity's view-model producers: kind 0 its default factory, kind 1 its view-model store. */
public final class ViewModelOwnerProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelOwnerProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
