/*
 * Lists applications from child accounts with name, mobile and head image, and lets the user pass
 * or refuse each pending one by sending an audit request. Results the server accepts are kept in
 * auditedStatus by application id. Because of this, a rebound row shows the audited state even
 * though its item still carries the old status. boundAprIds records which application each holder
 * last showed, so a late response updates a row only while it still shows that application.
 */
package com.velvarel.jinzhuang.ui.adapter;

import a.ac;
import a.e;

import android.content.Context;
import android.view.View;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.ChildApplyListModel;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.lzy.a.a_2;
import com.lzy.a.h.d;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildApplyListAdapter extends BaseRecyclerAdapter<ChildApplyListModel.Data> {
    /**
     * Maps aprId to the audited status ("1" pass, "2" refuse) and takes precedence over
     * item.getStatus() in bindItem. Entries are never removed, so they last as long as the
     * adapter.
     */
    private final Map<String, String> auditedStatus = new HashMap<>();
    /**
     * Maps each holder to the aprId it was last bound to; every bind overwrites the entry, so each
     * holder maps to one id.
     */
    private final Map<BaseViewHolder, String> boundAprIds = new HashMap<>();

    public ChildApplyListAdapter(Context context, int layoutId, List<ChildApplyListModel.Data> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChildApplyListModel.Data data) {
        bindItem(holder, data);
    }

    protected void bindItem(final BaseViewHolder holder, final ChildApplyListModel.Data item) {
        boundAprIds.put(holder, item.getAprId());
        // For example, an item still marked "0" whose pass was accepted earlier binds as "1" from
        // auditedStatus.
        String status = auditedStatus.containsKey(item.getAprId()) ? auditedStatus.get(item.getAprId()) : item.getStatus();
        holder.setText2(R.id.tv_name, item.getNickName());
        holder.setText2(R.id.tv_mobil, item.getMobile());
        if(item.getHeadImg()!=null){
            holder.loadImage(R.id.head_portrait, item.getHeadImg());
        }

        // Status "0" shows both pass and refuse with click handlers, "1" shows only the passed
        // label, and "2" shows refuse disabled; any other value hides all three.
        if (status.equals("0")) {
            holder.setVisibility2(R.id.btn_pass, View.VISIBLE);
            holder.setVisibility2(R.id.btn_refuse, View.VISIBLE);
            holder.setVisibility2(R.id.btn_passed, View.INVISIBLE);
            // Refuse is re-enabled because a recycled holder may come from a "2" row, where it was
            // disabled.
            holder.setEnabled2(R.id.btn_refuse, true);

            // Listeners are set only in this branch. In the other branches pass is hidden and
            // refuse is hidden or disabled, so a listener left from an earlier bind cannot fire.
            holder.setOnClickListener2(R.id.btn_pass, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    auditApply(item.getAprId(), "1", holder);
                }
            });

            holder.setOnClickListener2(R.id.btn_refuse, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    auditApply(item.getAprId(), "2", holder);
                }
            });
        } else if (status.equals("1")) {
            holder.setVisibility2(R.id.btn_pass, View.INVISIBLE);
            holder.setVisibility2(R.id.btn_refuse, View.INVISIBLE);
            holder.setVisibility2(R.id.btn_passed, View.VISIBLE);
        } else if (status.equals("2")) {
            holder.setVisibility2(R.id.btn_pass, View.INVISIBLE);
            holder.setVisibility2(R.id.btn_refuse, View.VISIBLE);
            holder.setVisibility2(R.id.btn_passed, View.INVISIBLE);
            holder.setEnabled2(R.id.btn_refuse, false);
        } else {
            holder.setVisibility2(R.id.btn_pass, View.INVISIBLE);
            holder.setVisibility2(R.id.btn_refuse, View.INVISIBLE);
            holder.setVisibility2(R.id.btn_passed, View.INVISIBLE);
        }
    }

    /**
     * orderId is the application's aprId, and status "1" passes while "2" refuses. Nothing changes
     * on screen while the request runs, and only onSuccess is overridden.
     */
    private void auditApply(final String orderId, final String status, final BaseViewHolder holder) {
        d request = (d) a_2.b(ApiUrls.AUDIT_CHILD_APPLY)
                .a(context)
                .a("status", status)
                .a("aprId", orderId);
        request.a(new JsonCallback() {
            @Override
            public void onSuccess(String s, e call, ac httpResponse) {
                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                // On status 200 the new status is kept for later binds, and this holder's buttons
                // are switched only while it still shows the same application; other responses change nothing.
                if (baseModel.getStatus() == 200) {
                    // Stored before the holder check so the result survives even if the row was
                    // recycled in the meantime.
                    auditedStatus.put(orderId, status);
                    // For example, if the holder was rebound to application B before A's response
                    // arrives, boundAprIds gives B. A's result is then only stored and B's buttons
                    // stay as they are.
                    if (!orderId.equals(boundAprIds.get(holder))) {
                        return;
                    }
                    if (status.equals("1")) {
                        holder.setVisibility2(R.id.btn_pass, View.INVISIBLE);
                        holder.setVisibility2(R.id.btn_refuse, View.INVISIBLE);
                        holder.setVisibility2(R.id.btn_passed, View.VISIBLE);
                    } else if (status.equals("2")) {
                        holder.setVisibility2(R.id.btn_pass, View.INVISIBLE);
                        holder.setVisibility2(R.id.btn_refuse, View.VISIBLE);
                        holder.setVisibility2(R.id.btn_passed, View.INVISIBLE);
                        holder.setEnabled2(R.id.btn_refuse, false);
                    }
                }
            }
        });
    }
}
