package app.coroutine;

import java.util.concurrent.CancellationException;

/**
 * Only StoreUpdate messages are acted on. Their job is completed with the given cause, or with a new
 * CancellationException when the cause is null.
 */
public final class CancelHandlerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CancelHandlerLambda instance = new CancelHandlerLambda(2);

    public CancelHandlerLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object message, Object cause) {
        StoreMessage msg = (StoreMessage) message;
        Throwable error = (Throwable) cause;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof StoreUpdate) {
            StoreUpdate update = (StoreUpdate) msg;
            if (error == null) {
                error = new CancellationException(
                        "DataStore scope was cancelled before updateData could complete");
            }
            app.coroutines.internal.JobSupportInternals job = update.ack;
            job.getClass();
            kotlinx.coroutines.CompletedExceptionally cancelled = new kotlinx.coroutines.CompletedExceptionally(error, false);
            Object result;
            // Retry while the state update asks for another attempt
            do {
                Object state = job.getState();
                result = job.tryMakeCompleting(state, cancelled);
                // COMPLETING_ALREADY and COMPLETING_WAITING_CHILDREN end the loop at once. Only
                // COMPLETING_RETRY repeats the attempt, with a fresh state read.
                if (result == app.coroutines.internal.JobSymbols.COMPLETING_ALREADY) break;
                if (result == app.coroutines.internal.JobSymbols.COMPLETING_WAITING_CHILDREN) break;
            } while (result == app.coroutines.internal.JobSymbols.COMPLETING_RETRY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
