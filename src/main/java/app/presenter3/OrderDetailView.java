/*
 * Callbacks that render one order: its fields as preformatted strings, discount lists from
 * ChargeOrderDetailsBean, totals, and the pay, refund, cancel and invoice states.
 */
package app.presenter3;

import com.velvarel.jinzhuang.bean.ChargeOrderDetailsBean;

import java.util.List;

import app.network.MessageView;

public interface OrderDetailView extends MessageView {

   /**
    * Every field arrives as a String except totalOrigPrice, a boxed Double that can be null.
    */
   void showOrderDetail(String orderNo, String pileName, String createTime, String chargeTime, String money, String eleTotal, String totalPrice, String payTime, Double totalOrigPrice, String orderStatus);

   void showOrderCanceled();

   void showDiscounts(String startTime, String endTime, String platformRich, String stationRich, String chargeName, List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> orderDiscountVoList);

   void showTotalPrice(double payPrice, List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> orderDiscountVoList, double feeMoney);

   void showPayButton();
   void showRefund();

   void showInvoice(String url);
}
