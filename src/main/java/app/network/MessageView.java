package app.network;

/**
 * Implemented by views that can show a message.
 */

public interface MessageView {
    /**
     * Displays msg; every view interface in app.stake extends this.
     */
    void showMessage(String msg);
}
