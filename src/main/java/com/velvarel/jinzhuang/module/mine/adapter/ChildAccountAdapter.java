/*
 * Lists a company's child accounts with nickname, mobile, remark and a car charge display driven
 * by SOC and charge status. A non-null soc with chargeStatus "1" shows the percentage and an
 * animated ChargeCarView. A non-null soc with any other status hides the percentage and stops the
 * animation. A null soc shows the offline marker instead.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChildAccountListBean;
import com.velvarel.jinzhuang.widget.view.ChargeCarView;

import java.util.List;

public class ChildAccountAdapter extends BaseQuickAdapter<ChildAccountListBean.DataBean.EnterpriseOrderVosBean, BaseViewHolder> {


    public ChildAccountAdapter(List<ChildAccountListBean.DataBean.EnterpriseOrderVosBean> data) {
        super(R.layout.item_child_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildAccountListBean.DataBean.EnterpriseOrderVosBean item) {
        helper.setText(R.id.text_phone_number, item.getNickName2())
                .setText(R.id.text_name, item.getMobile());
        if (item.getMemberRemark() != null) {
            // A null remark becomes an empty string so that a reused row drops the old remark.
            helper.setText(R.id.text_remark, item.getMemberRemark());
        } else {
            helper.setText(R.id.text_remark, "");
        }
        //car SOC
        ChargeCarView carView = helper.getView(R.id.car_status_view);

        if (item.getSoc() != null) {
            if ("1".equals(item.getChargeStatus())) {//1--charging
                // A soc of 80 shows "80%" and sets the car view to 80 percent through intValue().
                helper.setText(R.id.text_charging_car_soc, item.getSoc() + "%");
                helper.setVisible(R.id.text_charging_car_soc, true);

                carView.setPercent(item.getSoc().intValue());
                //show anim
                carView.setShowAnim(true);
            } else {
                helper.setVisible(R.id.text_charging_car_soc, false);
                carView.setShowAnim(false);
            }
            // Any non-null soc hides the offline marker, even when the car is not charging.
            helper.setVisible(R.id.car_status_offline, false);

        } else {
            helper.setVisible(R.id.text_charging_car_soc, false);

            carView.setShowAnim(false);

            helper.setVisible(R.id.car_status_offline, true);
        }
    }

}
