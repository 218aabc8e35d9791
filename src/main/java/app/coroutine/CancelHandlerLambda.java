package app.coroutine;

import java.util.concurrent.CancellationException;

/**
 * Only o_2 messages are acted on. Their job is completed with the given cause, or with a new
 * CancellationException when the cause is null.
 */
public final class CancelHandlerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CancelHandlerLambda instance = new CancelHandlerLambda(2);

    public CancelHandlerLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        p_2 msg = (p_2) param;
        Throwable th = (Throwable) param2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof o_2) {
            o_2 update = (o_2) msg;
            if (th == null) {
                th = new CancellationException(
                        "DataStore scope was cancelled before updateData could complete");
            }
            n9.o_2 job = update.b;
            job.getClass();
            n9.q_2 cancelled = new n9.q_2(th, false);
            Object result;
            // Retry while the state update asks for another attempt
            do {
                Object state = job.K();
                result = job.Z(state, cancelled);
                // Results d and e end the loop at once. Only f repeats the attempt, with a fresh
                // state read.
                if (result == n9.a0_2.d) break;
                if (result == n9.a0_2.e) break;
            } while (result == n9.a0_2.f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
