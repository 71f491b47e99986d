/*
 * Response object extending ApiResponse whose data is a list of company name and tenant company id
 * pairs, both kept as strings.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * 企业抬头发票关联
 */

public class InvoiceOrderCompany extends ApiResponse {

    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Prints the list through List.toString, which calls each DataBean.toString: one entry A and 7
     * gives InvoiceOrderCompany{data=[DataBean{companyName='A', tenantCompanyId='7'}]}, and a null
     * list prints data=null.
     */
    @Override
    public String toString() {
        return "InvoiceOrderCompany{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        private String companyName;
        private String tenantCompanyId;

        public String getCompanyName() {
            return companyName;
        }

        public String getTenantCompanyId() {
            return tenantCompanyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setTenantCompanyId(String tenantCompanyId) {
            this.tenantCompanyId = tenantCompanyId;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "companyName='" + companyName + '\'' +
                    ", tenantCompanyId='" + tenantCompanyId + '\'' +
                    '}';
        }
    }
}
