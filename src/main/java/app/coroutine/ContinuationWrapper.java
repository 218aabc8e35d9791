package app.coroutine;

public final class ContinuationWrapper extends z8.c_2 {
    public final w_2 outer;
    public Object result;
    public int label;

    public ContinuationWrapper(w_2 outer, x8.e_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The top bit is set on every resume, while the lower bits keep the stored label.
        label |= Integer.MIN_VALUE;
        return outer.b(null, this);
    }
}
