/*
 * Endpoint table for the app's server calls and web pages, held as interface constants. Groups
 * cover login and binding, stations and guns, charging control, member data, VIP and coupons,
 * orders, payments, invoices, withdrawals, car plates, enterprise accounts and notices. Most
 * entries are bare relative paths with no host, so the code that sends them must supply the base.
 * Pages opened directly are built as BASE_HOST plus a path, and a few entries are written out as
 * full addresses. Each constant's Chinese comment names the action it serves.
 */
package com.velvarel.jinzhuang.net;

/**
 * Every field is a compile-time constant, including those joined to BASE_HOST, so Java copies its
 * value into each class that uses it. A changed value therefore takes effect only in classes that
 * are compiled again. shareStake is a complete address; StakeDetailsPresenter appends a query to
 * it, so station id 12 gives that address followed by ?elecStationId=12.
 */
public interface NetConstants {

    /**
     * Ends with a slash, so paths joined to it, as in userAgreement or h5Vip, need no separator of
     * their own. Every page constant built from BASE_HOST follows a change here. servicePage
     * spells out the same host and app prefix as a literal, so it would not follow.
     */
    String BASE_HOST = "https://app.example/saas-app/";

    /**
     * Unlike BASE_HOST, it ends without a slash, and no constant in this interface is built from
     * it.
     */
    String BASE_IMAGE_HOST = "http://image.example";

    /**获取手机验证码*/
    String getAuthCode = "login/genAuthCodeForLogin";
    /**通过手机号和验证码登录*/
    String doCodeLogin = "login/loginByAuthCode";
    /**根据手机号查询会员信息*/
    String selectMemberInfoInfoByPhoneAndToken = "login/selectMemberInfoByMobile";
    /**绑定手机号码*/
    String bindPhone = "login/bindPhone";
    /**获取绑定手机的验证码*/
    String getAuthCodeForBind = "login/genAuthCodeForBind";
    /**更换绑定手机号*/
    String changeBindPhone = "login/changeBindPhone";
    /**获取重置密码的验证码*/
    String getAuthCodeForResetPassword = "login/genAuthCodeForReset";
    /**验证重置验证码*/
    String verificationReset = "login/verifyAuthCodeForReset";
    /**重置密码*/
    String resetPassword = "login/resetPassword";
    /**密码登录*/
    String loginByPassword = "login/loginByPassword";
    /**微信登录*/
    String weChatLogin = "login/loginByWeChat";
    /**更新微信登录的绑定状态*/
    String updateWeChatBindStatus = "member/bindOrUnboundUniond";


    /**获取首页的充电站*/
    String getStakeList = "elecStation/open/findElecStation";
    /**获取城市下的区域*/
    String getStakeArea = "area/open/listTenantAreaByCityId";
    /**获取地图页面显示的桩*/
    String getMapStakeList = "elecStation/open/listElecStation";
    /**获取历史充电站*/
    String getCommonStakeList = "elecStation/listPageHistoryElecStation";
    /**获取运营商列表*/
    String getOperator = "elecStation/open/listTenantSaas";
    /**桩的详情页*/
    String getStakeDetails = "elecStation/open/selectElecStationDetail";
    /**充电枪列表*/
    String getGunList = "elecGun/open/listElecStationGun";
    /**分时段价格的信息*/
    String getSubsectionPrice = "elecPile/open/selectTimeDiscount";
    /**充电枪的提示*/
    String getGunTips = "elecGun/open/gunTips";
    /**获取当前城市列表*/
    String getStakeCity = "area/open/listTenantCity";
    /**获取收藏桩列表*/
    String getCollectStakeList = "elecStation/collect/listCollectStation";
    /**根据订单获取外部电站信息*/
    String getOutStakeInfo = "elecStation/out/selectElecStationOutByOrderId";
    /**语音播报*/
    String getOutStakeHint = "webtts/open/tts";
    /**获取外部桩群信息*/
    String getNowOutStageInfo = "pile/selectPileGroupOut/isCharg";
    /**获取外部桩群信息*/
    String getGunOutStageInfo = "open-pile/getPileGroupOut";
    /**打印小票*/
    String printTicket = "printer/query_start_print";
    /**获取首页的banner*/
    String homeBanner = "msg/open/selectAdvBanner";
    /**启动页图片*/
    String splashImage = "msg/open/selectStartImg";
    /**闪屏广告图片*/
    String startBanner = "msg/open/selectFlashAdImg";
    /**获取公告*/
    String stakeNotice = "msg/open/notice";
    /**更新电站的收藏状态*/
    String updateStakeCollect = "elecStation/collect/updateCollectStation";
    /**分享选中的充电站*/
    String shareStake = "https://wx.example/saas-wechat/elecGun/listGun";
    /**服务协议*/
    String userAgreement = BASE_HOST + "setting/open/jumpUseAgreement";
    /**隐私政策*/
    String secretProtection = BASE_HOST + "front/page/service/privacyPolicy.jsp";
    /**分享充电*/
    String shareCharging = "level/submitTicket2";
    /**获取当前的配置*/
    String getCurrentSetting = "tenantSetting/currentSetting";
    /**关于我们*/
    String aboutUs = BASE_HOST + "setting/open/jumpAboutUs";
    /**检查版本更新*/
    String checkVersion = "app/checkVersion";

