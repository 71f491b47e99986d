package com.velvarel.jinzhuang.api;

import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

/**
 * 发票相关接口
 */

public class InvoiceApi extends BaseApi{

    private static class Holder{
        private static final InvoiceApi INVOICE_API = new InvoiceApi();
    }

    public static InvoiceApi getInstance(){
        return Holder.INVOICE_API;
    }

    /**
     * 获取出账开票时间
     * @return JSON
     */
    public Observable<String> getCurrentSetting() {
        // Takes no parameters.
        return doPost("tenantSetting/currentSetting", null);
    }

    /**
     * 获取可开票详情
     * @param pageSize 分页尺寸
     * @param pageNum 分页角标
     * @return JSON
     */
    public Observable<String> getCanInvoiceOrders(int pageSize, int pageNum){
        // Keys and values are paired by position, so pageSize goes first in both arrays.
        return doPost("invoice/listQueryInvoiceOrder", buildMap(
                new String[]{"pageSize", "pageNum"},
                new Object[]{pageSize, pageNum}));
    }

    /**
     * 开票
     *
     * @return JSON
     */
    public Observable<String> openInvoice(WeakHashMap<String,Object> params) {

        // The caller builds the whole map, and it is sent unchanged.
        return doPost("invoice/addInvoice", params);
    }

    /**
     * 获取开票历史
     * @param pageNum
     * @param pageSize
     * @return JSON
     */
    public Observable<String> getInvoiceHistory(int pageNum,int pageSize){
        return doPost("invoice/listPageQueryInvoiceRecord",
                buildMap(new String[]{"pageSize", "pageNum"},
                new Object[]{pageSize, pageNum}));
    }

    /**
     * 搜索抬头 根据企业名
     *
     * @param companyName 关键字
     * @return JSON
     */
    public Observable<String> getTaxInfoByKeyword(String companyName){
        return doPost("invoice/queryInvoiceInfo",
                buildMap(new String[]{"companyName"}, new Object[]{companyName}));
    }

    /**
     * 企业开票--获取可开票账单
     * @return 可开票的账单
     */
    public Observable<String> getEntCanInvoiceOrders() {

        //todo 写死了参数
        return doPost("invoice/listPageEntOrdertDateRecord", buildMap(new String[]{"pageSize", "pageNum"},
                new Object[]{999,1}));
    }
    /**
     * 企业开票--获取具体的账单详情
     * @param yearMonth 年月
     * @return JSON
     */
    public Observable<String> getEntCanInvoiceDetails(String yearMonth) {
        // yearMonth is sent as the string given, with no format check here.
        return doPost("invoice/listEntQueryInvoiceOrder", buildMap(new String[]{"yearMonth"},
                new Object[]{yearMonth}));
    }

    /**
     * 企业开票 --根据可开票没企业的ApplyId
     * 和当时的查询的年月分账单的查询 具体账单的详情
     * @param invoiceApplyId 可开票没企业的ApplyId
     * @return JSON
     */
    public Observable<String> getEntCanInvoiceOrderDeatilDate(String invoiceApplyId) {
        //todo 写死了具体的参数
        return doPost("invoice/listInvoiceOrderDetailDate", buildMap(new String[]{"invoiceApplyId","pageSize","pageNum"},
                new Object[]{Integer.parseInt(invoiceApplyId),999,1}));
    }
    /**
     * 企业开票 --根据可开票没企业的ApplyId
     * 和当时的查询的年月分账单的查询 具体账单的详情
     * @param invoiceApplyId 可开票的id
     * @return JSON
     */
    public Observable<String> getEntCanInvoiceOrderDeatilDate(String invoiceApplyId,String yearMonth) {
        //todo 写死了具体的参数
        return doPost("/invoice/listPageInvoiceOrderDetail", buildMap(new String[]{"invoiceApplyId","yearMonth","pageSize","pageNum"},
                new Object[]{Integer.parseInt(invoiceApplyId),yearMonth,9999999,1}));
    }

    /**
     * 获取企业开票  开票历史记录详情
     * @param pageNum
     * @param pageSize
     * @return JSON
     */
    public Observable<String> getEntInvoiceHistory(int pageNum,int pageSize){
        // This call lists pageNum before pageSize, unlike the others; only the pairing within the
        // arrays matters.
        return doPost("invoice/listPageEntQueryInvoiceRecord",
                buildMap(new String[]{"pageNum","pageSize"},
                new Object[]{pageNum,pageSize}));
    }

    /**
     * 根据个人账号  查是否已经有提交过的开票数据
     * @param memberId 个人账号ID
     * @return JSON
     */
    public Observable<String> getMemberInvoiceInfo(String memberId){
        // memberId is sent as a string.
        return doPost("invoice/selectMemberInvoiceInfoById",
                buildMap(new String[]{"memberId"}, new Object[]{memberId}));
    }

    /**
     * 保存更新 一些基本发票信息
     * @param params 参数集
     * @return JSON
     */
    public Observable<String> saveEntInvoiceInfo(WeakHashMap<String, Object> params) {
        // The caller builds the map, and it is sent unchanged.
        return doPost("invoice/saveOrUpdateMemberInvoiceInfo",params);
    }

    /**
     * 根据个人账号，  查找是否已经有保存收件地址
     * @param memberId 个人账号id
     * @return JSON
     */
    public Observable<String> getInvoiceAddressListByMemberId(String memberId) {
        //todo 写死了页面大小
        return doGet("invoice/getInvoiceAddressListByMemberId",
                buildMap(new String[]{"memberId","pageNum","pageSize"},
                        new Object[]{memberId,1,999}));
    }

    /**
     * 保存收件地址信息
     * @param invoiceAddressId 收件地址id，新增时不上传
     * @param address 收件地址
     * @param addressee 收件人
     * @param addresseeTel 收件人联系方式
     * @param postcode 邮编
     * @return  JSON
     */
    public Observable<String> saveInvoiceAddress(int invoiceAddressId,
                                                 String address,
                                                 String addressee,
                                                 String addresseeTel,
                                                 String postcode,
                                                 boolean isAdd){
        // When adding, invoiceAddressId is not sent at all, whatever its value. Both branches post
        // to the same endpoint.
        if (isAdd){
            return doPost("invoice/saveInvoiceAddress",
                    buildMap(new String[]{"address","addressee","addresseeTel","postcode"},
                            new Object[]{address,addressee,addresseeTel,postcode}));
        }else {
            return doPost("invoice/saveInvoiceAddress",
                    buildMap(new String[]{"invoiceAddressId","address","addressee","addresseeTel","postcode"},
                            new Object[]{invoiceAddressId,address,addressee,addresseeTel,postcode}));
        }
    }

    public Observable<String> deleteInvoiceAddress(String invoiceAddressId) {
        // Deletion is a GET, with the id sent as a string.
        return doGet("invoice/deleteInvoiceAddress",
                buildMap(new String[]{"invoiceAddressId"},
                        new Object[]{invoiceAddressId}));
    }

    /**
     * 申请开增值票
     * @param params
     * @return JSON
     */
    public Observable<String> applyEntInvoice(WeakHashMap<String,Object> params) {
        // The caller builds the map, and it is sent unchanged.
        return doPost("invoice/addEntInvoice",params);
    }
}
