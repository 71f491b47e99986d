/*
 * Message categories keyed by string codes "0" to "6". getByType scans values() with equals and
 * returns OTHER, the "6" constant, when no code matches, so null or "7" reads as OTHER.
 */
package app.constant;

public enum MessageType {
    IMPORTANCE("0"),
    FESTIVAL("1"),
    DAILY("2"),
    UPDATE("3"),
    OUT_OF_SERVICE("4"),
    FUNCTION_ONLINE("5"),
    OTHER("6");

    private String type;

    MessageType(String type) {
        this.type = type;
    }

    public static MessageType getByType(String type) {
        MessageType ret = MessageType.OTHER;
        for (MessageType messageType : MessageType.values())
            if (messageType.getType().equals(type)) {
                ret = messageType;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
