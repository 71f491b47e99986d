/*
 * Holds a page of mailing addresses under the inherited ApiResponse fields. Each ListBean adds a
 * check flag next to its address data, and all levels implement Serializable.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A page of invoice mailing addresses.
 */
public class InvoiceEntAddressBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when unset; unlike other page beans, DataBean carries no page count.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String addressee;
            private String addresseeTel;
            /**
             * A String, so postcodes with leading zeros such as "010010" keep their zeros.
             */
            private String postcode;
            private String address;
            /**
             * Reads 0 when unset, so 0 cannot serve as a real id.
             */
            private int invoiceAddressId;
            /**
             * Selection flag, false until set; because it is part of the Serializable object, it
             * travels with the address.
             */
            private boolean check;

            public String getAddressee() {
                return addressee;
            }

            public void setAddressee(String addressee) {
                this.addressee = addressee;
            }

            public String getAddresseeTel() {
                return addresseeTel;
            }

            public void setAddresseeTel(String addresseeTel) {
                this.addresseeTel = addresseeTel;
            }

            public String getPostcode() {
                return postcode;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getInvoiceAddressId() {
                return invoiceAddressId;
            }

            public void setInvoiceAddressId(int invoiceAddressId) {
                this.invoiceAddressId = invoiceAddressId;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
