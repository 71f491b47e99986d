/*
 * Keeps a process-wide list of posted notification ids and a map from string keys to listener
 * lists, so that one call can cancel every tracked notification and drop every listener. Ids are
 * added with addNotificationId and cancelled from the newest in cancelNotifications, which then
 * empties the listener map. The id list is created in the private constructor, so getInstance must
 * run before any id is added.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listener.NotificationListener;

/**
 * 通知辅助类
 */
public class NotificationHelper {

    /**
     * 通知id
     */
    private static List<Integer> notificationIds;

    /**
     * The constructor assigns the static id list, and getInstance creates the instance only while
     * none exists.
     */
    private NotificationHelper() {
        notificationIds = new ArrayList<>();
    }

    // 监听器缓存
    private static final ConcurrentHashMap<String, List<NotificationListener>> listenerCache
            = new ConcurrentHashMap<>();
    // 单例方式
    private static NotificationHelper instance;

    // 获取单例
    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Each list is emptied before the map is cleared, so code still holding a list reference sees
     * it empty. Any exception during the sweep is swallowed.
     */
    private void clear() {
        if (listenerCache.isEmpty()) {
            return;
        }

        // 循环遍历清理
        try {
            for (Map.Entry<String, List<NotificationListener>> entry : listenerCache.entrySet()) {
                List<NotificationListener> listeners = entry.getValue();
                if (listeners == null) {
                    continue;
                }

                if (!listeners.isEmpty()) {
                    listeners.clear();
                }
            }

            listenerCache.clear();

        } catch (Exception ignored) {
        }
    }

    /**
     * description 取消通知
     *
     * @param context 上下文环境
     */
    public void cancelNotifications(Context context) {
        // Each step cancels and then removes the last id. Because size() - 1 is an int, remove
        // uses the index overload and not the value overload. For example, [3, 7] cancels 7, then
        // 3, and ends empty.
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 清空通知列表
        while (!notificationIds.isEmpty()) {
            // 取消通知
            notificationManager.cancel(notificationIds.get(notificationIds.size() - 1));
            // 删除数据
            notificationIds.remove(notificationIds.size() - 1);
        }

        // 清空监听器
        clear();
    }

    // 清除单个监听器
    public void removeListeners(String key) {
        // The list is emptied in place before its key is removed; a key with no entry leaves
        // everything unchanged.
        List<NotificationListener> listeners = listenerCache.get(key);
        if (listeners != null) {
            listeners.clear();
            listenerCache.remove(key);
        }
    }

    /**
     * A missing or empty list is replaced by a new one-element list. For example, if key "a" maps
     * to an empty list, it is mapped to a new list holding just this listener. The same listener
     * can be added twice and is then stored twice.
     */
    public void addListener(String key, NotificationListener listener) {
        List<NotificationListener> listeners = listenerCache.get(key);
        if (listeners == null || listeners.isEmpty()) {
            listeners = new ArrayList<>();
            listeners.add(listener);
            listenerCache.put(key, listeners);
            return;
        }

        listeners.add(listener);
    }

    /**
     * description 添加通知id
     *
     * @param id 通知id
     */
    public void addNotificationId(int id) {
        notificationIds.add(id);
    }

}
