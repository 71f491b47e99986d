/*
 * Builds the full address of each request by appending a fixed path to one host value read from
 * the app configuration. Interface fields are static and final, so every address is fixed when the
 * interface is first used. Later changes to the configured host are not seen.
 */
package com.velvarel.jinzhuang.network;

import config.AppConfig;
import config.ConfigKey;

/**
 * The older screens' server addresses (points mall, payment messages, fault report, suggestion,
 * route planning's station markers), on the app's API host.
 */
public interface ApiUrls {

    /**
     * The cast throws ClassCastException if the configured value is not a String. A null value
     * would make every address start with "null".
     */
    String HOST = (String) AppConfig.get(ConfigKey.API_HOST);

    // 积分商城
    String goodsList = HOST + "integral/listPageGoods";
    /**
     * Paths are joined with no separator. The host must end in "/" so that, for example, host +
     * "integral/selectRecommendGoods" keeps a slash between host and path.
     */
    String recommendGoods = HOST + "integral/selectRecommendGoods";
    String GOODS_DETAIL = HOST + "integral/selectGoodsDetail";
    String CHOOSE_GOODS = HOST + "integral/selectChooseGoods";
    String CREATE_INTEGRAL_ORDER = HOST + "integral/createIntegralOrder";
    String CREATE_WECHAT_ORDER = HOST + "integral/createWeChatOrder";
    String CREATE_ALIPAY_ORDER = HOST + "integral/createAlipayOrder";
    String RECOMMEND_GOODS_LIST = HOST + "integral/listPageRecommendGoods";
    String EXCHANGE_ORDER_LIST = HOST + "integral/listPageExchangeOrder";
    String CONFIRM_RECEIPT = HOST + "integral/confirmReceipt";
    String INTEGRAL_DETAIL_LIST = HOST + "integral/listPageIntegralDetail";
    String RECEIVE_ADDRESS_LIST = HOST + "shoppingAddress/listShoppingAddress";
    String SAVE_RECEIVE_ADDRESS = HOST + "shoppingAddress/saveOrUpdateShoppingAddress";
    String DELETE_ADDRESS = HOST + "shoppingAddress/deleteShoppingAddress";
    String SET_DEFAULT_ADDRESS = HOST + "shoppingAddress/updateDefaultShoppingAddress";

    // 支付助手
    String PAYMENT_MESSAGE_LIST = HOST + "paymentMsg/listPagePaymentMsg";
    String PAY_HELPER_DETAIL_URL = HOST + "paymentMsg/selectPaymentMsgDetail";

    // 故障上报、意见反馈
    String FAULT_REPORT_URL = HOST + "fault/saveFaultReport";
    String SUGGEST = HOST + "advice/saveAdvice";

    // 路线规划
    String STAKE_LIST = HOST + "pileGroup/open/listPileGroup";
}
