/*
 * Continuation for a suspended UserPackRepository.insertPack call, with loader and pack fields
 * that keep values across the suspension. On resumption invokeSuspend stores the value in result,
 * sets the top bit of labelBits and calls insertPack again with a null first argument.
 */
package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.UserPack;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserPackSuspendContinuation extends ContinuationImpl {
    public UserPackRepository loader;
    public UserPack pack;
    public final UserPackRepository source;
    public Object result;
    public int labelBits;

    public UserPackSuspendContinuation(UserPackRepository userPackRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = userPackRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.insertPack(null, this);
    }
}
