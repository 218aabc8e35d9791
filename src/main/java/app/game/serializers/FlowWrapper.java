/*
 * Wraps an upstream Flow so that each collect call hands it a new collector built around the
 * downstream one, chosen by variant and given arg. Variant 0 builds a MappingCollector with arg as
 * a String, and any other variant builds an UnlockedPacksCollector with arg as a TaggedHolder.
 */
package app.game.serializers;

import app.pack.UnlockedPacksCollector;
import app.ui.support.TaggedHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {

    public final int variant;

    public final Flow upstream;

    public final Object arg;

    /**
     * arg must match variant: a String for 0 and a TaggedHolder otherwise. The constructor does
     * not check this, so a mismatch only shows as a ClassCastException when collect runs.
     */
    public FlowWrapper(Flow upstream, Object arg, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.arg = arg;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        Object result;
        Flow flow;
        Object captured;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The variant selects which collector wraps the downstream one
        switch (this.variant) {
            case 0:
                // Passed as the MappingCollector's third argument.
                int collectorVariant = 0;
                flow = this.upstream;
                captured = this.arg;
                result = flow.collect(new MappingCollector(collector, (String) captured, collectorVariant), continuation);
                break;
            default:
                flow = this.upstream;
                captured = this.arg;
                result = flow.collect(new UnlockedPacksCollector(collector, (TaggedHolder) captured), continuation);
                break;
        }
        // The suspended marker is passed back as is. Any other result is replaced with Unit.INSTANCE.
        return (result == suspended ? result : Unit.INSTANCE);
    }

}
