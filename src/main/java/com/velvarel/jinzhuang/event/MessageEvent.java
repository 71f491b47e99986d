package com.velvarel.jinzhuang.event;

/**
 * An EventBus event that carries only its type.
 */
public class MessageEvent {

    private final EventType type;

    public MessageEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
