package app.analytics;

/**
 * A player's opinion of a question; key names the counter it increments in the ratings database.
 */
public enum QuestionOpinion {
    LIKE("like"),
    DISLIKE("dislike");

    public final String key;

    QuestionOpinion(String key) {
        this.key = key;
    }
}
