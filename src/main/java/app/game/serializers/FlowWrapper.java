package app.game.serializers;

import app.pack.UnlockedPacksCollector;
import app.ui.support.TaggedHolder;

import u8.o_2;

/**
 * Wraps an upstream flow and puts a collector chosen by variant around the downstream collector.
 */
public final class FlowWrapper implements q9.e_2 {

    public final int variant;

    public final q9.e_2 upstream;

    public final Object arg;

    /**
     * arg must be a String for variant 0 and a TaggedHolder for any other variant, or the cast
     * throws.
     */
    public FlowWrapper(q9.e_2 upstream, Object arg, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.arg = arg;
    }

    @Override
    public final Object a(final q9.f_2 collector, x8.e_2 continuation) {
        Object result;
        q9.e_2 flow;
        Object captured;
        y8.a_2 suspended = y8.a_2.COROUTINE_SUSPENDED;
        // The variant selects which collector wraps the downstream one
        switch (this.variant) {
            case 0:
                int collectorVariant = 0;
                flow = this.upstream;
                captured = this.arg;
                result = flow.a(new MappingCollector(collector, (String) captured, collectorVariant), continuation);
                break;
            default:
                flow = this.upstream;
                captured = this.arg;
                result = flow.a(new UnlockedPacksCollector(collector, (TaggedHolder) captured), continuation);
                break;
        }
        // The suspended marker is passed back as is. Any other result is replaced with o_2.a.
        return (result == suspended ? result : o_2.a);
    }

}
