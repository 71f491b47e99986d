/*
 * Carries the new-member ticket offer: data is a DataBean with a count, a prompt text and a list
 * of TenantTicketType entries. The class exposes getters only, so its own code never assigns these
 * fields; they stay null or zero unless written directly, as by a reflective parser.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * The tickets a new member is given: how many, the prompt, and the ticket types.
 */
public class SelectRegisterTicketBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int sendCount;
        private String sendPrompt;
        private List<TenantTicketType> tenantTicketTypes;

        public int getSendCount() {
            return sendCount;
        }

        public String getSendPrompt() {
            return sendPrompt;
        }

        public List<TenantTicketType> getTenantTicketTypes() {
            return tenantTicketTypes;
        }
    }

    /**
     * Declared beside DataBean, not inside it, yet used as the element type of DataBean's ticket
     * list.
     */
    public static class TenantTicketType {
        private double discount;
        private double discountAmount;
        private double useRequireAmount;

        public double getDiscount() {
            return discount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getUseRequireAmount() {
            return useRequireAmount;
        }
    }
}
