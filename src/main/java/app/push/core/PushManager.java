package app.push.core;

/**
 * The push set-up state of this process: whether the default notification channel is made.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean channelCreated;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean isChannelCreated() {
        return channelCreated;
    }

    public void setChannelCreated(boolean channelCreated) {
        this.channelCreated = channelCreated;
    }
}
