package listener;

/**
 * A listener NotificationHelper keeps per key until its notifications are cancelled.
 */
public interface NotificationListener {
}
