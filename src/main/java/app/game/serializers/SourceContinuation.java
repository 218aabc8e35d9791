package app.game.serializers;

/**
 * Keeps label and result for MappingCollector.emit() between its suspension and re-entry.
 */
public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector collector;

    public int label;

    public Object result;

    public SourceContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering emit() with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
