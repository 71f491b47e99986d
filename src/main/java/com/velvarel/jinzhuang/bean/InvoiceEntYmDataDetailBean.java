/*
 * Maps one JSON reply into nested plain objects through Gson: the outer class, which extends
 * ApiResponse, holds a DataBean. DataBean holds a page count, a summed amount and a ListOrderBean.
 * ListOrderBean holds paging counters and a list of ListBean rows. Data flows one way, from the
 * parser into fields and then out through getters, and no method computes, checks or links values
 * across levels. Every nested class is static and has only the implicit no-argument constructor,
 * so the parser can build each level without an outer instance.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 * Fields, not getter names, decide which JSON keys fill an instance under Gson's default naming.
 * Renaming a field changes the key it reads, while renaming a getter changes nothing in parsing.
 * Any fields inherited from ApiResponse are read from the same JSON object as data.
 */
public class InvoiceEntYmDataDetailBean extends ApiResponse {

    /**
     * Null when the reply has no data key or sends JSON null there, and then
     * getData().getListOrder() throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Sits between the envelope and the paged list, with pages and sumAmount arriving beside
     * listOrder rather than inside it.
     */
    public static class DataBean {
        /**
         * Null if the data object lacks listOrder; pages and sumAmount are filled independently,
         * so they can still hold values then.
         */
        private ListOrderBean listOrder;
        /**
         * A missing key or JSON null leaves 0, since Gson skips nulls for primitive fields. A
         * quoted "3" still reads as 3, while 3.5 makes the whole parse fail with a
         * JsonSyntaxException.
         */
        private int pages;
        /**
         * Read as sent and never recomputed from the rows below. As a double, an amount like 0.1
         * is held as its nearest binary value, so a sum of row amounts compared with == against it
         * may differ in the last digits.
         */
        private double sumAmount;

        public ListOrderBean getListOrder() {
            return listOrder;
        }

        public int getPages() {
            return pages;
        }

        public double getSumAmount() {
            return sumAmount;
        }

