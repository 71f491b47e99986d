package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import com.google.gson.JsonElement;
import java.io.Serializable;

/**
 * WeChat prepay parameters; data is passed on to WeChatManager.pay as JSON text.
 */
public class WeChatPayBean extends ApiResponse implements Serializable {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
