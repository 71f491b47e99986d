/*
 * Enterprise account requests: applying for a main account, and binding a sub-account to a main
 * account with a code sent to the main account's phone. The class also covers reviewing pending
 * bindings, listing sub-accounts and unbinding. Each method maps its arguments to named parameters
 * and returns the Observable from the inherited doPost. The instance is a lazily created
 * singleton.
 */
package com.velvarel.jinzhuang.api;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * 企业账户相关接口
 */

public class CompanyApi extends BaseApi{

    private static class Holder{
        private static final CompanyApi COMPANY_API = new CompanyApi();
    }

    public static CompanyApi getInstance(){
        return Holder.COMPANY_API;
    }

    /**
     * 申请主账户
     * @param file 企业信息图片
     * @param enterpriseName 企业名称
     * @param address 企业地址
     * @return JSON
     */
    public Observable<String> applyMainCompanyAccount(String file, String enterpriseName, String address){
        // The image value is sent under the key file0, not file.
        return doPost("enterpriseMember/applyEnterprise", ComUtil.toMap(new String[]{"address", "enterpriseName", "file0"},
                new Object[]{address, enterpriseName, file}));
    }

    /**
     * 绑定子账户获取企业主账户验证码
     * @param mobile 企业主账户手机号
     * @return JSON
     */
    public Observable<String> getCodeByBindMainAccount(String mobile){
        // Requests a code for the main account's phone; bindMainAccount then submits that code as
        // authCode together with both phone numbers.
        return doPost("enterpriseMember/sendAuthCodeForBindEnt", buildMap("mobile", mobile));
    }

    /**
     * 绑定主账户
     * @param mobile 子账户手机号
     * @param authCode 验证码
     * @param entMobile 企业主账户手机号
     * @return JSON
     */
    public Observable<String> bindMainAccount(String mobile, String authCode, String entMobile){
        return doPost("enterpriseMember/subMember/applyEntSubmember", ComUtil.toMap(new String[]{"mobile", "authCode", "entMobile"},
                new Object[]{mobile, authCode, entMobile}));
    }

    /**
     * 获取待审核绑定子账户账户列表
     * @param pageNum 第？页
     * @param pageSize 每页大小
     * @return JSON
     */
    public Observable<String> getCheckAccountList(int pageNum, int pageSize){
        // The arguments come in the order pageNum, pageSize, while the map lists pageSize first;
        // each value still goes under its own name.
        return doPost("enterpriseMember/subMember/listPageSubmemberApply",
                buildMap(new String[]{"pageSize", "pageNum"}, new Object[]{pageSize, pageNum}));
    }

    /**
     * 审核子账户
     * @param status 审核状态
     * @param submemberApplyId 绑定id
     * @return JSON
     */
    public Observable<String> checkChildAccount(int status, int submemberApplyId){
        // status carries the review decision, and submemberApplyId identifies the binding being
        // reviewed.
        return doPost("enterpriseMember/subMember/reviewSubmemberApply",
                buildMap(new String[]{"status", "submemberApplyId"}, new Object[]{status, submemberApplyId}));
    }

    public Observable<String> getChildAccountList(@Nullable String keyword, int pageNum, int pageSize){
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // A null keyword is left out of the map; the two paging fields are always sent.
        if (keyword != null){
            params.put("keyword", keyword);
        }
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return doPost("enterpriseMember/subMember/listPageSubMember", params);
    }

    public Observable<String> unbindChildAccount(){
        // No parameters are sent, so the request itself names no account to unbind.
        return doPost("enterpriseMember/untying", null);
    }
}