    /**充电*/
    /**开始充电*/
    String startCharge = "charge/query_start_charge";
    /**停止*/
    String stopCharge = "charge/query_stop_charge";
    /**暂停充电*/
    String suStopCharge = "charge/query_suspend_charge";
    /**取消充电*/
    String suSpendCharge = "charge/query_cancel_charge";
    /**充电详情的数据*/
    String chargeDetails = "charge/query_gun_detail";

    /**获取设备的充电状态*/
    String getChargingData = "charge/query_equip_charge_status";

    /**用户信息*/
    /**获取个人中心信息*/
    String getPersonCenterInfo = "member/selectPersonCenter";
    /**获取用户信息*/
    String getUserInfo = "member/selectProfile";
    /**修改用户信息*/
    String updateUserInfo = "member/updateProfile";
    /**获取我的账户信息*/
    String getMyAccountInfo = "member/selectMemberAccount";

    /**更新预设的SOC*/
    String updatePreSOC = "member/updateSoc";

    /**更新订单的车牌*/
    String updateOrderCarNum = "order/updateOrderCarNum";
    /**获取分享的账户数据*/
    String getCarbonData = "app/shareAccount";
    /**根据关键字查询发票抬头信息*/
    String getTaxInfoByKeyword = "invoice/queryInvoiceInfo";
    /**保存合作申请*/
    String saveCooperation = "cooperation/saveCooperation";
    /**电池报告页面*/
    String toBatteryReport = BASE_HOST + "front/page/battery/index.jsp";
    /**获取会员数据*/
    String getChargeType = "member/memberData";
    /**扫码申请开通多人充电权限*/
    String applyManyCharge = "member/applyOrCancelElecMany";
    /**多人充电的订单列表*/
    String manyChargingList = "charge/listPageOrder";
    /**电池数据列表*/
    String batteryDataRequestVo = "battery/listPageByBatteryTotalDataRequestVo";
    /**获取上传图片的地址*/
    String getUploadImagePath = "app/open/listUrl";
    /**企业申请开票*/
    String addEntInvoice = "invoice/addEntInvoice";
    /**新增或修改车牌*/
    String addOrUpdateCarNum = "carNumber/saveOrUpdateCarNumber";
    /**获取车辆的品牌和车型*/
    String getCarModel = "carBrand/listBrandAndTypeForAll";

    //Vip相关接口
    /**优惠券相关接口*/
    /**获取下单页面的优惠卷的信息*/
    String payDiscountActivity = "ticket/listMemberTicketGroup";
    /**获取优惠卷信息*/
    String discountTicketList = "ticket/listPageMemberTickets";
    /**删除优惠卷*/
    String deleteDiscountTicket = "ticket/deleteTickets";
    /**查看会员等级和VIP信息*/
    String getVipInfo = "level/showMemberLevelAndVip";

