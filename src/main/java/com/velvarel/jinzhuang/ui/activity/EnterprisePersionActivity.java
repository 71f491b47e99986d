/*
 * Lets the user choose between binding as an employee, which opens BindParentActivity, and
 * applying as an enterprise owner, which opens ApplyEnterpriseActivity. The "type" extra from the
 * starting Intent decides whether the choice is offered at all.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

/**
 * 企业账号选择界面（员工账号或企业主账号）
 */
public class EnterprisePersionActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btn_enterprise_child)
    Button btn_enterprise_child;//员工绑定
    @Bind(R.id.btn_enterprise_parent)
    Button btn_enterprise_parent;//企业主账号
    @Bind(R.id.tv_appling)
    TextView tv_appling;//正在申请中

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_enterprise_persion;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 3. Only 0 changes anything, hiding both buttons and showing
        // the in-progress text, so any other value leaves the choice available.
        int type = getIntent().getIntExtra("type",3);
        titleBar.setTitle("企业账号");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (type==0){
            tv_appling.setVisibility(View.VISIBLE);
            btn_enterprise_child.setVisibility(View.GONE);
            btn_enterprise_parent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

        // Listeners are attached even when type is 0; the buttons are GONE then, so they cannot be
        // tapped.
        btn_enterprise_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EnterprisePersionActivity.this, BindParentActivity.class));
            }
        });

        btn_enterprise_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EnterprisePersionActivity.this,ApplyEnterpriseActivity.class));
            }
        });

    }
}
