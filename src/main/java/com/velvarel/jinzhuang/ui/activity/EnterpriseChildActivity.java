/*
 * Shows the result of binding to a main account, chosen by the integer "type" and the string
 * "entMobile" passed in the starting Intent. initData sets the title, the back button and the
 * state image, and shows or hides the failure texts and the rebind button. The rebind button opens
 * EnterprisePersionActivity so the account type can be chosen again. Views are injected through
 * @Bind, so the fields stay null until binding has run.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

/**
 * 员工绑定主界面
 */
public class EnterpriseChildActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btn_bind)
    Button btn_bind;//重新绑定

    @Bind(R.id.iv_state)
    ImageView iv_state;
    @Bind(R.id.tv_bin_account)
    TextView tv_bin_account;//绑定账号
    @Bind(R.id.tv_bind_fail)
    TextView tv_bind_fail;
    @Bind(R.id.tv_explain1)
    TextView tv_explain1;
    @Bind(R.id.tv_explain2)
    TextView tv_explain2;
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_enterprise_child;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("绑定主账号");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "type" yields -1, which matches neither branch, so the views keep whatever the
        // layout file gives them.
        int type=getIntent().getIntExtra("type",-1);
        String entMobile=getIntent().getStringExtra("entMobile");
        if (type==1){
            //审核状态，1已通过，2不通过
            iv_state.setImageResource(R.mipmap.enterprise_bind_success);
            tv_bin_account.setText("您已经绑定主账号:"+entMobile);
            // INVISIBLE keeps the failure text's space in the layout, while the button and the
            // explanation texts use GONE and take no space.
            tv_bind_fail.setVisibility(View.INVISIBLE);
            btn_bind.setVisibility(View.GONE);
            tv_explain1.setVisibility(View.GONE);
            tv_explain2.setVisibility(View.GONE);
        }else if (type==2){
            iv_state.setImageResource(R.mipmap.enterprise_bind_fail);
            // In the rejected case, every view hidden in the approved branch is made visible
            // again, so the rebind button can be reached.
            tv_bin_account.setText("您绑定主账号:"+entMobile);
            tv_bind_fail.setVisibility(View.VISIBLE);
            btn_bind.setVisibility(View.VISIBLE);
            tv_explain1.setVisibility(View.VISIBLE);
            tv_explain2.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        //点击重新绑定
        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EnterpriseChildActivity.this,EnterprisePersionActivity.class));
            }
        });
    }
}
