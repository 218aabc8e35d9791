package app.coroutine;

public final class SameStateCheck extends z8.i_2 implements e9.p_2 {
    public final m0_2 target;
    public Object receiver;

    public SameStateCheck(m0_2 target, x8.e_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final x8.e_2 c(Object receiver, x8.e_2 completion) {
        SameStateCheck check = new SameStateCheck(target, completion);
        check.receiver = receiver;
        return check;
    }

    @Override
    public final Object i(Object receiver, Object completion) {
        return ((SameStateCheck) c((m0_2) receiver, (x8.e_2) completion)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object result) {
        s8.e_2.X0(result);
        m0_2 current = (m0_2) receiver;
        m0_2 expected = target;
        // True only for the very same instance, compared by reference. An a_2 or i_2 target never
        // matches, even against itself.
        return !(expected instanceof a_2) && !(expected instanceof i_2)
                && current == expected;
    }
}
