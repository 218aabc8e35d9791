/*
 * A suspend lambda that checks whether a received StoreState is the same instance held in target.
 * create makes a fresh lambda that carries the receiver, and invoke runs it at once with Unit as
 * the resumed result.
 */
package app.coroutine;

public final class SameStateCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StoreState target;
    public Object receiver;

    public SameStateCheck(StoreState target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        // Each create builds a new instance, so the receiver belongs to one call and is not shared
        // between calls.
        SameStateCheck check = new SameStateCheck(target, completion);
        check.receiver = receiver;
        return check;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SameStateCheck) create((StoreState) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the receiver is read.
        kotlin.ResultKt.throwOnFailure(result);
        StoreState current = (StoreState) receiver;
        StoreState expected = target;
        // True only for the very same instance, compared by reference. A StoreData or StoreFinal target never
        // matches, even against itself.
        return !(expected instanceof StoreData) && !(expected instanceof StoreFinal)
                && current == expected;
    }
}
