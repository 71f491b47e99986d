/*
 * Builds invoice requests: saving and deleting mailing addresses, listing invoiceable orders and
 * invoice records, looking up invoice details, settings and company info, and submitting invoices.
 * Several list calls fix pageNum at 1 and use a large pageSize, so one request asks for up to 999
 * or 9999999 rows. The methods that take a WeakHashMap forward the caller's map unchanged, so the
 * caller owns its keys. deleteInvoiceAddress, getInvoiceAddressListByMemberId and
 * listTenantCompanyInfo use get; the rest use post.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class InvoiceApi extends HttpRequester {

    /**
     * isNew picks the key set. For a new address invoiceAddressId is left out entirely; for an
     * update it is sent first. For example, isNew true with id 0 sends four keys, and false sends
     * five.
     */
    public Observable<String> saveInvoiceAddress(final int invoiceAddressId, final String address, final String addressee, final String addresseeTel, final String postcode, final boolean isNew) {
        final String endpointUrl = "invoice/saveInvoiceAddress";
        if (isNew) {
            return post(endpointUrl, buildParamsMap(new String[]{"address", "addressee", "addresseeTel", "postcode"}, new Object[]{address, addressee, addresseeTel, postcode}));
        }
        return post(endpointUrl, buildParamsMap(new String[]{"invoiceAddressId", "address", "addressee", "addresseeTel", "postcode"}, new Object[]{invoiceAddressId, address, addressee, addresseeTel, postcode}));
    }

    /**
     * Takes the id as a String and sends it through get, while saveInvoiceAddress takes it as an
     * int.
     */
    public Observable<String> deleteInvoiceAddress(final String invoiceAddressId) {
        final String endpointUrl = "invoice/deleteInvoiceAddress";
        return get(endpointUrl, buildParamsMap(new String[]{"invoiceAddressId"}, new Object[]{invoiceAddressId}));
    }

    public Observable<String> listQueryInvoiceOrder(final int pageSize, final int pageNum, final String tenantCompanyId) {
        final String endpointUrl = "invoice/listQueryInvoiceOrder";
        final String[] keys = new String[]{
                "pageSize",
                "pageNum",
                "tenantCompanyId"
        };
        final Object[] values = new Object[]{
                pageSize,
                pageNum,
                tenantCompanyId
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> listPageSuperOrderWithoutInvoice(final int pageSize, final int pageNum) {
        final String endpointUrl = "invoiceVas/listPageSuperOrderWithoutInvoice";
        final String[] keys = new String[]{
                "pageSize",
                "pageNum"
        };
        final Object[] values = new Object[]{
                pageSize,
                pageNum
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> listEntQueryInvoiceOrder(final String yearMonth) {
        final String endpointUrl = "invoice/listEntQueryInvoiceOrder";
        return post(endpointUrl, buildParamsMap(new String[]{"yearMonth"}, new Object[]{yearMonth}));
    }

    public Observable<String> listInvoiceOrderDetailDate(final String invoiceApplyId) {
        // pageNum 1 with pageSize 999 asks for the first 999 rows in a single call.
        final int pageSize = 999;
        final int pageNum = 1;
        final String endpointUrl = "invoice/listInvoiceOrderDetailDate";
        // Integer.parseInt throws NumberFormatException for a null or non-numeric invoiceApplyId,
        // before any request is made.
        return post(endpointUrl, buildParamsMap(new String[]{"invoiceApplyId", "pageSize", "pageNum"}, new Object[]{Integer.parseInt(invoiceApplyId), pageSize, pageNum}));
    }

    public Observable<String> listPageInvoiceOrderDetail(final String invoiceApplyId, final String yearMonth) {
        // 9999999 is far above the 999 used elsewhere but still well inside the int range.
        final int pageSize = 9999999;
        final int pageNum = 1;
        final String endpointUrl = "invoice/listPageInvoiceOrderDetail";
        // The same parse as listInvoiceOrderDetailDate, so the same NumberFormatException applies
        // to a bad invoiceApplyId.
        return post(endpointUrl, buildParamsMap(new String[]{"invoiceApplyId", "yearMonth", "pageSize", "pageNum"}, new Object[]{Integer.parseInt(invoiceApplyId), yearMonth, pageSize, pageNum}));
    }

    public Observable<String> listPageEntOrdertDateRecord() {
        // Takes no arguments; the paging is fixed here instead of being left to the caller.
        final int pageSize = 999;
        final int pageNum = 1;
        final String endpointUrl = "invoice/listPageEntOrdertDateRecord";
        return post(endpointUrl, buildParamsMap(new String[]{"pageSize", "pageNum"}, new Object[]{pageSize, pageNum}));
    }

    public Observable<String> listPageEntQueryInvoiceRecord(final int pageNum, final int pageSize) {
        final String endpointUrl = "invoice/listPageEntQueryInvoiceRecord";
        return post(endpointUrl, buildParamsMap(new String[]{"pageNum", "pageSize"}, new Object[]{pageNum, pageSize}));
    }

    /**
     * A memberId-filtered address list requested through get, with paging fixed at 1 and 999.
     */
    public Observable<String> getInvoiceAddressListByMemberId(final String memberId) {
        final int pageNum = 1;
        final int pageSize = 999;
        final String endpointUrl = "invoice/getInvoiceAddressListByMemberId";
        return get(endpointUrl, buildParamsMap(new String[]{"memberId", "pageNum", "pageSize"}, new Object[]{memberId, pageNum, pageSize}));
    }

    /**
     * The signature order is pageNum, pageSize, invoiceServiceType, but the arrays send pageSize
     * first; pairing follows the arrays.
     */
    public Observable<String> listPageQueryInvoiceRecord(final int pageNum, final int pageSize, final int invoiceServiceType) {
        final String endpointUrl = "invoice/listPageQueryInvoiceRecord";
        return post(endpointUrl, buildParamsMap(new String[]{"pageSize", "pageNum", "invoiceServiceType"}, new Object[]{pageSize, pageNum, invoiceServiceType}));
    }

    public Observable<String> selectMemberInvoiceInfoById(final String memberId) {
        final String endpointUrl = "invoice/selectMemberInvoiceInfoById";
        return post(endpointUrl, buildParamsMap(new String[]{"memberId"}, new Object[]{memberId}));
    }

    public Observable<String> queryInvoiceInfo(final String companyName) {
        final String endpointUrl = "invoice/queryInvoiceInfo";
        return post(endpointUrl, buildParamsMap(new String[]{"companyName"}, new Object[]{companyName}));
    }

    public static InvoiceApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The caller builds the whole map; nothing is added or checked here.
     */
    public Observable<String> addEntInvoice(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "invoice/addEntInvoice";
        return post(endpointUrl, params);
    }

    /**
     * Uses get with no parameter map.
     */
    public Observable<String> listTenantCompanyInfo() {
        final String endpointUrl = "invoice/listTenantCompanyInfo";
        return get(endpointUrl, null);
    }

    public Observable<String> currentSetting() {
        final String endpointUrl = "tenantSetting/currentSetting";
        return post(endpointUrl, null);
    }

    public Observable<String> addInvoice(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "invoice/addInvoice";
        return post(endpointUrl, params);
    }

    public Observable<String> addPersonalInvoice(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "invoiceVas/addPersonalInvoice";
        return post(endpointUrl, params);
    }

    public Observable<String> saveOrUpdateMemberInvoiceInfo(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "invoice/saveOrUpdateMemberInvoiceInfo";
        return post(endpointUrl, params);
    }

    private static class SingletonHolder {
        private static final InvoiceApi INSTANCE = new InvoiceApi();
    }

}
