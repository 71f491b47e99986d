/*
 * Feedback states keyed by string codes "0" to "5". getByType matches with equals, so forms such
 * as " 5" or "05" match nothing and give NOT_REVIEWED, as null does.
 */
package app.constant;

public enum FeedbackStatus {
    NOT_REVIEWED("0"),
    PROCESSED("1"),
    REJECT("2"),
    IN_PROGRESS("3"),
    RECEIVED("4"),
    FAILURE("5");

    private String type;

    FeedbackStatus(String type) {
        this.type = type;
    }

    public static FeedbackStatus getByType(String type) {
        FeedbackStatus ret = FeedbackStatus.NOT_REVIEWED;
        for (FeedbackStatus feedbackStatus : FeedbackStatus.values())
            if (feedbackStatus.getType().equals(type)) {
                ret = feedbackStatus;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
