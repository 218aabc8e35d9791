/*
 * Supplies view-model creation extras: the wrapped producer's result when both the producer and
 * its result are non-null, otherwise the activity's default extras.
 */
package mainscreen;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The creation extras of the activity's view models: the given producer's, else the activity's. */
public final class ExtrasProducer implements Function0<Object> {
    public final Function0<?> extrasProducer;
    /**
     * Stored, but invoke never reads it.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ExtrasProducer(Function0<?> extrasProducer, int kind, ComponentActivity activity) {
        this.extrasProducer = extrasProducer;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // A null producer and a producer that returns null both fall back to the activity's
        // defaults.
        Object extras = extrasProducer != null ? extrasProducer.invoke() : null;
        return extras != null ? extras : activity.getDefaultViewModelCreationExtras();
    }
}
