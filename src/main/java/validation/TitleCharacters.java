package validation;

/**
 * Characters a pack title may not contain. The title becomes a key of the packs database path, and
 * a path segment cannot hold any of these.
 */
public final class TitleCharacters {
    public static final char[] SPECIAL_CHARACTERS = {'.', '#', '$', '[', ']', '/'};
    public static final char[] illegalCharacters = SPECIAL_CHARACTERS;
    public static final char[] CHARS = SPECIAL_CHARACTERS;

    private TitleCharacters() {
    }
}
