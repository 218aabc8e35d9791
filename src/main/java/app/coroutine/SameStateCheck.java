package app.coroutine;

public final class SameStateCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final m0_2 target;
    public Object receiver;

    public SameStateCheck(m0_2 target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        SameStateCheck check = new SameStateCheck(target, completion);
        check.receiver = receiver;
        return check;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SameStateCheck) create((m0_2) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        m0_2 current = (m0_2) receiver;
        m0_2 expected = target;
        // True only for the very same instance, compared by reference. An a_2 or i_2 target never
        // matches, even against itself.
        return !(expected instanceof a_2) && !(expected instanceof i_2)
                && current == expected;
    }
}
