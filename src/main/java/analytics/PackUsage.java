package analytics;

/** What was done with a pack, for analytics: unlocked on the packs screen, added mid-game. */
public enum PackUsage {
    CREATE,
    ADD
}
