package com.velvarel.jinzhuang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;

import app.constant.IntentKey;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom messages update unread or charging state. Opening a notification picks a screen from the
 * "page" extra.
 */
public class MyJPushReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();

        // Broadcasts without an action are dropped before any action comparison.
        if (intent.getAction() == null) {
            return;
        }
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            handleMessageReceived(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        }else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            // getString throws when a key is missing, so the JSON must hold both "page" and "url".
            // Otherwise the catch forces page "0" and MainActivity opens, even for page "1".
            // Without extras, MainActivity opens too.
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String page=null;
            String url=null;
            if (extra != null) {
                try {
                    JSONObject json = new JSONObject(extra);
                    page=json.getString("page");
                    url=json.getString("url");
                } catch (JSONException e) {
                    page="0";
                }
            }
            if(page==null){
                // FLAG_ACTIVITY_NEW_TASK is required because the receiver context is not an
                // Activity.
                context.startActivity(new Intent(context, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }else if(page.equals("1")){
                context.startActivity(new Intent(context, ActivityNoticeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }else if(page.equals("2")){
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra(IntentKey.URL.name(),url).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }else context.startActivity(new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Message "0" or "1" is rebroadcast as the unread flag. "2" means charging has ended.
     */
    private void handleMessageReceived(Context context, Bundle bundle) {

        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if(message.equals("0")){
            context.sendBroadcast(new Intent("key_is_unread_message").putExtra("data","0"));
            EventBus.getDefault().post(new MessageEvent(EventType.HIDE_NOTIFICATION_RED_POINT));
        }else if(message.equals("1")){
            context.sendBroadcast(new Intent("key_is_unread_message").putExtra("data","1"));
            EventBus.getDefault().post(new MessageEvent(EventType.SHOW_NOTIFICATION_RED_POINT));
        }else if(message.equals("2")){
            //2表示充电结束
            String orderNum = null;
            try {
                JSONObject json = new JSONObject(extra);
                // If occupyStop is missing or extra is not JSON, orderNum stays null and nothing is sent
                // or opened.
                orderNum=json.getString("occupyStop");
            } catch (JSONException e) {
            }
            if(orderNum!=null){
                // The finish broadcast is sent before the details screen starts; the value is the
                // order number the details screen loads.
                context.sendBroadcast(new Intent("key_finish_charge"));
                ToChargingPageBean pageBean = new ToChargingPageBean();
                pageBean.setOutOrderNum(orderNum);
                context.startActivity(new Intent(context, OrderDetailsActivity.class)
                        .putExtra(IntentKey.DATA.name(), pageBean)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
