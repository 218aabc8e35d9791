package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;

/**
 * Keeps label and result for GamesRepository.updateGame(). k() sets the top label bit and
 * re-enters it with null arguments.
 */
public final class MediatorContinuation extends z8.c_2 {

    public Game game;

    public final GamesRepository owner;

    public int label;

    public Object result;

    public MediatorContinuation(GamesRepository owner, x8.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateGame(null, null, this);
    }

}
