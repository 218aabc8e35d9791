package events;

/** The menu and game-creation actions the app logs. */
public enum MenuAction {
    CONTINUE,
    CREATE_GAME,
    CANCEL_CREATING_GAME
}
