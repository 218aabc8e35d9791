package app.game.serializers;

/**
 * Keeps label and result for MappingCollector.b() between its suspension and re-entry.
 */
public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector repository;

    public int label;

    public Object result;

    public SourceContinuation(MappingCollector repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering b() with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }

}
