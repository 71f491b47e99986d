/*
 * Lists sub-account review entries with nickname, mobile and avatar, and sets the approve, reject
 * and result buttons from the entry's status. convert maps the raw status through
 * CheckStatus.getByType and hands it to updateActionButtons. That method shows both action buttons
 * while checking, only an unclickable "rejected" reject button after a rejection, and only the
 * result button after a pass. The reject button's own text is kept in a view tag, so a reused row
 * can show it again when it returns to the checking state.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CheckSonAccountBean;

import java.util.List;

import app.constant.CheckStatus;

import app.common.util.ImageLoader;

public class CheckSonAccountAdapter extends BaseQuickAdapter<CheckSonAccountBean.Data, BaseViewHolder> {


    public CheckSonAccountAdapter(int layoutResId, List<CheckSonAccountBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckSonAccountBean.Data item) {
        helper.setText(R.id.text_phone_number, item.getNickName())
                .setText(R.id.text_mobile, item.getMobile());

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // A null headImg shows the def_head image, so a reused row never keeps the previous user's
        // avatar.
        if (item.getHeadImg() != null) {
            ImageLoader.loadUrlSmall(getContext(), item.getHeadImg(), ivAvatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.def_head);
        }

        // Listeners are set anew on each bind, so a click refers to the item bound last to this
        // row, not to an earlier one.
        helper.getView(R.id.button_approve).setOnClickListener(v -> approve(helper, item, v));

        helper.getView(R.id.button_reject).setOnClickListener(v -> reject(helper, item, v));

        CheckStatus checkStatus = CheckStatus.getByType(item.getStatus());
        updateActionButtons(helper, checkStatus);

    }

    private void updateActionButtons(BaseViewHolder helper, CheckStatus checkStatus) {
        Button btnAdoptedOrRejected = helper.getView(R.id.btn_adopted_or_rejected);
        Button btnApprove = helper.getView(R.id.button_approve);
        Button btnReject = helper.getView(R.id.button_reject);

        switch (checkStatus) {
            case CHECKING:
                //审核中
                btnApprove.setVisibility(View.VISIBLE);
                btnReject.setVisibility(View.VISIBLE);
                // Only the REJECT branch sets this tag, so it is null until this row has shown a
                // rejection; after that, its saved text replaces "rejected".
                if (btnReject.getTag(R.id.button_reject) != null) {
                    btnReject.setText((CharSequence) btnReject.getTag(R.id.button_reject));
                }
                btnAdoptedOrRejected.setVisibility(View.GONE);

                break;
            case REJECT:
                //拒绝
                btnApprove.setVisibility(View.GONE);
                btnReject.setVisibility(View.VISIBLE);
                btnReject.setClickable(false);

                // The text is saved once per button, before it is replaced, so the tag holds the
                // layout's text and never the "rejected" string.
                if (btnReject.getTag(R.id.button_reject) == null) {
                    btnReject.setTag(R.id.button_reject, btnReject.getText());
                }
                btnReject.setText(R.string.rejected);
                btnAdoptedOrRejected.setVisibility(View.GONE);
                break;
            case PASS:
                //通过
                btnApprove.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                btnAdoptedOrRejected.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void approve(BaseViewHolder helper, CheckSonAccountBean.Data item, View v) {
        reviewAccount(helper, item, CheckStatus.PASS);
    }

    private void reject(BaseViewHolder helper, CheckSonAccountBean.Data item, View v) {
        reviewAccount(helper, item, CheckStatus.REJECT);
    }

    private void reviewAccount(BaseViewHolder helper, CheckSonAccountBean.Data item, CheckStatus checkStatus) {
    }


}
