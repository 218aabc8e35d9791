package settings;

/** The day/night setting; stored by name. */
public enum LightningMode {
    SYSTEM,
    LIGHT,
    DARK
}
