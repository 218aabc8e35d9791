/*
 * Continuation for a suspended UserPackRepository.fetchQuestions call, with display and packs
 * fields that keep values across the suspension. On resumption invokeSuspend stores the value in
 * result, sets the top bit of labelBits and calls fetchQuestions again with a null first argument.
 */
package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserPackDisplayContinuation extends ContinuationImpl {
    public UserPackDisplay display;
    public Object packs;
    public final UserPackRepository source;
    public Object result;
    public int labelBits;

    public UserPackDisplayContinuation(UserPackRepository userPackRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = userPackRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.fetchQuestions(null, this);
    }
}
