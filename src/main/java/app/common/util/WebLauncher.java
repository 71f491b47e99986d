/*
 * Opens in-app web pages: each method starts WebActivity with the page address under
 * IntentKey.URL.name() and, for some pages, a title under IntentKey.TITLE.name(). A Bundle with
 * putExtras and chained putExtra calls give the same extras. openServiceContact also sets a
 * WEB_TYPE from RuleType.SERVICE. openUrl is the only method that adds FLAG_ACTIVITY_NEW_TASK, so
 * the others should get an Activity context. Android rejects starting an activity from a
 * non-Activity context without that flag.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;

import app.constant.IntentKey;
import app.constant.RuleType;

public class WebLauncher {
    public static void openChargeRanking(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://wxchannel.charging.example/saas-wechat/templates/chargeRanking/index.jsp?memberId=88888888");
        // Titles come from string resources passed to StringUtils.getString. openServiceContact
        // is the exception and reads its title through context.getString.
        bundle.putString(IntentKey.TITLE.name(), com.blankj.utilcode.util.StringUtils.getString(R.string.ele_rank));
        // The title string is resolved when this is called, so it follows the app language at that
        // moment.
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    public static void openSvipAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://wxchannel.charging.example/saas-wechat/templates/ugs/svipAgree.jsp");
        bundle.putString(IntentKey.TITLE.name(), com.blankj.utilcode.util.StringUtils.getString(R.string.super_vip_agreement));
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    /**
     * Sends only a URL, with no title extra, as openMemberSystem does.
     */
    public static void openMemberSystemAlt(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/front/page/ugs/memberSystem0.jsp");
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    public static void openMemberSystem(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/front/page/ugs/memberSystem.jsp");
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    public static void openAboutUs(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/setting/open/jumpAboutUs");
        bundle.putString(IntentKey.TITLE.name(), com.blankj.utilcode.util.StringUtils.getString(R.string.about_us));
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    public static void openServiceContact(Context context) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra(IntentKey.TITLE.name(), context.getString(R.string.online_service))
                .putExtra(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/msg/listPageContact")
                .putExtra(IntentKey.WEB_TYPE.name(), RuleType.SERVICE.getType()));
    }

    public static void openBillExplain(Context context) {
        // Builds the extras with chained putExtra rather than a Bundle; WebActivity receives the
        // same keys.
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/setting/open/jumpBillExplain")
                .putExtra(IntentKey.TITLE.name(), com.blankj.utilcode.util.StringUtils.getString(R.string.invoice_explain)));
    }

    public static void openInvoiceTips(Context context) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra(IntentKey.URL.name(), "https://saastest.charging.example/saas-wechat/templates/enterpriseInvoice/invoiceTips.jsp")
                .putExtra(IntentKey.TITLE.name(), com.blankj.utilcode.util.StringUtils.getString(R.string.invoice_told)));
    }

    /**
     * Privacy policy and use agreement send no title extra, only the URL.
     */
    public static void openPrivacyPolicy(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/front/page/service/privacyPolicy.jsp");
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    public static void openUseAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/setting/open/jumpUseAgreement");
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    public static void openUseGuide(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), "https://appchannel.charging.example/saas-app/setting/open/jumpUseGuide");
        bundle.putString(IntentKey.TITLE.name(), com.blankj.utilcode.util.StringUtils.getString(R.string.operation_doc));
        context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
    }

    /**
     * The address is passed on exactly as given, and a null url is stored as null.
     */
    public static void openUrl(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.URL.name(), url);
        Intent intent = new Intent(context, WebActivity.class);
        // NEW_TASK lets this start from any context, including an application context; it also
        // applies when called from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