        public void setListOrder(ListOrderBean listOrder) {
            this.listOrder = listOrder;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSumAmount(double sumAmount) {
            this.sumAmount = sumAmount;
        }

        /**
         * Carries paging state exactly as the reply gives it, and no method derives one counter
         * from another. For example, a reply with pageNum 2 and no pageSize key yields
         * getPageSize() 0 beside getPageNum() 2.
         */
        public static class ListOrderBean {
            private int endRow;
            private boolean hasNextPage;
            private boolean hasPreviousPage;
            /**
             * Missing or null keys leave these booleans false. The JSON keys read are isFirstPage
             * and isLastPage, matching the fields; the getters isIsFirstPage and isIsLastPage play
             * no part in parsing.
             */
            private boolean isFirstPage;
            private boolean isLastPage;
            /**
             * Null when the key is absent or null, and an empty list for []. Gson takes the
             * ListBean element type from this field's generic declaration, so each element is a
             * ListBean, not a map.
             */
            private List<ListBean> list;
            /**
             * These navigation counters, like navigatepageNums below, come straight from the reply
             * and are never computed here from pageNum or pages.
             */
            private int navigateFirstPage;
            private int navigateLastPage;
            private int navigatePages;
            /**
             * Null if the key is missing. Each element is read as an Integer, so a JSON null
             * element stays null and unboxing it to int throws NullPointerException.
             */
            private List<Integer> navigatepageNums;
            private int nextPage;
            private int pageNum;
            private int pageSize;
            /**
             * Separate from DataBean's own pages field; each is filled only from its own key, so
             * the two can hold different numbers.
             */
            private int pages;
            private int prePage;
            /**
             * Nothing ties this to list.size(), so a reply saying size 10 that carries 8 rows
             * keeps both numbers.
             */
            private int size;
            private int startRow;
            /**
             * An int, so a JSON total above 2147483647 fails the parse instead of wrapping.
             */
            private int total;

            public int getEndRow() {
                return endRow;
            }

            /**
             * Returns the stored reference itself, so a caller that adds or removes rows changes
             * what later callers of this getter see.
             */
            public List<ListBean> getList() {
                return list;
            }

            public int getNavigateFirstPage() {
                return navigateFirstPage;
            }

            public int getNavigateLastPage() {
                return navigateLastPage;
            }

            public int getNavigatePages() {
                return navigatePages;
            }

            public List<Integer> getNavigatepageNums() {
                return navigatepageNums;
            }

            public int getNextPage() {
                return nextPage;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPages() {
                return pages;
            }

            public int getPrePage() {
                return prePage;
            }

            public int getSize() {
                return size;
            }

            public int getStartRow() {
                return startRow;
            }

            public int getTotal() {
                return total;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            public boolean isIsFirstPage() {
                return isFirstPage;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            public void setIsFirstPage(boolean isFirstPage) {
                this.isFirstPage = isFirstPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            /**
             * Stores the caller's list reference without copying, so later changes to that list
             * show through getList().
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setNavigateFirstPage(int navigateFirstPage) {
                this.navigateFirstPage = navigateFirstPage;
            }

            public void setNavigateLastPage(int navigateLastPage) {
                this.navigateLastPage = navigateLastPage;
            }

            public void setNavigatePages(int navigatePages) {
                this.navigatePages = navigatePages;
            }

            public void setNavigatepageNums(List<Integer> navigatepageNums) {
                this.navigatepageNums = navigatepageNums;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Holds one row of the paged list. Fields typed Object accept whatever JSON form
             * arrives, while the int and double fields fail the whole parse on a non-numeric
             * value.
             */
            public static class ListBean {
                private String accountType;
                /**
                 * With Gson's default settings an Object field becomes null, String, Double,
                 * Boolean, List or Map according to the JSON kind. For instance, 5 reads back from
                 * getAdjustPayAmount() as Double 5.0 and "5" as String "5", so callers must check
                 * the runtime type before casting.
                 */
                private Object adjustPayAmount;
                private Object adjustServiceDiffAmount;
                private Object adjustServiceFactPrices;
                private Object adjustServicePrices;
                private Object adjustTotalMoney;
                /**
                 * A missing or null key leaves 0, so a 0 here cannot tell an absent value from a
                 * sent zero. The same holds for every int and double field in this class.
                 */
                private int beginSoc;
                private int billPrintCount;
                /**
                 * String fields also accept JSON numbers and booleans, turning 123 into "123", but
                 * a JSON object or array here fails the parse.
                 */
                private String carNum;
                private Object carType;
                private Object carVin;
                private Object createdBy;
                /**
                 * Kept as the raw text the reply sends; nothing in this class parses it into a
                 * time value.
                 */
                private String createdTime;
                private Object discountAmount;
                /**
                 * Unlike discountAmount, which is typed Object, this is a primitive double. A
                 * missing key therefore gives 0.0 here but null from getDiscountAmount().
                 */
                private double discountServiceAmount;
                private int elecGunId;
                private int elecPileId;
                private String elecPrices;
                private int elecStationId;
                private String endTime;
                private Object enterpriseId;
                private Object evaStar;
                private Object evaluate;
                private String gunNo;
                /**
                 * The hlht fields other than hlhtOrderStatus are Strings; only hlhtOrderStatus is
                 * Object and so can come back as a Double or Map.
                 */
                private String hlhtOperatorId;
                private Object hlhtOrderStatus;
                private String hlhtOrderType;
                private String hlhtTenantCode;
                private Object invoiceId;
                private Object lastUpdatedBy;
                private Object lastUpdatedTime;
                private int memberId;
                /**
                 * orderId is numeric while orderNum and outOrderNum are text, so a JSON orderNum
                 * of "00123" keeps its leading zeros.
                 */
                private int orderId;
                private String orderNum;
                private String orderSource;
                private String outOrderNum;
                /**
                 * A primitive double read as sent, not computed from totalMoney or the discounts.
                 * For example, a JSON 12.5 is held exactly, while 0.1 is held as its nearest
                 * binary double.
                 */
                private double payAmount;
                private Object pileName;
                private Object pileNo;
                /**
                 * This and stopReason are two separate int codes read from their own keys. Nothing
                 * here maps a code to a meaning, and missing keys read as 0.
                 */
                private int pileStopReason;
                private Object remark;
                private Object serviceAdjustAmount;
                private Object serviceAdjustDiscAmount;
                private Object servicePriceAdjustType;
                private Object servicePriceAdjustValue;
                private String servicePrices;
                /**
                 * Gson's int reading accepts a JSON 80.0 as 80, but 80.5 fails the whole parse
                 * because the value changes when truncated.
                 */
                private int soc;
                /**
                 * Kept as text, so comparing two rows' values with String.compareTo puts "10"
                 * before "9".
                 */
                private String sortNum;
                private Object startCommandTime;
                private String startTime;
                private String startType;
                private String stationName;
                /**
                 * Binds the JSON key status to statusX; a key literally named statusX is ignored.
                 * Removing this annotation would make the field read a statusX key instead,
                 * leaving it null for replies that only send status.
                 */
                @SerializedName("status")
                private String statusX;
                private Object stopCommandTime;
                private int stopReason;
                private int sumPeriod;
                private String tenantCode;
                private String tenantOperatorCode;
                private String ticketUsingType;
                private Object totalElecMoney;
                /**
                 * Read as sent; nothing here adds totalElecMoney and totalSeviceMoney into it.
                 * totalElecMoney, being Object, may come back as a Double, a String or null.
                 */
                private double totalMoney;
                private double totalPower;
                private double totalSeviceMoney;

                public String getAccountType() {
                    return accountType;
                }

                public Object getAdjustPayAmount() {
                    return adjustPayAmount;
                }

                public Object getAdjustServiceDiffAmount() {
                    return adjustServiceDiffAmount;
                }

                public Object getAdjustServiceFactPrices() {
                    return adjustServiceFactPrices;
                }

                public Object getAdjustServicePrices() {
                    return adjustServicePrices;
                }

                public Object getAdjustTotalMoney() {
                    return adjustTotalMoney;
                }

                public int getBeginSoc() {
                    return beginSoc;
                }

                public int getBillPrintCount() {
                    return billPrintCount;
                }

                public String getCarNum() {
                    return carNum;
                }

                public Object getCarType() {
                    return carType;
                }

                public Object getCarVin() {
                    return carVin;
                }

                public Object getCreatedBy() {
                    return createdBy;
                }

                public String getCreatedTime() {
                    return createdTime;
                }

                public Object getDiscountAmount() {
                    return discountAmount;
                }

                public double getDiscountServiceAmount() {
                    return discountServiceAmount;
                }

                public int getElecGunId() {
                    return elecGunId;
                }

                public int getElecPileId() {
                    return elecPileId;
                }

                public String getElecPrices() {
                    return elecPrices;
                }

                public int getElecStationId() {
                    return elecStationId;
                }

                public String getEndTime() {
                    return endTime;
                }

                public Object getEnterpriseId() {
                    return enterpriseId;
                }

                public Object getEvaStar() {
                    return evaStar;
                }

                public Object getEvaluate() {
                    return evaluate;
                }

                public String getGunNo() {
                    return gunNo;
                }

                public String getHlhtOperatorId() {
                    return hlhtOperatorId;
                }

                public Object getHlhtOrderStatus() {
                    return hlhtOrderStatus;
                }

                public String getHlhtOrderType() {
                    return hlhtOrderType;
                }

                public String getHlhtTenantCode() {
                    return hlhtTenantCode;
                }

                public Object getInvoiceId() {
                    return invoiceId;
                }

                public Object getLastUpdatedBy() {
                    return lastUpdatedBy;
                }

                public Object getLastUpdatedTime() {
                    return lastUpdatedTime;
                }

                public int getMemberId() {
                    return memberId;
                }

                public int getOrderId() {
                    return orderId;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getOrderSource() {
                    return orderSource;
                }

                public String getOutOrderNum() {
                    return outOrderNum;
                }

                public double getPayAmount() {
                    return payAmount;
                }

                public Object getPileName() {
                    return pileName;
                }

                public Object getPileNo() {
                    return pileNo;
                }

                public int getPileStopReason() {
                    return pileStopReason;
                }

                public Object getRemark() {
                    return remark;
                }

                public Object getServiceAdjustAmount() {
                    return serviceAdjustAmount;
                }

                public Object getServiceAdjustDiscAmount() {
                    return serviceAdjustDiscAmount;
                }

                public Object getServicePriceAdjustType() {
                    return servicePriceAdjustType;
                }

                public Object getServicePriceAdjustValue() {
                    return servicePriceAdjustValue;
                }

                public String getServicePrices() {
                    return servicePrices;
                }

                public int getSoc() {
                    return soc;
                }

                public String getSortNum() {
                    return sortNum;
                }

                public Object getStartCommandTime() {
                    return startCommandTime;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getStartType() {
                    return startType;
                }

                public String getStationName() {
                    return stationName;
                }

                public String getStatusX() {
                    return statusX;
                }

                public Object getStopCommandTime() {
                    return stopCommandTime;
                }

                public int getStopReason() {
                    return stopReason;
                }

                public int getSumPeriod() {
                    return sumPeriod;
                }

                public String getTenantCode() {
                    return tenantCode;
                }

                public String getTenantOperatorCode() {
                    return tenantOperatorCode;
                }

                public String getTicketUsingType() {
                    return ticketUsingType;
                }

                public Object getTotalElecMoney() {
                    return totalElecMoney;
                }

                public double getTotalMoney() {
                    return totalMoney;
                }

                public double getTotalPower() {
                    return totalPower;
                }

                public double getTotalSeviceMoney() {
                    return totalSeviceMoney;
                }

                public void setAccountType(String accountType) {
                    this.accountType = accountType;
                }

                /**
                 * Accepts any object, so rows built by hand can hold values the parser would never
                 * produce; the getters return whatever was set without conversion.
                 */
                public void setAdjustPayAmount(Object adjustPayAmount) {
                    this.adjustPayAmount = adjustPayAmount;
                }

                public void setAdjustServiceDiffAmount(Object adjustServiceDiffAmount) {
                    this.adjustServiceDiffAmount = adjustServiceDiffAmount;
                }

                public void setAdjustServiceFactPrices(Object adjustServiceFactPrices) {
                    this.adjustServiceFactPrices = adjustServiceFactPrices;
                }

                public void setAdjustServicePrices(Object adjustServicePrices) {
                    this.adjustServicePrices = adjustServicePrices;
                }

                public void setAdjustTotalMoney(Object adjustTotalMoney) {
                    this.adjustTotalMoney = adjustTotalMoney;
                }

                public void setBeginSoc(int beginSoc) {
                    this.beginSoc = beginSoc;
                }

                public void setBillPrintCount(int billPrintCount) {
                    this.billPrintCount = billPrintCount;
                }

                public void setCarNum(String carNum) {
                    this.carNum = carNum;
                }

                public void setCarType(Object carType) {
                    this.carType = carType;
                }

                public void setCarVin(Object carVin) {
                    this.carVin = carVin;
                }

                public void setCreatedBy(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setCreatedTime(String createdTime) {
                    this.createdTime = createdTime;
                }

                public void setDiscountAmount(Object discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public void setDiscountServiceAmount(double discountServiceAmount) {
                    this.discountServiceAmount = discountServiceAmount;
                }

                public void setElecGunId(int elecGunId) {
                    this.elecGunId = elecGunId;
                }

                public void setElecPileId(int elecPileId) {
                    this.elecPileId = elecPileId;
                }

                public void setElecPrices(String elecPrices) {
                    this.elecPrices = elecPrices;
                }

                public void setElecStationId(int elecStationId) {
                    this.elecStationId = elecStationId;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setEnterpriseId(Object enterpriseId) {
                    this.enterpriseId = enterpriseId;
                }

                public void setEvaStar(Object evaStar) {
                    this.evaStar = evaStar;
                }

                public void setEvaluate(Object evaluate) {
                    this.evaluate = evaluate;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }

                public void setHlhtOperatorId(String hlhtOperatorId) {
                    this.hlhtOperatorId = hlhtOperatorId;
                }

                public void setHlhtOrderStatus(Object hlhtOrderStatus) {
                    this.hlhtOrderStatus = hlhtOrderStatus;
                }

                public void setHlhtOrderType(String hlhtOrderType) {
                    this.hlhtOrderType = hlhtOrderType;
                }

                public void setHlhtTenantCode(String hlhtTenantCode) {
                    this.hlhtTenantCode = hlhtTenantCode;
                }

                public void setInvoiceId(Object invoiceId) {
                    this.invoiceId = invoiceId;
                }

                public void setLastUpdatedBy(Object lastUpdatedBy) {
                    this.lastUpdatedBy = lastUpdatedBy;
                }

                public void setLastUpdatedTime(Object lastUpdatedTime) {
                    this.lastUpdatedTime = lastUpdatedTime;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public void setOrderNum(String orderNum) {
                    this.orderNum = orderNum;
                }

                public void setOrderSource(String orderSource) {
                    this.orderSource = orderSource;
                }

                public void setOutOrderNum(String outOrderNum) {
                    this.outOrderNum = outOrderNum;
                }

                public void setPayAmount(double payAmount) {
                    this.payAmount = payAmount;
                }

                public void setPileName(Object pileName) {
                    this.pileName = pileName;
                }

                public void setPileNo(Object pileNo) {
                    this.pileNo = pileNo;
                }

                public void setPileStopReason(int pileStopReason) {
                    this.pileStopReason = pileStopReason;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setServiceAdjustAmount(Object serviceAdjustAmount) {
                    this.serviceAdjustAmount = serviceAdjustAmount;
                }

                public void setServiceAdjustDiscAmount(Object serviceAdjustDiscAmount) {
                    this.serviceAdjustDiscAmount = serviceAdjustDiscAmount;
                }

                public void setServicePriceAdjustType(Object servicePriceAdjustType) {
                    this.servicePriceAdjustType = servicePriceAdjustType;
                }

                public void setServicePriceAdjustValue(Object servicePriceAdjustValue) {
                    this.servicePriceAdjustValue = servicePriceAdjustValue;
                }

                public void setServicePrices(String servicePrices) {
                    this.servicePrices = servicePrices;
                }

                public void setSoc(int soc) {
                    this.soc = soc;
                }

                public void setSortNum(String sortNum) {
                    this.sortNum = sortNum;
                }

                public void setStartCommandTime(Object startCommandTime) {
                    this.startCommandTime = startCommandTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setStartType(String startType) {
                    this.startType = startType;
                }

                public void setStationName(String stationName) {
                    this.stationName = stationName;
                }

                /**
                 * Sets the value that Gson writes back under the key status when this row is
                 * serialized.
                 */
                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }

                public void setStopCommandTime(Object stopCommandTime) {
                    this.stopCommandTime = stopCommandTime;
                }

                public void setStopReason(int stopReason) {
                    this.stopReason = stopReason;
                }

                public void setSumPeriod(int sumPeriod) {
                    this.sumPeriod = sumPeriod;
                }

                public void setTenantCode(String tenantCode) {
                    this.tenantCode = tenantCode;
                }

                public void setTenantOperatorCode(String tenantOperatorCode) {
                    this.tenantOperatorCode = tenantOperatorCode;
                }

                public void setTicketUsingType(String ticketUsingType) {
                    this.ticketUsingType = ticketUsingType;
                }

                public void setTotalElecMoney(Object totalElecMoney) {
                    this.totalElecMoney = totalElecMoney;
                }

                public void setTotalMoney(double totalMoney) {
                    this.totalMoney = totalMoney;
                }

                public void setTotalPower(double totalPower) {
                    this.totalPower = totalPower;
                }

                /**
                 * Like every setter in this file, stores the value with no rounding or range
                 * check, so a negative amount is kept as given.
                 */
                public void setTotalSeviceMoney(double totalSeviceMoney) {
                    this.totalSeviceMoney = totalSeviceMoney;
                }
            }
        }
    }
}