    /**VIP会员规则*/
    String vipRule = BASE_HOST + "front/page/ugs/memberSystem0.jsp";
    /**超级VIP规则*/
    String superVipRule = BASE_HOST + "front/page/ugs/memberSystem.jsp";
    /**VIP会员卡页面*/
    String h5Vip = BASE_HOST + "front/page/ugs/memberCard.jsp";
    /**购买超级VIP页面*/
    String h5SuperVip = BASE_HOST + "front/page/ugs/buySvip.jsp";
    /**查询会员是否开通vip和超级VIP*/
    String isOpenVip = "ugs/isLevelAndIsSvip";

    /**自营的活动的接口*/
    /**获取签到的类型*/
    String vipSignType = "level/showSignIn";
    /**确认签到*/
    String doVipSign = "level/submitTicket0";
    /**查看邀请的记录*/
    String getInviteRecord = "invite/getInviteRecord";
    /**获取活动优惠券*/
    String listActivityTicket = "ticket/listActivityTicket";
    /**获取充值的优惠列表*/
    String rechargePriceList = "ticket/listRechargeTicket";

    /**活动公告*/
    String activityNotice = "msg/listPageActivityNotice";

    /**订单相关接口*/
    /**刷新停止充电的订单详情*/
    String getChargeOrderDetails = "charge/refreshStop";
    /**获取充电订单 -- 一年*/
    String getChargeOrderMonth = "order/listPageChargeDateRecord";
    /**获取充电的订单 --  按照月份区分*/
    String getChargeOrderByMonth = "order/listPageChargeRecord";
    /**获取充电订单*/
    String getChargingOrder = "order/listChargeOrder";
    /**获取累计的订单数据*/
    String getTotalChargeData = "order/orderAllData";

    /**保存实名认证信息*/
    String savePersonIDInfo = "member/saveMemberAuthentication";

    /**获取实名认证信息*/
    String getPersonIdInfo = "member/selectMemberAuthentication";

    /**账户余额接口*/
    /**获取支付宝的预充值*/
    String rechargePayZhiFuBao = "alipay/alipayPrePay";
    /**获取微信的预充值*/
    String rechargePayWeChat = "wxpay/wxPrePay";
    /**获取ABC支付的预充值*/
    String rechargePayAbc = "abcpay/abcPrePay";
    /**获取银联的预充值*/
    String  rechargePayUnion = "unionPay/unionPrePay";
    /**获取VIP支付宝的预支付*/
    String vipPayALi = "vip/alipay/alipayPrePay";
    /**获取VIP微信的预支付*/
    String vipPayWeChat = "vip/wxpay/wxPrePay";
    /**查看我的账户余额*/
    String myBalance = "memberAccount/selectMemberAccount";
    /**查看账户的订单详情*/
    String payDetails = "memberAccount/account/listOrderDetail";

    /**发票相关接口*/
    /**获取可以开票的订单*/
    String getCanInvoiceOrder = "invoice/listQueryInvoiceOrder";
    /**企业获取可以开票的订单日期*/
    String getEntCanInvoiceOrder = "invoice/listPageEntOrdertDateRecord";
    /**获取开票的记录*/
    String getInvoiceHistory = "invoice/listPageQueryInvoiceRecord";
    /**获取企业开票的记录*/
    String getEntInvoiceHistory = "invoice/listPageEntQueryInvoiceRecord";
    /**企业查看可以开票的详情*/
    String getEntCanInvoiceOrderDeatil = "/invoice/listPageInvoiceOrderDetail";
    /**查看某天可开票的订单详情*/
    String getEntCanInvoiceOrderDeatilDate = "invoice/listInvoiceOrderDetailDate";

