/*
 * Drives the enterprise-account screens under Robolectric against the test server held in server:
 * binding a member to a main account with an SMS code, the main account approving and then
 * searching its sub-accounts, the sub-account unbinding, applying for a main account, and the
 * sub-account list menu. Each test logs in, then either reaches a screen from the Mine tab through
 * startAtMine and openFromMine or launches it by intent. It checks the widgets and also reads the
 * server's state back through post. Where the review screen is not under test, the application and
 * its approval are made by posting straight to the API.
 */
package com.velvarel.jinzhuang.invoice;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.ApplyCompanyMainActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindComAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.CheckSonAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.CompanyAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.CompanyActivity;
import com.velvarel.jinzhuang.module.mine.activity.MainCompanyAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.SearchChildAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.SonAccountListActivity;
import com.velvarel.jinzhuang.module.mine.activity.UnbindComAccountActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.constant.IntentKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Enterprise accounts: bind to a main account with an SMS code; the main account reviews it; unbind. */
public class CompanyTest extends InvoiceBase {

    @Test
    public void bindToACompanyWithTheCodeSent() {
        login(MEMBER);
        MainActivity main = startAtMine();
        // openFromMine's generic result is cast at this assignment, so if an unbound member's
        // company entry started another screen the test would fail here with a ClassCastException.
        CompanyActivity company = openFromMine(main, R.id.tv_company_account);
        click(company, R.id.tv_bind_com_account);
        BindComAccountActivity bind = launch(nextStarted());
        type(bind, R.id.et_account, MEMBER);
        click(bind, R.id.tv_get_code);
        waitFor("the code sent", () -> text(bind, R.id.tv_get_code).endsWith("秒后重新发送"));   // the reply clears et_code
        // Typed only after the countdown shows, with the latest code the server recorded for
        // MEMBER, so the test needs no fixed code.
        type(bind, R.id.et_code, server.lastSmsCode(MEMBER));
        type(bind, R.id.et_main_phone, "13700137000");            // not a main account
        click(bind, R.id.btn_sure);
        // The refusal leaves the form open, so the same screen is reused with the real main
        // account.
        waitFor("the refusal", () -> "该手机号不是企业主账户".equals(toast()));
        type(bind, R.id.et_main_phone, MAIN);
        click(bind, R.id.btn_sure);
        // The screen closes only when the application succeeds; the person centre then reports the
        // sub-member application status as "0".
        waitFor("the application", () -> bind.isFinishing());
        assertTrue(post("member/selectPersonCenter", "").contains("\"enterpriseSubmemberApplyStatus\":\"0\""));
    }

    @Test
    public void mainAccountApprovesThroughTheReviewListThenFindsTheSubAccount() {
        // applyToTheMainAccount leaves MEMBER logged in, so MAIN must log in to review the
        // application.
        applyToTheMainAccount();
        login(MAIN);
        MainCompanyAccountActivity account = openFromMine(startAtMine(), R.id.tv_company_account);
        click(account, R.id.rl_switch_content);
        // The switch button opens a popup, and its audit entry shows the review list on the same
        // screen.
        tap(popupView(R.id.rl_audit_list));
        RecyclerView checks = account.findViewById(R.id.rv_child_account_check);
        waitFor("the application", () -> count(checks) == 1);
        shownRow(checks, 0);
        clickRow(checks, 0, R.id.button_approve);
        // Approval asks for confirmation first; nothing is sent until the dialog's yes button is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        waitFor("the approval", () -> server.requestedPaths().contains("enterpriseMember/subMember/reviewSubmemberApply"));
        // An approved row stays in the list with its approve button gone, so row 0 can still be
        // read.
        waitFor("the row marked", () -> row(checks, 0).findViewById(R.id.button_approve).getVisibility() == android.view.View.GONE);

        click(account, R.id.tv_search);
        SearchChildAccountActivity search = launch(nextStarted());
        // The search is given only MEMBER's characters from index 7 on, so a partial number must
        // find the sub-account.
        type(search, R.id.et_search, MEMBER.substring(7));
        RecyclerView found = search.findViewById(R.id.recycle_view);
        waitFor("the sub-account found", () -> count(found) == 1);
        onScreen(search.findViewById(R.id.et_search));
        shownRow(found, 0);

    }

