/*
 * Rebuilds the app's state objects and saved games from a Parcel, with one creator per kind
 * number. Each reader takes values strictly in sequence, so nested objects are read at their exact
 * position, either through the shared helpers (readGame, readStandardCardsPack, readUserCardsPack)
 * or through UserPack's and UserPackDisplay's own creators. createFromParcel and newArray switch
 * on the same kind numbers, and both fall back to Game for any kind they do not list.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.game.Game;

import java.util.ArrayList;
import java.util.List;

import app.cards.CardsState;
import app.cards.SelectionState;
import app.cards.standard.StandardCardsPack;
import app.menu.MenuState;
import app.navigation.ChooseProfileState;
import app.pack.PackType;
import app.usercards.UserCardsPack;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import settings.LightningMode;
import app.game.GameState;
import app.game.GameType;
import app.game.task.UserMoreCardsState;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;
import downloadpack.DownloadPackState;
import morecards.StandardMoreCardsState;

/**
 * The Parcelable.Creator of the app's parcelable classes, chosen by kind. Each case reads the
 * fields back in the order the class's writeToParcel writes them.
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    /**
     * Set once at construction; the same value picks both the reader in createFromParcel and the
     * array type in newArray, so one instance always yields one class.
     */
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Layout: id, the truths list, the dares list, a pack count followed by that many pack names,
     * the user-pack list, then a long and two ints.
     */
    public static Game readGame(Parcel parcel) {
        String id = parcel.readString();
        List<String> truths = parcel.createStringArrayList();
        List<String> dares = parcel.createStringArrayList();
        // The count must not be negative, since it also sizes the ArrayList.
        int packCount = parcel.readInt();
        List<PackType> packs = new ArrayList<>(packCount);
        for (int i = 0; i < packCount; i++) {
            // Each name must match a PackType constant exactly, or valueOf throws
            // IllegalArgumentException.
            packs.add(PackType.valueOf(parcel.readString()));
        }
        List<String> userPacks = parcel.createStringArrayList();
        // Java evaluates arguments left to right, so the long is read before the two ints;
        // reordering these calls would shift every later value.
        return new Game(id, truths, dares, packs, userPacks, parcel.readLong(), parcel.readInt(), parcel.readInt());
    }

    private static List<Game> readGames(Parcel parcel) {
        // The count comes first, then that many games in the readGame layout; a count of zero
        // yields an empty list.
        int count = parcel.readInt();
        List<Game> games = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            games.add(readGame(parcel));
        }
        return games;
    }

    private static StandardCardsPack readStandardCardsPack(Parcel parcel) {
        // Two enum names back to back: the pack type, then its selection state.
        return new StandardCardsPack(PackType.valueOf(parcel.readString()), SelectionState.valueOf(parcel.readString()));
    }

    private static UserCardsPack readUserCardsPack(Parcel parcel) {
        // UserPack's creator reads its own fields first, and the selection-state name follows
        // them.
        return new UserCardsPack(UserPack.CREATOR.createFromParcel(parcel), SelectionState.valueOf(parcel.readString()));
    }

    /** CardsState: gameId, the four lists (size, then items), two booleans, then errorMessage. */
    private static CardsState readCardsState(Parcel parcel) {
        String gameId = parcel.readString();
        List<StandardCardsPack> packs = new ArrayList<>();
        // Counting down from the size that was read takes exactly that many packs; a size of zero
        // or less reads none and leaves the list empty.
        for (int i = parcel.readInt(); i > 0; i--) {
            packs.add(readStandardCardsPack(parcel));
        }
        List<UserCardsPack> userPacks = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            userPacks.add(readUserCardsPack(parcel));
        }
        List<UserCardsPack> unlockedOtherUsersPacks = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            unlockedOtherUsersPacks.add(readUserCardsPack(parcel));
        }
        List<UserPackDisplay> otherUsersPacks = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            otherUsersPacks.add(UserPackDisplay.CREATOR.createFromParcel(parcel));
        }
        // Booleans are stored as ints, and any nonzero value is true.
        boolean areUserPacksLoaded = parcel.readInt() != 0;
        boolean isLoadingOtherUserPacks = parcel.readInt() != 0;
        // A presence flag comes before the value: flag 0 gives null and nothing more is read,
        // while flag 1 followed by 42 gives 42.
        Integer errorMessage = parcel.readInt() != 0 ? parcel.readInt() : null;
        return new CardsState(gameId, packs, userPacks, unlockedOtherUsersPacks, otherUsersPacks, areUserPacksLoaded, isLoadingOtherUserPacks, errorMessage);
    }

    /** GameState: flag + game, displayText, flag + answer name. */
    private static GameState readGameState(Parcel parcel) {
        // Flag 0 means no game fields follow, so displayText is read next.
        Game game = parcel.readInt() != 0 ? readGame(parcel) : null;
        String displayText = parcel.readString();
        // The answer is stored by its enum name and is read only when its flag is nonzero.
        GameType answer = parcel.readInt() != 0 ? GameType.valueOf(parcel.readString()) : null;
        return new GameState(game, displayText, answer);
    }

    /** StandardMoreCardsState: the packs (size, then items), flag + game. */
    private static StandardMoreCardsState readStandardMoreCardsState(Parcel parcel) {
        List<StandardCardsPack> cards = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            cards.add(readStandardCardsPack(parcel));
        }
        // The game flag is read only after every pack, matching its place after the list.
        return new StandardMoreCardsState(cards, parcel.readInt() != 0 ? readGame(parcel) : null);
    }

    /** UserMoreCardsState: userCards, a boolean, unlocked packs, other packs, a boolean, flag + game. */
    private static UserMoreCardsState readUserMoreCardsState(Parcel parcel) {
        List<UserCardsPack> userCards = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            userCards.add(readUserCardsPack(parcel));
        }
        boolean areUserPacksLoaded = parcel.readInt() != 0;
        List<UserPack> unlocked = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            unlocked.add(UserPack.CREATOR.createFromParcel(parcel));
        }
        List<UserPackDisplay> others = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            others.add(UserPackDisplay.CREATOR.createFromParcel(parcel));
        }
        boolean isLoadingOtherUserPacks = parcel.readInt() != 0;
        Game game = parcel.readInt() != 0 ? readGame(parcel) : null;
        return new UserMoreCardsState(userCards, areUserPacksLoaded, unlocked, others, isLoadingOtherUserPacks, game);
    }

    /** DownloadPackState: two booleans, flag + questions, two booleans. */
    private static DownloadPackState readDownloadPackState(Parcel parcel) {
        boolean isLoading = parcel.readInt() != 0;
        boolean isLoadingForLongTime = parcel.readInt() != 0;
        // The questions are read by UserIxdaTix's own creator, and only when they are flagged
        // present.
        UserIxdaTix questions = parcel.readInt() != 0 ? UserIxdaTix.CREATOR.createFromParcel(parcel) : null;
        boolean showAsPremium = parcel.readInt() != 0;
        // The fifth constructor argument is read inline, after showAsPremium.
        return new DownloadPackState(isLoading, isLoadingForLongTime, questions, showAsPremium, parcel.readInt() != 0);
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // Numbers without a case here, such as 21 or 0, take the default branch and read a Game.
        switch (kind) {
            case 18:
                return (T) readCardsState(parcel);
            case 19:
                return (T) readStandardCardsPack(parcel);
            case 20:
                return (T) readUserCardsPack(parcel);
            case 22:
                return (T) readGameState(parcel);
            case 23:
                return (T) readStandardMoreCardsState(parcel);
            case 24:
                return (T) readUserMoreCardsState(parcel);
            case 29:
                return (T) readDownloadPackState(parcel);
            case 25:
                // Reads a LightningMode name, then a game list (a count plus the games), then a
                // boolean, in argument order.
                return (T) new MenuState(LightningMode.valueOf(parcel.readString()), readGames(parcel), parcel.readInt() != 0);
            case 26:
                return (T) new ChooseProfileState(readGames(parcel));
            default:
                return (T) readGame(parcel);
        }
    }

    @Override
    public T[] newArray(int size) {
        // Must list the same kinds as createFromParcel so that the array type matches the objects
        // it creates.
        switch (kind) {
            case 18:
                return (T[]) new CardsState[size];
            case 19:
                return (T[]) new StandardCardsPack[size];
            case 20:
                return (T[]) new UserCardsPack[size];
            case 22:
                return (T[]) new GameState[size];
            case 23:
                return (T[]) new StandardMoreCardsState[size];
            case 24:
                return (T[]) new UserMoreCardsState[size];
            case 29:
                return (T[]) new DownloadPackState[size];
            case 25:
                return (T[]) new MenuState[size];
            case 26:
                return (T[]) new ChooseProfileState[size];
            default:
                return (T[]) new Game[size];
        }
    }
}
