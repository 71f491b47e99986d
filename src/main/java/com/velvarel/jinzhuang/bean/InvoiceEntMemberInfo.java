/*
 * Holds one enterprise member's invoice data under the inherited ApiResponse fields. Its DataBean
 * extends CompanyInvoiceInfoBean.DataBean, so it inherits every company, tax, bank and license
 * field and adds a month, a total and a list of strings.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * An enterprise member's invoice info (title, tax number, address, bank, mailing data).
 */
public class InvoiceEntMemberInfo extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable through its parent, so the inherited fields and the three added here all
     * serialize together.
     */
    public static class DataBean extends CompanyInvoiceInfoBean.DataBean {
        private String selectYM;
        /**
         * Kept as text, so the amount keeps its decimals exactly as set and needs parsing for
         * arithmetic.
         */
        private String totalPrice;
        private List<String> list;

        public String getSelectYM() {
            return selectYM;
        }

        public void setSelectYM(String selectYM) {
            this.selectYM = selectYM;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
