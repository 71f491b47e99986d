/*
 * Holds the values of one response. The outer class adds one payload object to what it inherits
 * from ApiResponse. DataBean carries int and boolean fields named for paging, plus a list of
 * ListBean records and a list of integers. Each ListBean holds one record's numbers, amounts, text
 * and untyped values. Setters store values and getters return them; no method computes, checks or
 * copies anything, so a list given to a setter and the one its getter returns are the same object.
 * No call order is required: an unset field reads as 0, 0.0, false or null.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * Adds a single payload to ApiResponse; this class reads or changes none of the inherited state,
 * so whatever ApiResponse carries is independent of data.
 */
public class EntInvoiceYmOrdersBean extends ApiResponse {

    /**
     * Stays null until setData is called, so a caller must check for null before reaching into the
     * page fields or the record list.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself; changes made to the returned DataBean are seen by every
     * other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces any earlier payload without copying it; null is accepted and makes later getData
     * calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page container whose int fields and boolean flags are stored independently; nothing here
     * keeps them consistent with each other or with the size of list. For example, total 45,
     * pageSize 10 and pages 3 are all held and returned exactly as given, with no division or
     * rounding performed here.
     */
    public static class DataBean {

        private int pageNum;
        private int pageSize;
        /**
         * size is a separate stored int and is not read from list, so after setList with 7 records
         * getSize still returns whatever was last set, or 0 if it never was.
         */
        private int size;
        private int startRow;
        private int endRow;
        /**
         * total is an int, so counts above 2147483647 cannot be held, and it is not tied to the
         * length of list, which holds only one page.
         */
        private int total;
        private int pages;
        private int prePage;
        private int nextPage;
        /**
         * These four flags are independent and default to false. Setting pageNum to 1 does not
         * turn isFirstPage on, and a page whose flags were never set reports neither a previous
         * nor a next page.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasPreviousPage;
        private boolean hasNextPage;
        private int navigatePages;
        private int navigateFirstPage;
        private int navigateLastPage;
        /**
         * Null until setList is called, which is a different state from an empty list; iterating
         * it without a null check throws NullPointerException when it was never set.
         */
        private List<ListBean> list;
        /**
         * Holds boxed Integer elements, so a null element throws NullPointerException when unboxed
         * into an int, for example in for (int n : getNavigatepageNums()).
         */
        private List<Integer> navigatepageNums;

        public int getPageNum() {
            return pageNum;
        }

        /**
         * Stores any int, including 0 or negative values, with no check against pages.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getStartRow() {
            return startRow;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Accessors keep the whole field name after the is or set prefix, so this flag is reached
         * through isIsFirstPage and setIsFirstPage; isIsLastPage and setIsLastPage follow the same
         * pattern.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        /**
         * Returns the held list, not a copy; adding or removing through the result changes what
         * every later getList call sees.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list object, so later changes the caller makes to that list show up
         * here as well.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One record of the page, made of plain storage with matching accessors. Ints default to
         * 0, doubles to 0.0, and String and Object fields to null, so a 0 orderId cannot be told
         * apart from a value never set.
         */
        public static class ListBean {

