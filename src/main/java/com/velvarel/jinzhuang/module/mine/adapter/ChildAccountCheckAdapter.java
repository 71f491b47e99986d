/*
 * Lists sub-account applications with time, nickname and mobile. While an application is under
 * review it shows approve and reject buttons; once decided it shows a passed or rejected label.
 * Taps on both buttons go to the base adapter's child-click listener, which can record the result
 * with setStatusAt; that method writes the new status into the item and rebinds the list.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChildApplyListBean;

import java.util.List;

import app.constant.CheckStatus;

public class ChildAccountCheckAdapter extends BaseQuickAdapter<ChildApplyListBean.DataBean.ListBean, BaseViewHolder> {


    public ChildAccountCheckAdapter(List<ChildApplyListBean.DataBean.ListBean> data) {
        super(R.layout.item_child_account_check, data);
        // Registering these ids here lets the adapter's child-click listener receive taps on the
        // two buttons.
        addChildClickViewIds(R.id.button_approve, R.id.button_reject);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildApplyListBean.DataBean.ListBean item) {
        helper.setText(R.id.text_start_time, item.getCreatedTime())
                .setText(R.id.text_phone_number, item.getSubmemberNickname())
                .setText(R.id.text_name, item.getSubmemberMobile());


        Button btnApprove = helper.getView(R.id.button_approve);
        Button btnReject = helper.getView(R.id.button_reject);

        Button btnStatus = helper.getView(R.id.button_adopted_or_rejected);
        // statusX must hold an integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, null included.
        switch (CheckStatus.getByType(Integer.parseInt(item.getStatusX()))) {
            case PASS: {
                btnApprove.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText(R.string.passed);
            }
            break;

            case REJECT: {
                btnApprove.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText(R.string.rejected);
            }
            break;

            case CHECKING: {
                btnApprove.setVisibility(View.VISIBLE);
                btnReject.setVisibility(View.VISIBLE);
                btnStatus.setVisibility(View.GONE);
            }
            break;
        }

    }

    /**
     * The status is stored as text, e.g. 1 becomes "1", because convert reads statusX back through
     * Integer.parseInt. position must be inside getData().
     */
    public void setStatusAt(int approve, int position) {
        getData().get(position).setStatusX("" + approve);
        notifyDataSetChanged();
    }
}