    @Test
    public void subAccountSeesItsMainAccountAndUnbinds() {
        applyToTheMainAccount();
        login(MAIN);
        // The approval is posted directly; submemberApplyId 1 must match the single application
        // made just above.
        post("enterpriseMember/subMember/reviewSubmemberApply", "status=1&submemberApplyId=1");
        login(MEMBER);
        // Once bound, the company entry opens the bind screen in its bound state, showing the main
        // account instead of the form.
        BindComAccountActivity bind = openFromMine(startAtMine(), R.id.tv_company_account);
        assertEquals(MAIN, text(bind, R.id.tv_main_account_phone));
        assertFalse(bind.findViewById(R.id.et_main_phone).isShown());    // the form is the unbound state's
        click(bind, R.id.btn_opt);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        // As with the approval, btn_opt unbinds only after the dialog is confirmed, and afterwards
        // memberType is back to "0".
        waitFor("the unbinding", () -> bind.isFinishing());
        assertTrue(post("member/selectPersonCenter", "").contains("\"memberType\":\"0\""));

        // the audit-state screen nothing starts: bound, it offers the unbind screen
        CompanyAccountActivity state = launch(new Intent(RuntimeEnvironment.getApplication(), CompanyAccountActivity.class)
                .putExtra(IntentKey.INTTYEP.name(), 1).putExtra(IntentKey.MOBILE.name(), MAIN));
        // The INTTYEP extra of 1 selects the bound state and the MOBILE extra supplies the phone
        // that is shown.
        assertEquals("您已绑定主账号： " + MAIN, text(state, R.id.tvContent));
        state.findViewById(R.id.right).performClick();
        assertEquals(UnbindComAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void applyForAMainAccountWithNameAddressAndPhoto() throws Exception {
        login(MEMBER);
        CompanyActivity company = openFromMine(startAtMine(), R.id.tv_company_account);
        click(company, R.id.tv_apply_company);
        ApplyCompanyMainActivity apply = launch(nextStarted());
        type(apply, R.id.et_address, "广州市天河区");
        click(apply, R.id.btn_submit);
        assertEquals(apply.getString(2131689779), toast());          // the name is still empty
        type(apply, R.id.et_company_name, "金桩科技有限公司");
        // Goes through the chooser dialog's album entry and returns a small file with a JPEG
        // header as the picked picture.
        pickPicture(apply, R.id.iv_add, "licence.jpg");
        click(apply, R.id.btn_submit);
        waitFor("the application", () -> apply.findViewById(R.id.group_apply_success).getVisibility() == android.view.View.VISIBLE);
        assertFalse(apply.findViewById(R.id.btn_submit).isShown());
        String me = post("member/selectPersonCenter", "");
        // The whole reply is passed as the assertion message, so a failure shows what the person
        // centre returned.
        assertTrue(me, me.contains("\"enterpriseMemberApplyStatus\":\"0\""));
    }

    /** The sub-account list nothing starts: its loaders (start) are empty in the first commit, so both lists
     *  show their empty text; the menu's check entry opens the check screen. */
    @Test
    public void subAccountListMenuOpensTheCheckScreen() {
        applyToTheMainAccount();
        login(MAIN);
        // The sub-account is approved, yet the list below still has to show its empty text.
        post("enterpriseMember/subMember/reviewSubmemberApply", "status=1&submemberApplyId=1");
        SonAccountListActivity list = launch(new Intent(RuntimeEnvironment.getApplication(), SonAccountListActivity.class));
        RecyclerView members = list.findViewById(R.id.recycler_view);
        // count reads a BaseQuickAdapter's data, so it is 0 here while adapter position 0 still
        // holds a view, the empty text read on the next line.
        assertEquals(0, count(members));
        assertEquals(list.getString(R.string.not_son_account), ((TextView) row(members, 0).findViewById(R.id.text)).getText().toString());
        click(list, R.id.rightBtn);
        // rightBtn opens a popup; its tv_to_edit entry starts the check screen.
        popupView(R.id.tv_to_edit).performClick();
        CheckSonAccountActivity check = launch(nextStarted());
        assertEquals(check.getString(R.string.check_son_account), text(check, R.id.title));
        RecyclerView checks = check.findViewById(R.id.mRecyclerView);
        assertEquals(0, count(checks));
        assertEquals(check.getString(R.string.app_sure_remove), ((TextView) row(checks, 0).findViewById(R.id.text)).getText().toString());
    }

    /** The member applies to the main account through the app's API calls (code sent, then applied). */
    private static void applyToTheMainAccount() {
        login(MEMBER);
        // The code must be requested first, since the application is sent with the latest code the
        // server recorded for MEMBER.
        post("enterpriseMember/sendAuthCodeForBindEnt", "mobile=" + MEMBER);
        post("enterpriseMember/subMember/applyEntSubmember", "mobile=" + MEMBER + "&authCode="
                + server.lastSmsCode(MEMBER) + "&entMobile=" + MAIN);
    }
}