            private int orderId;
            private String tenantCode;
            private String tenantOperatorCode;
            private int enterpriseId;
            private String orderSource;
            private String orderNum;
            private String outOrderNum;
            private int memberId;
            private String carNum;
            private int elecStationId;
            private int elecPileId;
            private int elecGunId;
            /**
             * startType and status are codes held as text; this class compares or validates none
             * of them, so any String, including null or empty, is stored.
             */
            private String startType;
            private String status;
            /**
             * stopReason and pileStopReason are separate int codes; nothing here maps them to
             * meanings or relates one to the other.
             */
            private int stopReason;
            /**
             * beginSoc and soc are stored without range checks, so negative or very large ints are
             * kept as set.
             */
            private int beginSoc;
            private int soc;
            private String sortNum;
            /**
             * Money and quantity fields use double, which is binary floating point: adding 0.1 and
             * 0.2 gives 0.30000000000000004. Sums and equality tests on these values therefore
             * need rounding, for example through BigDecimal, before display or comparison.
             */
            private double discountAmount;
            private double payAmount;
            private int pileStopReason;
            /**
             * Times are kept as Strings with no parsing here, so ordering startTime before endTime
             * or computing a duration requires the caller to parse both.
             */
            private String startTime;
            private String endTime;
            private String stationName;
            /**
             * totalMoney is stored on its own; nothing adds totalElecMoney and totalSeviceMoney
             * into it or subtracts discounts. Setting 10.0 and 5.0 on the parts leaves totalMoney
             * at its previous value.
             */
            private double totalMoney;
            private double totalPower;
            private double totalElecMoney;
            private double totalSeviceMoney;
            /**
             * servicePrices and elecPrices are held as text; any structure inside them is not
             * parsed by this class.
             */
            private String servicePrices;
            private double discountServiceAmount;
            private String elecPrices;
            private int billPrintCount;
            private int sumPeriod;
            /**
             * Fields from here through createdBy are typed Object, so they accept a value of any
             * type. A caller has to test with instanceof before casting, or a wrong guess throws
             * ClassCastException.
             */
            private Object servicePriceAdjustType;
            private Object servicePriceAdjustValue;
            private Object adjustServicePrices;
            private Object adjustServiceFactPrices;
            private Object adjustServiceDiffAmount;
            private Object adjustTotalMoney;
            private Object serviceAdjustAmount;
            private Object serviceAdjustDiscAmount;
            private Object adjustPayAmount;
            private Object remark;
            private Object createdBy;
            private String createdTime;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * invoiceId defaults to 0 like the other ints, so a test for 0 also matches records
             * whose id was never set.
             */
            private int invoiceId;
            private String hlhtOrderType;
            private String hlhtOperatorId;
            private String hlhtTenantCode;
            /**
             * hlhtOrderStatus is Object while the neighbouring hlht fields are String, so reading
             * it as text requires a type check or String.valueOf, which turns null into the text
             * null.
             */
            private Object hlhtOrderStatus;
            private Object carVin;
            private Object carType;
            /**
             * gunNo is a String while pileNo beside it is Object, so the two cannot be combined or
             * compared without first checking the pileNo value's type.
             */
            private String gunNo;
            private Object pileNo;
            private Object pileName;
            private Object stopCommandTime;
            private Object startCommandTime;
            private String ticketUsingType;
            private Object evaStar;
            private Object evaluate;
            /**
             * accountType is free text with no check against any fixed set of values.
             */
            private String accountType;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getOutOrderNum() {
                return outOrderNum;
            }

