package livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a function, by kind. Kind 1: the picked pack image.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 onChanged;

    public ObserverAdapter(int kind, Function1 onChanged) {
        this.kind = kind;
        this.onChanged = onChanged;
    }

    @Override
    public void onChanged(Object value) {
        onChanged.invoke(value);
    }
}