    /**企业可以开票的订单*/
    String getEntCanInvoiceDetails = "invoice/listEntQueryInvoiceOrder";
    /**获取开票的地址列表*/
    String getInvoiceAddressListByMemberId = "invoice/getInvoiceAddressListByMemberId";
    /**申请开票*/
    String openInvoice = "invoice/addInvoice";
    /**保存 发票抬头的信息*/
    String saveOrUpdateMemberInvoiceInfo = "invoice/saveOrUpdateMemberInvoiceInfo";
    /**获取单个的发票抬头的信息*/
    String getMemberInvoiceInfoById = "invoice/selectMemberInvoiceInfoById";
    /**保存开票地址*/
    String saveInvoiceAddress = "invoice/saveInvoiceAddress";
    /**删除邮寄地址*/
    String deleteInvoiceAddress = "invoice/deleteInvoiceAddress";

    /**保存提现方式*/
    String saveWays = "transfer/saveAndUpdateTransferWays";

    /**获取账户余额流水*/
    String getAccountDetailDate = "memberAccount/listPageAccountDate";
    /**获取账户余额流水详情*/
    String getAccountDetail = "memberAccount/listPageAccountDetail";

    /**申请提现*/
    String applyWithdrawal = "transfer/saveMemberRefundApply";
    /**获取提现流水的详情*/
    String transferDetail = "transfer/listPageTransferDetail";

    /**获取默认车牌*/
    String getDefCarNum = "carNumber/selectDefaultCarNumber";
    /**获取用户的车牌*/
    String carNumList = "carNumber/listCarNumber";
    /**获取分页形式的车列表*/
    String carNumListPage = "carNumber/listPageCarNumber";
    /**删除车牌*/
    String deleteCarNum =  "carNumber/deleteCarNumber";
    /**车牌认证*/
    String bindCar = "carNumber/carNumberAuthentication";
    /**设置默认车牌*/
    String setDefaultCarNum = "carNumber/updateDefaultCarNumber";

    /**获取验证码*/
    String getVerificationCode = "transfer/getIdAuthCode";
    /**查看会员的提现信息*/
    String selectMemberTransfer = "transfer/selectMemberTransfer";

    /**获取支付活动列表*/
    String listTenantPaymentActivity = "tenantPaymentActivity/listTenantPaymentActivity";

    /**获取邀请的数量和记录*/
    String inviteCount = "invite/getInviteCount";
    /**
     * Holds the same path as getInviteRecord, so both names reach one endpoint. Changing one
     * leaves the other on the old path.
     */
    String inviteRecord = "invite/getInviteRecord";

    /**企业账户相关接口*/
    /**申请企业账户*/
    String applyMainCompanyAccount = "enterpriseMember/applyEnterprise";
    /**发送验证码*/
    String getCodeByBindMainAccount = "enterpriseMember/sendAuthCodeForBindEnt";
    /**申请绑定企业账户*/
    String bindMainAccount= "enterpriseMember/subMember/applyEntSubmember";
    /**企业子账户申请信息*/
    String childApplyList = "enterpriseMember/subMember/listPageSubmemberApply";
    /**审核企业子账户*/
    String checkChildAccountApply = "enterpriseMember/subMember/reviewSubmemberApply";
    /**查看子账户列表*/
    String childAccountList = "enterpriseMember/subMember/listPageSubMember";
    /**解绑子账户*/
    String unbindChildAccount = "enterpriseMember/untying";


    /**获取公告*/
    String listNotice = "msg/listPageTenantNotice";

    /**营销活动页面*/
    String marketActivity = BASE_HOST + "front/page/marketActivity/marketActivity.jsp";

    /**联系客服*/
    String servicePage = "https://app.example/saas-app/msg/listPageContact";
    /**使用指南*/
    String userGuide = BASE_HOST + "setting/open/jumpUseGuide";
    /**发票指南*/
    String toInvoiceExplain = "https://test.example/saas-wechat/templates/enterpriseInvoice/invoiceTips.jsp";
    /**开票说明*/
    String aboutInvoiceExplain = BASE_HOST + "setting/open/jumpBillExplain";

    /**退出*/
    String outLogin = "login/logout";
    /**获取注册赠送的优惠券*/
    String selectRegisterTicket = "ticket/open/selectRegisterTicket";
}