            public void setOutOrderNum(String outOrderNum) {
                this.outOrderNum = outOrderNum;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public int getElecPileId() {
                return elecPileId;
            }

            public void setElecPileId(int elecPileId) {
                this.elecPileId = elecPileId;
            }

            public int getElecGunId() {
                return elecGunId;
            }

            public void setElecGunId(int elecGunId) {
                this.elecGunId = elecGunId;
            }

            public String getStartType() {
                return startType;
            }

            public void setStartType(String startType) {
                this.startType = startType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getStopReason() {
                return stopReason;
            }

            public void setStopReason(int stopReason) {
                this.stopReason = stopReason;
            }

            public int getBeginSoc() {
                return beginSoc;
            }

            public void setBeginSoc(int beginSoc) {
                this.beginSoc = beginSoc;
            }

            public int getSoc() {
                return soc;
            }

            public void setSoc(int soc) {
                this.soc = soc;
            }

            public String getSortNum() {
                return sortNum;
            }

            public void setSortNum(String sortNum) {
                this.sortNum = sortNum;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public int getPileStopReason() {
                return pileStopReason;
            }

            public void setPileStopReason(int pileStopReason) {
                this.pileStopReason = pileStopReason;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getTotalPower() {
                return totalPower;
            }

            public void setTotalPower(double totalPower) {
                this.totalPower = totalPower;
            }

            public double getTotalElecMoney() {
                return totalElecMoney;
            }

            public void setTotalElecMoney(double totalElecMoney) {
                this.totalElecMoney = totalElecMoney;
            }

            public double getTotalSeviceMoney() {
                return totalSeviceMoney;
            }

            public void setTotalSeviceMoney(double totalSeviceMoney) {
                this.totalSeviceMoney = totalSeviceMoney;
            }

            public String getServicePrices() {
                return servicePrices;
            }

            public void setServicePrices(String servicePrices) {
                this.servicePrices = servicePrices;
            }

            public double getDiscountServiceAmount() {
                return discountServiceAmount;
            }

            public void setDiscountServiceAmount(double discountServiceAmount) {
                this.discountServiceAmount = discountServiceAmount;
            }

            public String getElecPrices() {
                return elecPrices;
            }

            public void setElecPrices(String elecPrices) {
                this.elecPrices = elecPrices;
            }

            public int getBillPrintCount() {
                return billPrintCount;
            }

            public void setBillPrintCount(int billPrintCount) {
                this.billPrintCount = billPrintCount;
            }

            public int getSumPeriod() {
                return sumPeriod;
            }

            public void setSumPeriod(int sumPeriod) {
                this.sumPeriod = sumPeriod;
            }

            /**
             * Returns the Object as stored; the return type gives no hint of its runtime type, so
             * each caller of this and the other Object getters handles the cast itself.
             */
            public Object getServicePriceAdjustType() {
                return servicePriceAdjustType;
            }

            public void setServicePriceAdjustType(Object servicePriceAdjustType) {
                this.servicePriceAdjustType = servicePriceAdjustType;
            }

            public Object getServicePriceAdjustValue() {
                return servicePriceAdjustValue;
            }

            public void setServicePriceAdjustValue(Object servicePriceAdjustValue) {
                this.servicePriceAdjustValue = servicePriceAdjustValue;
            }

            public Object getAdjustServicePrices() {
                return adjustServicePrices;
            }

            public void setAdjustServicePrices(Object adjustServicePrices) {
                this.adjustServicePrices = adjustServicePrices;
            }

            public Object getAdjustServiceFactPrices() {
                return adjustServiceFactPrices;
            }

            public void setAdjustServiceFactPrices(Object adjustServiceFactPrices) {
                this.adjustServiceFactPrices = adjustServiceFactPrices;
            }

            public Object getAdjustServiceDiffAmount() {
                return adjustServiceDiffAmount;
            }

            public void setAdjustServiceDiffAmount(Object adjustServiceDiffAmount) {
                this.adjustServiceDiffAmount = adjustServiceDiffAmount;
            }

            public Object getAdjustTotalMoney() {
                return adjustTotalMoney;
            }

            public void setAdjustTotalMoney(Object adjustTotalMoney) {
                this.adjustTotalMoney = adjustTotalMoney;
            }

            public Object getServiceAdjustAmount() {
                return serviceAdjustAmount;
            }

            public void setServiceAdjustAmount(Object serviceAdjustAmount) {
                this.serviceAdjustAmount = serviceAdjustAmount;
            }

            public Object getServiceAdjustDiscAmount() {
                return serviceAdjustDiscAmount;
            }

            public void setServiceAdjustDiscAmount(Object serviceAdjustDiscAmount) {
                this.serviceAdjustDiscAmount = serviceAdjustDiscAmount;
            }

            public Object getAdjustPayAmount() {
                return adjustPayAmount;
            }

            public void setAdjustPayAmount(Object adjustPayAmount) {
                this.adjustPayAmount = adjustPayAmount;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public void setLastUpdatedBy(String lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(int invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getHlhtOrderType() {
                return hlhtOrderType;
            }

            public void setHlhtOrderType(String hlhtOrderType) {
                this.hlhtOrderType = hlhtOrderType;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public Object getHlhtOrderStatus() {
                return hlhtOrderStatus;
            }

            public void setHlhtOrderStatus(Object hlhtOrderStatus) {
                this.hlhtOrderStatus = hlhtOrderStatus;
            }

            public Object getCarVin() {
                return carVin;
            }

            public void setCarVin(Object carVin) {
                this.carVin = carVin;
            }

            public Object getCarType() {
                return carType;
            }

            public void setCarType(Object carType) {
                this.carType = carType;
            }

            public String getGunNo() {
                return gunNo;
            }

            public void setGunNo(String gunNo) {
                this.gunNo = gunNo;
            }

            public Object getPileNo() {
                return pileNo;
            }

            public void setPileNo(Object pileNo) {
                this.pileNo = pileNo;
            }

            public Object getPileName() {
                return pileName;
            }

            public void setPileName(Object pileName) {
                this.pileName = pileName;
            }

            /**
             * stopCommandTime and startCommandTime are Object, unlike startTime and endTime, which
             * are String, so code handling all four times needs two different conversion paths.
             */
            public Object getStopCommandTime() {
                return stopCommandTime;
            }

            public void setStopCommandTime(Object stopCommandTime) {
                this.stopCommandTime = stopCommandTime;
            }

            public Object getStartCommandTime() {
                return startCommandTime;
            }

            public void setStartCommandTime(Object startCommandTime) {
                this.startCommandTime = startCommandTime;
            }

            public String getTicketUsingType() {
                return ticketUsingType;
            }

            public void setTicketUsingType(String ticketUsingType) {
                this.ticketUsingType = ticketUsingType;
            }

            public Object getEvaStar() {
                return evaStar;
            }

            public void setEvaStar(Object evaStar) {
                this.evaStar = evaStar;
            }

            public Object getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(Object evaluate) {
                this.evaluate = evaluate;
            }

            /**
             * Returns null until setAccountType has been called.
             */
            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }
        }
    }
}
