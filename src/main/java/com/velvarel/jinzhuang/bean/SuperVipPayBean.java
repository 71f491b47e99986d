package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

/**
 * What the SVIP web page sends to pay: the payment type (0 WeChat, 1 Alipay) and the price id.
 */
public class SuperVipPayBean implements Serializable {
    private String paymentType;
    private String superLevelPriceId;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getSuperLevelPriceId() {
        return superLevelPriceId;
    }

    public void setSuperLevelPriceId(String superLevelPriceId) {
        this.superLevelPriceId = superLevelPriceId;
    }
}
