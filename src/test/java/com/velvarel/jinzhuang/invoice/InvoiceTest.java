/*
 * Runs the invoice flows end to end: the personal invoice centre with its charge-order and super
 * VIP tabs, a personal application through to the PDF share, and the enterprise monthly invoice
 * with new and dedicated titles, mailing addresses and details. Orders come from
 * InvoiceBase.charge, which starts a charge on gun 10100101, polls its status once per minute
 * passed, then stops it. Screens are reached from the Mine tab or from the next started intent.
 * When a child screen finishes, its result is handed back to the parent by hand with
 * receiveResult. Server state is checked by posting to the API paths the app uses, and
 * historyPages counts reloads of the personal history.
 */
package com.velvarel.jinzhuang.invoice;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.os.Environment;
import java.io.File;

import app.dialog.ActionDialog;
import app.dialog.DetailSheetDialog;
import com.velvarel.jinzhuang.module.mine.activity.EditInvoiceActivity;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceDetailsActivity;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal invoices: the invoice centre, applying, the details and the PDF share. */
public class InvoiceTest extends InvoiceBase {

    @Test
    public void centreListsTwoOrdersAndTotalsTheChoice() {
        login(MEMBER);
        // Two charges, of five and three polls, so the orders tab must list two orders.
        charge("10100101", 5);
        charge("10100101", 3);
        MainActivity main = startAtMine();
        InvoiceActivity centre = openFromMine(main, R.id.tv_offer_invoice);
        // The fragments are taken by index: 0 is the charge-order tab, 1 the super VIP tab and 2
        // the history.
        androidx.fragment.app.Fragment orders = centre.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = orders.getView().findViewById(R.id.recyclerView);
        waitFor("two orders", () -> count(list) == 2);
        Button open = orders.getView().findViewById(R.id.btnOpt);
        shownRow(list, 0);
        shownRow(list, 1);
        onScreen(open);
        ((CheckBox) orders.getView().findViewById(R.id.cbChooseAll)).setChecked(true);
        // The total with every order chosen, kept so that a smaller choice can be compared against
        // it.
        String all = ((android.widget.TextView) orders.getView().findViewById(R.id.tvPrice)).getText().toString();
        assertTrue(open.isEnabled());
        // An id of 0 makes clickRow click the row itself, which toggles that order's choice and
        // changes the total.
        clickRow(list, 0, 0);
        String one = ((android.widget.TextView) orders.getView().findViewById(R.id.tvPrice)).getText().toString();
        assertFalse(all.equals(one));

        ((ViewPager) centre.findViewById(R.id.view_page)).setCurrentItem(1);
        // Read only after setCurrentItem(1); the wait below also covers the page's view not yet
        // existing.
        androidx.fragment.app.Fragment vas = centre.getSupportFragmentManager().getFragments().get(1);
        waitFor("two super VIP orders", () -> vas.getView() != null && count(vas.getView().findViewById(R.id.recyclerView)) == 2);
        clickRow(vas.getView().findViewById(R.id.recyclerView), 0, 0);   // one row first, then all
        ((CheckBox) vas.getView().findViewById(R.id.cbChooseAll)).setChecked(true);
        // With both super VIP orders chosen, the total shown is their sum, 69.8元.
        assertEquals("69.8元", ((android.widget.TextView) vas.getView().findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void applyWithATitleFoundByKeywordThenShareThePdf() {
        login(MEMBER);
        charge("10100101", 5);
        MainActivity main = startAtMine();
        InvoiceActivity centre = openFromMine(main, R.id.tv_offer_invoice);
        androidx.fragment.app.Fragment orders = centre.getSupportFragmentManager().getFragments().get(0);
        waitFor("the order and the history's first page", () -> {
            // Each check advances the looper by 500 ms, so the delayed refresh gets time to fire
            // between checks.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);   // the lists load on autoRefresh's delayed animation
            return count(orders.getView().findViewById(R.id.recyclerView)) == 1 && historyPages() > 0;
        });
        ((CheckBox) orders.getView().findViewById(R.id.cbChooseAll)).setChecked(true);
        orders.getView().findViewById(R.id.btnOpt).performClick();
        // The intent is kept so that the edit screen's result can be delivered back to the centre
        // later.
        android.content.Intent apply = nextStarted();
        EditInvoiceActivity edit = launch(apply);
        assertFalse(edit.findViewById(R.id.et_company_phone).isShown());     // a normal invoice asks for no bank details
        type(edit, R.id.et_rise, "金桩");
        // Typing a title starts a keyword search for saved titles; the wait only checks that the
        // query reached the server.
        waitFor("the titles found", () -> server.requestedPaths().contains("invoice/queryInvoiceInfo"));
        type(edit, R.id.et_receiver_name, "王大明");
        type(edit, R.id.et_link_phone, "13800138000");
        type(edit, R.id.et_consignee_address, "广州市天河区体育西路1号");
        type(edit, R.id.et_email, "wang@example.com");
        click(edit, R.id.btn_opt);
        assertEquals("请补全信息", toast());          // the tax number is still empty
        type(edit, R.id.et_tax_num, "91440101MA59J8N01X");
        click(edit, R.id.btn_opt);
        // shown returns the first showing dialog of the given type, here the confirmation sheet
        // that lists the entered details.
        DetailSheetDialog confirm = shown(DetailSheetDialog.class);
        android.view.ViewGroup rows = confirm.findViewById(R.id.line);
        onScreen(rows.getChildAt(1));
        onScreen(rows.getChildAt(rows.getChildCount() - 1));
        // The first, last and confirm rows are checked on screen before the application is
        // confirmed.
        onScreen(confirm.findViewById(R.id.mButton5));
        confirm.findViewById(R.id.mButton5).performClick();
        waitFor("the application", () -> shown(ActionDialog.class) != null);
        // Dismissing the success dialog is what finishes the edit screen with isSuccess set to
        // true.
        shown(ActionDialog.class).dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("isSuccess", false));

        // the centre shows the history, reloaded
        int pages = historyPages();
        shadowOf(centre).receiveResult(apply, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The centre reacts to the successful result by switching to the history page, index 2.
        assertEquals(2, ((ViewPager) centre.findViewById(R.id.view_page)).getCurrentItem());
        androidx.fragment.app.Fragment history = centre.getSupportFragmentManager().getFragments().get(2);
        RecyclerView list = history.getView().findViewById(R.id.recyclerView);
        waitFor("the application in the history", () -> {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            // A load count above the snapshot shows the history really reloaded, not that an
            // earlier page held the row.
            return historyPages() > pages && count(list) == 1;
        });
        clickRow(list, 0, 0);
        InvoiceDetailsActivity details = launch(nextStarted());
        for (int id : new int[]{R.id.ll_con_info, R.id.ll_invoice_info}) {
            android.view.ViewGroup info = details.findViewById(id);
            onScreen(info.getChildAt(0));
            onScreen(info.getChildAt(info.getChildCount() - 1));
        }
        // Storage permissions are granted before sharing, as the share writes the PDF to external
        // storage.
        shadowOf(details.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.btn_share).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "jinzhuang");
        // Exactly one file over 100 bytes must appear in the app's folder on external storage.
        waitFor("the PDF saved", () -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 100);
    }

    @Test
    public void enterpriseInvoiceForTheMonthChosenRightAfterAddingTheTitle() {
        login(MAIN);
        charge("10100101", 5);
        // Two charges by the main account show as a single month row on the enterprise screen.
        charge("10100101", 3);
        com.velvarel.jinzhuang.module.mine.activity.MainCompanyAccountActivity account = openFromMine(startAtMine(), R.id.tv_company_account);
        click(account, R.id.tv_invoice);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceActivity ent = launch(nextStarted());
        RecyclerView months = ent.findViewById(R.id.recycler_view);
        waitFor("the month", () -> count(months) == 1);
        Button submit = ent.findViewById(R.id.btn_submit_invoice);
        ((CheckBox) ent.findViewById(R.id.checkbox_select)).setChecked(true);
        waitFor("the month's total over the minimum", submit::isEnabled);
        submit.performClick();
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceSelectInfoActivity info = launch(nextStarted());
        // no title saved yet: the title screen opens first, then the application goes on with the months chosen
        android.content.Intent add = nextStarted();
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceAddInfoActivity title = launch(add);
        assertTrue(((android.widget.RadioButton) title.findViewById(R.id.rb_email_about_show)).isChecked());   // a new title: the first kind chosen
        // The second title kind is chosen; the server later reports it as invoiceType "3".
        title.findViewById(R.id.rb_money).performClick();
        type(title, R.id.et_invoice_title, "金桩科技有限公司");
        type(title, R.id.et_duty_paragraph, "91440101MA59J8N01X");
        type(title, R.id.et_email, "fin@example.com");
        click(title, R.id.btn_sure);
        waitFor("the title saved", title::isFinishing);
        assertTrue(post("invoice/selectMemberInvoiceInfoById", "").contains("\"invoiceType\":\"3\""));
        // The title screen's result is passed to the info screen by hand, which then shows the
        // saved title.
        shadowOf(info).receiveResult(add, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());
        assertEquals("金桩科技有限公司", text(info, R.id.tv_invoice_title));
        click(info, R.id.btn_next);
        waitFor("the application", info::isFinishing);
        assertEquals("申请成功，请等待工作人员审核", toast());
        // The enterprise record list must carry the new title, proving the application was stored.
        assertTrue(post("invoice/listPageEntQueryInvoiceRecord", "").contains("\"invoiceTitle\":\"金桩科技有限公司\""));
    }

    @Test
    public void dedicatedTitleWithLicencesThenTheMailAddressesThenTheDetails() throws Exception {
        login(MAIN);
        charge("10100101", 5);
        // A type 3 title and two addresses are saved through the API, so the test starts from an
        // existing title.
        post("invoice/saveOrUpdateMemberInvoiceInfo", "invoiceType=3&invoiceTitle=金桩科技有限公司&companyCredit=91440101MA59J8N01X&companyEmail=fin@example.com");
        post("invoice/saveInvoiceAddress", "address=天河区体育西路1号&addressee=王大明&addresseeTel=13800138000&postcode=510000");
        post("invoice/saveInvoiceAddress", "address=越秀区中山五路2号&addressee=李小红&addresseeTel=13700137000&postcode=510030");
        com.velvarel.jinzhuang.module.mine.activity.MainCompanyAccountActivity account = openFromMine(startAtMine(), R.id.tv_company_account);
        click(account, R.id.tv_invoice);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceActivity ent = launch(nextStarted());
        waitFor("the month", () -> count(ent.findViewById(R.id.recycler_view)) == 1);
        ((CheckBox) ent.findViewById(R.id.checkbox_select)).setChecked(true);
        waitFor("the total over the minimum", ent.findViewById(R.id.btn_submit_invoice)::isEnabled);
        ent.findViewById(R.id.btn_submit_invoice).performClick();
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceSelectInfoActivity info = launch(nextStarted());
        click(info, R.id.tv_alter);
        android.content.Intent alter = nextStarted();
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceAddInfoActivity title = launch(alter);
        click(title, R.id.rb_email_about_show);        // dedicated: company fields and three licences
        assertFalse(title.findViewById(R.id.et_email).isShown());          // the other kind's field hidden
        int[] fields = {R.id.et_co_address, R.id.et_co_office_num, R.id.et_co_bank_deposit, R.id.et_co_bank_account_num,
                R.id.et_co_register_address, R.id.et_registration_telephone};
        // All six company fields get the same value, so the details screen can later be checked
        // for showing the company's values.
        for (int f : fields) type(title, f, "020-1234567");
        click(title, R.id.btn_sure);
        // Saving without the three licences is refused with the qualification-certificate hint.
        assertEquals(title.getString(R.string.qualification_certificate_input_hit), toast());
        pickPicture(title, R.id.cl_qualification_certificate, "q.jpg");
        pickPicture(title, R.id.cl_business_license, "l.jpg");
        pickPicture(title, R.id.cl_billing_info, "b.jpg");
        // Uploads land under java.io.tmpdir in upyun/sample-image, in the folder named by the
        // saved upload_company_image_path.
        File uploads = new File(System.getProperty("java.io.tmpdir"), "upyun/sample-image/" + app.util.common.SpUtils.getString("upload_company_image_path"));
        waitFor("three licences uploaded", () -> new File(uploads, "b.jpg").isFile()
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.message) != null));   // the loading dialog
        click(title, R.id.btn_sure);
        waitFor("the title saved", title::isFinishing);
        shadowOf(info).receiveResult(alter, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());
        // After the change to the dedicated kind, the server reports invoiceType "1".
        assertTrue(post("invoice/selectMemberInvoiceInfoById", "").contains("\"invoiceType\":\"1\""));

        click(info, R.id.btn_next);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceMailAddressActivity mail = launch(nextStarted());
        RecyclerView addresses = mail.findViewById(R.id.recyclerView);
        waitFor("two addresses", () -> count(addresses) == 2);
        shownRow(addresses, 0);
        shownRow(addresses, 1);
        // Deleting row 0 removes the first address, the only one in 天河区, as the later list check
        // confirms.
        clickRow(addresses, 0, R.id.ll_delete);
        waitFor("one address left", () -> count(addresses) == 1);
        clickRow(addresses, 0, R.id.ll_edit);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceMailAddressAddAlterActivity edit = launch(nextStarted());
        // Only the postcode is changed, to 510031, which the address list on the server must then
        // contain.
        type(edit, R.id.et_postcode, "510031");
        click(edit, R.id.btn_sure);
        waitFor("the address edited", edit::isFinishing);
        click(mail, R.id.tv_add_new_address);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceMailAddressAddAlterActivity add = launch(nextStarted());
        click(add, R.id.btn_sure);
        // An empty new-address form is refused with the mailing-address hint, and the screen stays
        // open.
        assertEquals(add.getString(R.string.please_input_mailing_address_hint), toast());
        type(add, R.id.et_mailing_address, "海珠区新港西路3号");
        type(add, R.id.et_address, "张三");
        type(add, R.id.et_phone_num, "13600136000");
        type(add, R.id.et_postcode, "510300");
        click(add, R.id.btn_sure);
        waitFor("the address added", add::isFinishing);
        String list = post("invoice/getInvoiceAddressListByMemberId", "");
        // The reply is the assertion message; it must hold the edited postcode and the new address
        // but not the deleted one.
        assertTrue(list, list.contains("510031") && list.contains("海珠区") && !list.contains("天河区"));
        // Row 0's default checkbox is ticked before applying, so the application has a mailing
        // address.
        clickRow(addresses, 0, R.id.cb_is_default);
        click(mail, R.id.btn_ApplyInvoice);
        waitFor("the application", mail::isFinishing);

        // The history list is found in the ViewPager's second child view.
        RecyclerView history = ((ViewPager) ent.findViewById(R.id.view_page)).getChildAt(1).findViewById(R.id.recycler_view);
        waitFor("the application in the history", () -> count(history) == 1);
        clickRow(history, 0, 0);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceDetailsActivity details = launch(nextStarted());
        assertEquals("020-1234567", text(details, R.id.tv_CoAddress));      // the company's, not the mailing address
        assertEquals("020-1234567", text(details, R.id.tv_CoOfficeNum));    // not the addressee's phone
        click(details, R.id.tv_ToDetailed);
        com.velvarel.jinzhuang.module.mine.activity.EntInvoiceDetailsOrderActivity orders = launch(nextStarted());
        waitFor("the application's order", () -> {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);   // the list loads on autoRefresh's delayed animation
            return count(orders.findViewById(R.id.recyclerView)) >= 1;
        });
    }

    private static int historyPages() {
        // Each load of the personal history requests this path once, so the count grows by one per
        // page loaded.
        return java.util.Collections.frequency(server.requestedPaths(), "invoice/listPageQueryInvoiceRecord");
    }

    /**
     * Returns the first showing dialog of the given type, or null when none is showing.
     */
    private static <T extends android.app.Dialog> T shown(Class<T> type) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }
}
