package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;
import app.data.GameRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps label and result for GameRepository.save(). invokeSuspend() sets the top label bit and
 * re-enters it with null arguments.
 */
public final class MediatorContinuation extends ContinuationImpl {

    public Game game;

    public final GameRepository owner;

    public int label;

    public Object result;

    public MediatorContinuation(GameRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, this);
    }

}
