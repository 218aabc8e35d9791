package app.menu;

import com.belmemex.truthordare.data.game.Game;

import java.util.Comparator;

/**
 * The order of the saved games on the menu: by creation time, oldest first (saving a game moves it
 * to the end of the stored list, so the list is sorted again).
 */
public final class GameCreationTimeComparator implements Comparator<Game> {
    public final int kind;

    public GameCreationTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Game first, Game second) {
        return Long.compare(first.getCreationTime(), second.getCreationTime());
    }
}
