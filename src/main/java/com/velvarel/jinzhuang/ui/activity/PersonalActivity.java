/*
 * Shows the signed-in user's profile and sends taps on its rows and buttons to other screens.
 * initView requests ApiUrls.PERSON_INFO. On status 200 it fills the text views, saves entName,
 * carNum and memberType through SpUtil, and keeps the reply in personModel and personData.
 * initData sets up the title bar and registers RefreshReceiver for the "personal_centor_refresh"
 * action. Each such broadcast calls initView again, and onDestroy unregisters the receiver. The
 * click handlers read personModel, so the enterprise and power buttons start nothing until a reply
 * has arrived.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.ImageLoader;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.PersonModel;
import com.velvarel.jinzhuang.ui.costomview.CircleImageView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.a_2;
import com.lzy.a.h.d;

/**
 * 个人中心
 */
public class PersonalActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btn_setting)
    Button btn_setting;
    @Bind(R.id.btn_recharge)
    Button btn_recharge;
    @Bind(R.id.tv_nick_name)
    TextView tv_nick_name;
    @Bind(R.id.tv_mobil)
    TextView tv_mobil;
    @Bind(R.id.tv_car_number)
    TextView tv_car_number;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_integral)
    TextView tv_integral;
    @Bind(R.id.head_portrait)
    CircleImageView head_portrait;
    @Bind(R.id.ll_my_account)
    LinearLayout ll_my_account;
    @Bind(R.id.ll_integral)
    LinearLayout ll_integral;
    @Bind(R.id.tv_car_num_list)
    TextView tv_car_num_list;
    @Bind(R.id.tv_coupon)
    TextView tv_coupon;
    @Bind(R.id.tv_invoice)
    TextView tv_invoice;
    @Bind(R.id.btn_share)
    Button btn_share;
    @Bind(R.id.btn_enterprise)
    Button btn_enterprise;
    @Bind(R.id.btn_elec_many)
    Button btn_elec_many;
    @Bind(R.id.tv_share)
    TextView tv_share;
    @Bind(R.id.btn_commerce_cooperate)
    Button btn_commerce_cooperate;
    @Bind(R.id.tv_charge_record)
    TextView tv_charge_record;
    @Bind(R.id.btn_collect)
    Button btn_collect;
    @Bind(R.id.btn_red_packet)
    Button btn_red_packet;
    /**
     * Holds the most recent parsed reply and is replaced on each reload. It is null before the
     * first reply, which is why the enterprise and power handlers check it.
     */
    private PersonModel personModel;
    /**
     * Holds the data of the last status-200 reply and is sent to the edit screen as the "data"
     * extra. It stays null if no successful reply has come.
     */
    private PersonModel.Data personData;
    /**
     * The same instance must be passed to registerReceiver in initData and to unregisterReceiver
     * in onDestroy.
     */
    RefreshReceiver refreshReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("个人中心");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        // The "编辑" text opens DataEditActivity. personData is attached only when it has loaded, so
        // the editor can also open with no "data" extra.
        titleBar.setRightText("编辑", getResources().getColor(R.color.white), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalActivity.this, DataEditActivity.class);
                if (personData != null) {
                    intent.putExtra("data", personData);
                }
                startActivity(intent);
            }
        });
        titleBar.setLeftDrawable(R.mipmap.back_white);
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // A broadcast with exactly this action string reaches RefreshReceiver, which reloads the
        // profile.
        intentFilter.addAction("personal_centor_refresh");
        // Registered on this activity; onDestroy makes the matching unregister call.
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void initView() {
        ((d) a_2.b(ApiUrls.PERSON_INFO)
                .a(this))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        // Lets JsonCallback's own handling of the reply run before the body is
                        // parsed here.
                        super.a(s, call, response);
                        // s is the response body. It is parsed and stored in personModel whatever
                        // its status, so the click handlers see the latest reply even when it was
                        // not 200.
                        personModel = JsonUtils.fromJson(s, PersonModel.class);
                        // There are three outcomes: 200 fills the page, 403 closes the screen, and
                        // any other status shows the server's message as a toast.
                        if (personModel.getStatus() == 200) {
                            // These three values are stored through SpUtil under these keys.
                            // memberType is the same string the enterprise handler later compares
                            // with "1", "2" and "3".
                            SpUtil.put(PersonalActivity.this, "entName", personModel.getData().getEntName());
                            SpUtil.put(PersonalActivity.this, "carNum", personModel.getData().getCarNum());
                            SpUtil.put(PersonalActivity.this, "memberType", personModel.getData().getMemberType());
                            // personData is set only in the 200 branch, so a later failed reload
                            // keeps the previous data for the edit screen.
                            personData = personModel.getData();
                            tv_nick_name.setText(personModel.getData().getNickname());
                            tv_mobil.setText(personModel.getData().getMobile());
                            tv_car_number.setText(personModel.getData().getCarNum());
                            tv_money.setText(personModel.getData().getAccount());
                            tv_integral.setText(personModel.getData().getPoint());
                            // Only a non-empty headImg is loaded. With null or "" the avatar keeps
                            // whatever image it already shows.
                            if (!TextUtils.isEmpty(personModel.getData().getHeadImg())) {
                                ImageLoader.load(PersonalActivity.this, personModel.getData().getHeadImg(), head_portrait);
                            }
                            // Member type "1" makes the share button and its label visible. Other
                            // types leave them as the layout or an earlier reload set them.
                            if (personModel.getData().getMemberType().equals("1")) {
                                btn_share.setVisibility(View.VISIBLE);
                                tv_share.setVisibility(View.VISIBLE);
                            }

                        } else if (personModel.getStatus() == 403) {
                            // A 403 reply closes the page without showing any message.
                            finish();
                        } else {
                            // Covers every status other than 200 and 403, showing the message text
                            // from the same reply.
                            ToastUtil.show(PersonalActivity.this, personModel.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // The back arrow set in initData only finishes this activity.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, SettingActivity.class));
            }
        });
        //充值
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, RechargeActivity.class));
            }
        });
        //我的账户
        ll_my_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalActivity.this, MyAccountActivity.class);
                startActivity(intent);
            }
        });
        //车牌列表
        tv_car_num_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, CarNumListActivity.class));
            }
        });
        //优惠券
        tv_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, CouponActivity.class));
            }
        });
        //发票管理
        tv_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, InvoiceActivity.class));
            }
        });

        //分享
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, ShareActivity.class));
            }
        });
        //收费记录
        tv_charge_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, ChargeRecordActivity.class));
            }
        });
        //收藏
        btn_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, MyCollectionActivity.class));
            }
        });
        //企业管理
        btn_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by member type. For type "1" it also checks applySubRecordStatus: "3",
                // "6" or "7" open EnterprisePersionActivity with type 3, and "0" or "4" open it
                // with type 0. Status "1" or "2" opens EnterpriseChildActivity with that type and
                // entMobile. Member type "2" opens EnterpriseParentActivity, and "3" opens
                // EnterpriseChildActivity with type 1. Any other value, or no loaded data, does
                // nothing.
                if (personModel != null && personModel.getData() != null) {
                    if (personModel.getData().getMemberType().equals("1")) {
                        // For example, status "6" lands here and opens the personal enterprise
                        // screen with type 3.
                        if (personModel.getData().getApplySubRecordStatus().equals("3") || personModel.getData().getApplySubRecordStatus().equals("7") || personModel.getData().getApplySubRecordStatus().equals("6")) {
                            startActivity(new Intent(PersonalActivity.this, EnterprisePersionActivity.class).putExtra("type", 3));
                        } else {
                            // Statuses "0" and "4" both map to type 0. A status not listed, such
                            // as "5", starts no screen.
                            if (personModel.getData().getApplySubRecordStatus().equals("0")) {
                                startActivity(new Intent(PersonalActivity.this, EnterprisePersionActivity.class).putExtra("type", 0));
                            } else if (personModel.getData().getApplySubRecordStatus().equals("1")) {
                                startActivity(new Intent(PersonalActivity.this, EnterpriseChildActivity.class).putExtra("type", 1).putExtra("entMobile", personModel.getData().getEntMobile()));
                            } else if (personModel.getData().getApplySubRecordStatus().equals("2")) {
                                startActivity(new Intent(PersonalActivity.this, EnterpriseChildActivity.class).putExtra("type", 2).putExtra("entMobile", personModel.getData().getEntMobile()));
                            } else if (personModel.getData().getApplySubRecordStatus().equals("4")) {
                                startActivity(new Intent(PersonalActivity.this, EnterprisePersionActivity.class).putExtra("type", 0));
                            }
                        }
                    } else if (personModel.getData().getMemberType().equals("2")) {
                        startActivity(new Intent(PersonalActivity.this, EnterpriseParentActivity.class));
                    } else if (personModel.getData().getMemberType().equals("3")) {
                        // Member type "3" gets the same extras as member type "1" with status "1":
                        // type 1 plus entMobile.
                        startActivity(new Intent(PersonalActivity.this, EnterpriseChildActivity.class).putExtra("type", 1).putExtra("entMobile", personModel.getData().getEntMobile()));
                    }
                }
            }
        });
        //电力增容
        btn_elec_many.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by elecType. "1" opens ApplyElecManyActivity, with type 0 when
                // applyElecManyStatus is "0" and type 2 for any other status. "2" opens
                // ElctManyActivity. Another value, a null elecType or no loaded data does nothing.
                if (personModel != null && personModel.getData() != null && personModel.getData().getElecType() != null) {
                    if (personModel.getData().getElecType().equals("1")) {
                        if (personModel.getData().getApplyElecManyStatus().equals("0")) {
                            startActivity(new Intent(PersonalActivity.this, ApplyElecManyActivity.class).putExtra("type", 0));
                        } else {
                            startActivity(new Intent(PersonalActivity.this, ApplyElecManyActivity.class).putExtra("type", 2));
                        }
                    } else if (personModel.getData().getElecType().equals("2")) {
                        startActivity(new Intent(PersonalActivity.this, ElctManyActivity.class));
                    }
                }
            }
        });
        //商务合作
        btn_commerce_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, CommerceActivity.class));
            }
        });
        //我的红包
        btn_red_packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, MyRedPacketActivity.class));
            }
        });
    }

    /**
     * Reloads the profile on every "personal_centor_refresh" broadcast by calling initView, which
     * sends a fresh request. The page is redrawn when that reply arrives.
     */
    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in initData, so broadcasts no longer call initView on a
        // destroyed activity.
        super.onDestroy();
        //unregisterReceiver
        this.unregisterReceiver(refreshReceiver);
    }

}
