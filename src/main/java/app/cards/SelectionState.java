/*
 * keepSelection in PackFilterAction treats LOCKED as the state that cancels an earlier SELECTED.
 */
package app.cards;

public enum SelectionState {
    SELECTED,
    UNSELECTED,
    LOCKED
}
