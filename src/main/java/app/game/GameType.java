/*
 * Names the kind of card the player picked. GameUiUpdateCoroutine chooses the card's title and
 * color from it.
 */
package app.game;

public enum GameType {
    TRUTH,
    DARE;
}
