package app.game.serializers;

/**
 * Keeps label and result for MappingCollector.b() between its suspension and re-entry.
 */
public final class SourceContinuation extends z8.c_2 {

    public final MappingCollector repository;

    public int label;

    public Object result;

    public SourceContinuation(MappingCollector repository, x8.e_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering b() with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.b(null, this);
    }

}
