/*
 * Requests the home-page notice and paged lists of activity and tenant notices through the
 * inherited doPost, returning each response as an unparsed string Observable from one lazily
 * created shared instance.
 */
package com.velvarel.jinzhuang.api;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class NotificationApi extends BaseApi {
    private static class Holder {
        private static final NotificationApi NOTIFICATION_API = new NotificationApi();
    }

    public static NotificationApi getInstance() {
        return Holder.NOTIFICATION_API;
    }

    /**
     * 首页通知
     */
    public Observable<String> getHomeNotice() {
        return doPost("msg/open/notice", null);
    }

    /**
     * 活动通知
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<String> getActivityNotice(int pageNum, int pageSize) {
        // Keys and values are both listed pageSize first, so each key lines up with its own
        // argument. The map comes from ComUtil.toMap rather than buildMap.
        String[] keys = new String[]{"pageSize", "pageNum"};
        Object[] values = new Object[]{pageSize, pageNum};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, values);
        return doPost("msg/listPageActivityNotice", param);
    }

    /**
     * 普通通知
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<String> getListNotice(int pageNum, int pageSize) {
        String[] keys = new String[]{"pageSize", "pageNum"};
        Object[] values = new Object[]{pageSize, pageNum};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, values);
        return doPost("msg/listPageTenantNotice", param);
    }

}
