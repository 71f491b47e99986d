/*
 * Logs the seed member in, starts the app and opens the Mine tab, then checks what the tab shows
 * and where its entries lead. Each test reads the tab's views by id and waits for the values the
 * server sends. It then takes the next started intent to see which screen a click opened. Pending
 * main-thread work is run between clicks, so that one click's effects are not read as the next
 * one's.
 */
package com.velvarel.jinzhuang.mine;

import android.view.View;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.fragment.MineFragment;
import com.velvarel.jinzhuang.module.mine.activity.*;
import com.velvarel.jinzhuang.module.stake.activity.CommonStakeActivity;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The Mine tab: the person centre, VIP state and sign-in, and its entries. */
public class MineTabTest extends MineTestBase {

    @Test
    public void showsThePersonCentreAndSignsIn() {
        login(PHONE);
        MainActivity main = startApp();
        MineFragment mine = openMineTab(main);
        View root = mine.getView();
        waitFor("the person centre", () -> text(root, R.id.tv_price).equals("200.00"));
        // back from something that only covered the app (paused, not stopped), the tab loads again
        int loads = java.util.Collections.frequency(server.requestedPaths(), "level/showSignIn");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "onPostResume");   // resumes its fragments
        waitFor("the tab loaded again", () -> java.util.Collections.frequency(server.requestedPaths(), "level/showSignIn") > loads);
        assertEquals("老车主", text(root, R.id.tv_nickname));
        // The phone is shown masked, keeping its first three and last four digits, so 13800138000
        // becomes 138****8000.
        assertEquals("138****8000", text(root, R.id.tv_phone));
        assertEquals("1", text(root, R.id.tv_car_num));
        assertEquals("1", text(root, R.id.tv_ticket));          // the one usable coupon (the other expired)
        waitFor("the sign-in state", () -> text(root, R.id.tv_sign_in).equals(mine.getString(R.string.sing_in)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.group_vip_center).getVisibility());

        root.findViewById(R.id.tv_sign_in).performClick();
        waitFor("signed in", () -> text(root, R.id.tv_sign_in).equals(mine.getString(R.string.is_sign)));
        // Once signed in, the control stops taking clicks.
        assertFalse(root.findViewById(R.id.tv_sign_in).isClickable());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        login(PHONE);
        MineFragment mine = openMineTab(startApp());
        // some entries open by the member's state, which the person centre's reply stores
        waitFor("the person centre", () -> SpUtils.getString("memberType") != null);
        // A LinkedHashMap keeps the listed order, so the entries are clicked in this order. Three
        // different entries are expected to open the same web screen.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.tv_personal_info, MineInfoActivity.class);
        entries.put(R.id.tv_business_partner, BusinessPartnerActivity.class);
        entries.put(R.id.tv_common_stake, CommonStakeActivity.class);
        entries.put(R.id.tv_car_num_title, CarNumLibraryActivity.class);
        entries.put(R.id.tv_price_title, MyAccountActivity.class);
        entries.put(R.id.tv_ticket_title, DiscountTicketActivity.class);
        entries.put(R.id.tv_recharge, RechargeActivity.class);
        entries.put(R.id.tv_svip_to_open, OpenSuperVipActivity.class);
        entries.put(R.id.tv_vip_privilege, H5VipActivity.class);
        entries.put(R.id.tv_vip_center, ManyChargeActivity.class);
        entries.put(R.id.tv_to_invite, InviteActivity.class);
        entries.put(R.id.tv_offer_invoice, InvoiceActivity.class);
        entries.put(R.id.iv_tool, ToolActivity.class);
        entries.put(R.id.tv_company_account, CompanyActivity.class);
        entries.put(R.id.iv_notification, ActivityNoticeActivity.class);
        entries.put(R.id.iv_service, WebActivity.class);
        entries.put(R.id.tv_use_guide, WebActivity.class);
        entries.put(R.id.tv_charge_ranking, WebActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            mine.getView().findViewById(e.getKey()).performClick();
            assertEquals(e.getValue().getName(), started());
            // Runs pending main-thread work before the next click, so each started screen is
            // checked against its own click.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void anApprovedMemberGetsTheManyChargeRowAndBothEntriesOpenTheList() {
        login(PHONE);
        // The member is approved before the app starts, so the tab's first load already carries
        // the many-charge row.
        server.approveElecMany(PHONE);
        MineFragment mine = openMineTab(startApp());
        android.view.ViewGroup more = mine.getView().findViewById(R.id.ll_more_module);
        waitFor("the many-charge row", () -> more.getChildCount() > 0);
        android.view.ViewGroup row = (android.view.ViewGroup) more.getChildAt(0);
        assertEquals(mine.getString(R.string.many_charge), ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        // The added row and the VIP-centre entry must both open the many-charge list, with the
        // list shown and the application group hidden.
        for (View entry : new View[]{row, mine.getView().findViewById(R.id.tv_vip_center)}) {
            entry.performClick();
            ManyChargeActivity list = launch(nextStarted());
            assertEquals(View.VISIBLE, list.findViewById(R.id.smartRefreshLayout).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.group_apply).getVisibility());
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void entriesThatNeedALoginOpenLoginFirst() {
        login(PHONE);
        MineFragment mine = openMineTab(startApp());
        // The token is removed only after the tab has loaded. Each entry must therefore check the
        // login at click time rather than rely on the tab's earlier state.
        SpUtils.remove("token");
        for (int id : new int[]{R.id.tv_business_partner, R.id.tv_common_stake, R.id.tv_svip_to_open}) {
            mine.getView().findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), started());
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }
}
