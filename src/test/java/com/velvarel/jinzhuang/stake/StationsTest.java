/*
 * Checks station search, the station list, station details and the member's own stations, each
 * reached from the main screen's Home tab. Tests open a screen through fromHome or a row click,
 * then wait while the main looper runs until the adapters hold the expected number of rows or the
 * expected first station id. Filter, sort and area changes are tied to fresh replies by counting
 * the list request path in the server log before and after each change. Some tests log in as
 * MEMBER or make server calls first, because recent stations, favourites and notices depend on
 * server state. Pop-up lists are reached through popupView and shownRow, and row clicks go through
 * clickRow, which lays the screen out before clicking.
 */
package com.velvarel.jinzhuang.stake;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.ActivityCenterActivity;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.main.activity.NotificationActivity;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.stake.activity.AroundMapActivity;
import com.velvarel.jinzhuang.module.charge.activity.ChargeDetailsActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.stake.activity.CommonStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.SearchActivity;
import com.velvarel.jinzhuang.module.stake.activity.SearchRelatedActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import app.constant.IntentKey;
import app.dialog.TimeParagraphDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Station list, search, details and the member's stations, each reached from the Home tab. */
public class StationsTest extends StationsBase {

    /** Opens a screen from the Home tab by clicking the view with that id. */
    private static <T extends Activity> T fromHome(int id) {
        // Each call builds a new main screen through startMain, so every screen opened this way
        // comes from a fresh Home tab.
        MainActivity main = startMain();
        main.findViewById(id).performClick();
        return launch(nextStarted());
    }

    @Test
    public void searchFindsStationsAndPlacesKeepsHistoryAndFindsNothingForUnknown() {
        SearchActivity s = fromHome(R.id.et_search);
        // Before any search, the results link is not shown.
        assertFalse(s.findViewById(R.id.tv_more_related_address).isShown());     // no results area before a search
        RecyclerView stations = s.findViewById(R.id.rv_related_stations);
        RecyclerView places = s.findViewById(R.id.rv_related_address);
        // The keyword is expected to match one station and at least one place.
        search(s, "体育");
        waitRunning("the results", () -> count(stations) == 1 && count(places) >= 1);
        assertEquals("查看更多相关地址", ((TextView) s.findViewById(R.id.tv_more_related_address)).getText().toString());
        clickRow(s, stations, 0);
        // The single station row opens station 101.
        assertEquals(101, nextStarted().getIntExtra(IntentKey.DATA.name(), 0));

        // An unknown keyword shows the empty tip and changes the link's label.
        search(s, "不存在的站");
        waitRunning("no results", () -> s.findViewById(R.id.tv_no_stations_tip).getVisibility() == View.VISIBLE
                && "没有搜索结果".equals(((TextView) s.findViewById(R.id.tv_more_related_address)).getText().toString()));

        // the keywords are kept: a new search screen shows them as tags
        SearchActivity again = launch(new Intent(s, SearchActivity.class));
        com.zhy.view.flowlayout.TagFlowLayout tags = again.findViewById(R.id.fl_history);
        waitRunning("the history tags", () -> tags.getAdapter() != null && tags.getAdapter().getCount() == 2);
    }

    @Test
    public void twoSpokenPhrasesFillTwoSearches() {
        SearchActivity s = fromHome(R.id.et_search);
        // RECORD_AUDIO is granted first so that the voice button can go ahead.
        Shadows.shadowOf(s.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        TextView field = s.findViewById(R.id.et_search);
        for (String phrase : new String[]{"天河体育中心", "海珠充电站"}) {
            // Before each click, the phrase is set under the recognizer's property key, and the
            // field must then hold exactly that phrase.
            System.setProperty(com.iflytek.cloud.SpeechRecognizer.HEARD_PROPERTY, phrase);
            click(s, R.id.iv_second_bottom);
            waitFor("the heard words", () -> phrase.equals(field.getText().toString()));
        }
        // the sheet closed before the words are heard: they fill nothing
        System.setProperty(com.iflytek.cloud.SpeechRecognizer.HEARD_PROPERTY, "白云充电站");
        // Unlike the loop, this step uses a plain performClick, preceded by pastTheClickFilter.
        pastTheClickFilter();
        s.findViewById(R.id.iv_second_bottom).performClick();
        // The voice dialog is closed right after it opens, before the looper runs.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_close).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The field still holds the second phrase, which shows that the third phrase filled
        // nothing.
        assertEquals("海珠充电站", field.getText().toString());
        // Cleared so that the property does not leak into later tests.
        System.clearProperty(com.iflytek.cloud.SpeechRecognizer.HEARD_PROPERTY);
    }

    @Test
    public void emptyingTheSearchFieldKeepsTheBarAndShowsTheHistory() {
        SearchActivity s = fromHome(R.id.et_search);
        search(s, "体育");
        waitRunning("the results", () -> count(s.findViewById(R.id.rv_related_stations)) == 1);
        ((android.widget.EditText) s.findViewById(R.id.et_search)).setText("");
        onScreen(s.findViewById(R.id.et_search));
        onScreen(s.findViewById(R.id.fl_history));
        // After the field is emptied, the results area is gone, while the search bar and the
        // history stay on screen.
        assertEquals(View.GONE, s.findViewById(R.id.nested_scroll_view).getVisibility());
    }

    @Test
    public void searchForResultReturnsTheChosenStation() {
        // DATA set to true opens the search for a result.
        Intent intent = new Intent(startMain(), SearchActivity.class).putExtra(IntentKey.DATA.name(), true);
        SearchActivity s = launch(intent);
        search(s, "海珠");
        RecyclerView stations = s.findViewById(R.id.rv_related_stations);
        waitRunning("the station", () -> count(stations) == 1);
        clickRow(s, stations, 0);
        // Choosing a station finishes the screen and sets a result intent that carries station id
        // 102.
        assertTrue(s.isFinishing());
        assertEquals(102, Shadows.shadowOf(s).getResultIntent().getIntExtra(IntentKey.DATA.name(), 0));
    }

    /** The id of the list's first station, 0 when it has none. */
    private static int firstId(RecyclerView rv) {
        // The cast assumes a BaseQuickAdapter whose items are ElecStationFindVosBean; any other
        // adapter or item type throws.
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        return data.isEmpty() ? 0 : ((StakeListBean.DataBean.ElecStationFindVosBean) data.get(0)).getElecStationId();
    }

    @Test
    public void stationListPagesItsTabsAndRowLinksOpenTheirScreens() {
        // "See all" opens the station list, which starts with the three recommended stations.
        NearestStakeActivity n = fromHome(R.id.tv_see_all);
        RecyclerView list = n.findViewById(R.id.rv_stake_list);
        waitRunning("the recommended stations", () -> count(list) == 3);
        // The VIP tab reloads the list to the single station 101, and the coupon tab then reloads
        // it to station 102.
        n.findViewById(R.id.tv_vip_stake_placeholder).performClick();
        waitRunning("the VIP stations", () -> count(list) == 1 && firstId(list) == 101);
        waitFor("the click debounce", () -> true);
        n.findViewById(R.id.tv_coupon_placeholder).performClick();
        waitRunning("the coupon stations", () -> count(list) == 1 && firstId(list) == 102);
        // a row's "more" opens the services around it
        layout(n);
        // The first row's "more" view opens the around map with that station's latitude, 23.1066,
        // checked within 1e-4.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_info).performClick();
        Intent around = nextStarted();
        assertStarted(AroundMapActivity.class, around);
        assertEquals(23.1066f, around.getFloatExtra(IntentKey.LAT.name(), 0), 1e-4);
    }

    @Test
    public void relatedAddressesOpenTheMapAndTheHistoryClears() {
        SearchActivity s = fromHome(R.id.et_search);
        search(s, "体育");
        waitRunning("the places", () -> count(s.findViewById(R.id.rv_related_address)) >= 1);
        // The "more related addresses" link opens a screen with three places. The first place
        // opens the station map with searchLatitude 23.138, checked within 1e-3.
        s.findViewById(R.id.tv_more_related_address).performClick();
        SearchRelatedActivity related = launch(nextStarted());
        RecyclerView places = related.findViewById(R.id.recycler_view);
        waitRunning("the related places", () -> count(places) == 3);
        clickRow(related, places, 0);
        Intent map = nextStarted();
        assertStarted(MapStakeActivity.class, map);
        assertEquals(23.138, map.getDoubleExtra("searchLatitude", 0), 1e-3);

        // Confirming the clear in the message dialog hides the history tags and empties the
        // presenter's tag list.
        s.findViewById(R.id.iv_cancel).performClick();
        shown(app.dialog.MessageDialog.class).findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals(View.GONE, s.findViewById(R.id.fl_history).getVisibility());
        assertTrue(((SearchActivity) s).getPresenter().getTagList().isEmpty());
    }

    @Test
    public void myStationsShowRecentAndFavouriteStations() {
        login(MEMBER);
        boolean[] charged = new boolean[1];   // a charge at station 103 makes it a recent one
        // The callback sets the flag only on success, and the array lets the lambda write it.
        app.api.ChargeApi.getInstance().queryStartCharge(0, 1021, null, 0, null, null, null).subscribe(r -> charged[0] = true);
        waitFor("the charge", () -> charged[0]);
        // fromHome logs nothing in itself; the MEMBER login above carries over to this screen.
        CommonStakeActivity mine = fromHome(R.id.tv_common_stake);
        ViewPager pages = mine.findViewById(R.id.view_page);
        layout(mine);
        RecyclerView recent = pages.getChildAt(0).findViewById(R.id.recycler_view);
        // The recent page must hold exactly one station, 103.
        waitRunning("the recent stations", () -> count(recent) == 1 && firstId(recent) == 103);
    }

    private static int rows(RecyclerView rv) {
        // Counts the adapter's data list and not getItemCount, so items the adapter adds beyond
        // its data are not counted.
        return rv.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void noticesActivitiesAndTheWebPagesTheyOpen() {
        login(MEMBER);
        MainActivity main = startMain();
        android.view.ViewGroup strip = main.findViewById(R.id.va_notifications);
        // With the member logged in, the notice strip on the main screen must build two children.
        waitFor("the notices", () -> strip.getChildCount() == 2);
        strip.getChildAt(0).performClick();
        ActivityNoticeActivity n = launch(nextStarted());
        ViewPager pages = n.findViewById(R.id.view_page);
        layout(n);
        // Layout has to come first, because the pager only creates its page views once it is laid
        // out; page 0 holds notices and page 1 holds activities.
        RecyclerView notices = pages.getChildAt(0).findViewById(R.id.rv_list);
        RecyclerView activities = pages.getChildAt(1).findViewById(R.id.rv_list);
        waitRunning("both tabs", () -> rows(notices) == 1 && rows(activities) == 1);
        // The notice row shows the notice's own kind text.
        assertEquals("暂停服务", ((TextView) shownRow(notices, 0).findViewById(R.id.tv_gong_x)).getText().toString());   // the notice's own kind
        // Each poll lays the screen out again and checks the first row's drawable: wider than 100
        // and within a tenth of its width of 16:9. For 320x180, 2880-2880 gives 0 against a limit
        // of 32 and passes; a 200x200 square gives 1400 against a limit of 20 and fails.
        waitRunning("the activity's 16:9 picture, not the square placeholder", () -> { layout(n); android.graphics.drawable.Drawable d = activities.getChildCount() == 0 ? null
                : ((android.widget.ImageView) activities.getChildAt(0).findViewById(R.id.iv_vip)).getDrawable(); return d != null && d.getIntrinsicWidth() > 100 && Math.abs(d.getIntrinsicWidth() * 9 - d.getIntrinsicHeight() * 16) < d.getIntrinsicWidth() / 10; });
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) activities.getAdapter();
        // The activity list's click listener is called directly for row 0.
        a.getOnItemClickListener().onItemClick(a, activities, 0);
        WebActivity web = launch(nextStarted());
        android.view.ViewGroup parent = web.findViewById(R.id.ll_parent);
        // The WebView is taken to be the last child of ll_parent.
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf((android.webkit.WebView) parent.getChildAt(parent.getChildCount() - 1));
        assertEquals("http://127.0.0.1/activity/2", page.getLastLoadedUrl());
        // The page is loaded with an Authorization header of "Bearer " followed by the token
        // stored at login.
        assertEquals("Bearer " + app.util.common.SpUtils.getString("token"), page.getLastAdditionalHttpHeaders().get("Authorization"));

        // The service contact page opens as a WebActivity with its right button visible.
        app.common.util.WebLauncher.openServiceContact(main);   // the service page adds a call button
        WebActivity service = launch(nextStarted());
        assertEquals(View.VISIBLE, service.findViewById(R.id.rightBtn).getVisibility());
        // The notification screen's title bar shows the activity_notification string.
        assertEquals(main.getString(R.string.activity_notification), ((TextView) launch(new Intent(main, NotificationActivity.class))
                .findViewById(R.id.mTitleBar).findViewById(R.id.title)).getText().toString());
        assertNotNull(((RecyclerView) launch(new Intent(main, ActivityCenterActivity.class)).findViewById(R.id.rv_notification)).getAdapter());
    }

    private static StakeDetailsActivity details() {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.rv_recommend_stake);
        waitFor("the station list", () -> count(list) == 3);
        // Row 0 of the recommended list opens the details of its station; the details test expects
        // 101.
        clickRow(main, list, 0);
        return launch(nextStarted());
    }

    @Test
    public void detailsShowGunsPricesFavouriteAndAFreeGunGoesOnToCharge() {
        login(MEMBER);
        StakeDetailsActivity d = details();
        waitRunning("the details", () -> "天河体育中心充电站".equals(((TextView) d.findViewById(R.id.tv_epgName)).getText().toString()));
        // The fast-gun summary reads two free out of two.
        assertEquals("空闲2/共2", ((TextView) d.findViewById(R.id.tv_fast)).getText().toString());
        RecyclerView guns = (RecyclerView) ((ViewPager) d.findViewById(R.id.mViewPager)).getChildAt(0);
        waitRunning("the guns", () -> count(guns) == 3);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> gunAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) guns.getAdapter();
        // Position 2 is a charging gun, and the next started screen is asserted to come from the
        // free gun at position 1.
        gunAdapter.getOnItemClickListener().onItemClick(gunAdapter, guns, 2);   // charging: stays
        gunAdapter.getOnItemClickListener().onItemClick(gunAdapter, guns, 1);   // free
        Intent charge = nextStarted();
        assertStarted(ChargeDetailsActivity.class, charge);
        // The charge screen receives the full gun number as a string extra.
        assertEquals("10100102", charge.getStringExtra(IntentKey.GUN_NO.name()));
        // gun 3's charge ends; pulled to refresh, its button in the pop-up's last row starts a charge
        server.setGunStatus("10100103", 0);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) d.findViewById(R.id.mSwipRefresh)).autoRefresh();
        // After the server marks gun 10100103 free, the refresh must reload the gun list until
        // entry 2 has usingStatus 0.
        waitRunning("gun 3 free", () -> ((com.velvarel.jinzhuang.bean.GunListBean.DataBean) gunAdapter.getData().get(2)).getUsingStatus() == 0);
        d.findViewById(R.id.tv_fast).performClick();
        // The pop-up opened from the fast-gun summary lists the guns, and the button in row 2
        // starts a charge for 10100103.
        tap(shownRow((RecyclerView) popupView(R.id.rv_guns), 2).findViewById(R.id.btn_stake));
        Intent fromPopup = nextStarted();
        assertStarted(ChargeDetailsActivity.class, fromPopup);
        assertEquals("10100103", fromPopup.getStringExtra(IntentKey.GUN_NO.name()));

        onScreen(d.findViewById(R.id.ll_stake_details)).performClick();      // the prices tab
        // Pager page 1 is the prices tab and page 0 is the guns tab.
        assertEquals(1, ((ViewPager) d.findViewById(R.id.mViewPager)).getCurrentItem());
        onScreen(d.findViewById(R.id.ll_gun_details)).performClick();        // back to the guns
        assertEquals(0, ((ViewPager) d.findViewById(R.id.mViewPager)).getCurrentItem());
        d.findViewById(R.id.tv_price).performClick();
        // The price view opens the TimeParagraphDialog.
        assertNotNull(shown(TimeParagraphDialog.class));

        d.findViewById(R.id.ibtn_collect).performClick();
        // The favourite button must send the collect request, after which the favourites page,
        // index 1 of CommonStakeActivity, shows one station.
        waitRunning("the favourite", () -> server.requestedPaths().contains("elecStation/collect/updateCollectStation"));
        CommonStakeActivity mine = launch(new Intent(d, CommonStakeActivity.class));
        ViewPager pages = mine.findViewById(R.id.view_page);
        pages.setCurrentItem(1);
        layout(mine);
        RecyclerView favourites = pages.getChildAt(1).findViewById(R.id.recycler_view);
        waitRunning("the favourites", () -> count(favourites) == 1);
    }

    @Test
    public void everyGunOfEveryStationCanBeSwipedToOnItsDetails() {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.rv_recommend_stake);
        waitFor("the station list", () -> count(list) == 3);
        for (int k = 0; k < 3; k++) {
            // Scrolling first brings row k within reach of the layout that clickRow does, so its
            // view holder exists.
            list.scrollToPosition(k);
            clickRow(main, list, k);
            StakeDetailsActivity d = launch(nextStarted());
            RecyclerView guns = (RecyclerView) ((ViewPager) d.findViewById(R.id.mViewPager)).getChildAt(0);
            waitRunning("the guns", () -> count(guns) >= 2);
            // Every gun is scrolled to and laid out in turn, and each one must have a view holder.
            for (int g = 0; g < count(guns); g++) {
                guns.scrollToPosition(g);
                layout(d);
                assertNotNull(guns.findViewHolderForAdapterPosition(g));
            }
            if (k == 0) {   // station 101's third gun is charging a car
                // At index 2, station 101's gun shows 65%.
                assertEquals("65%", ((TextView) guns.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.power)).getText().toString());
            }
        }
    }

    /** Taps the row at position of the popup's list. */
    private static void pick(int listId, int position) {
        // The pop-up list must already show a row at that position, or the click has nothing to
        // act on.
        shownRow((RecyclerView) popupView(listId), position).performClick();
    }

    private static long listRequests() {
        // Counts how often the list path appears in the server log, so a rise in the count means a
        // new request was made.
        return server.requestedPaths().stream().filter("elecStation/open/findElecStation"::equals).count();
    }

    /** Waits for the next list request's reply to be shown with that many rows. */
    private static void nextList(RecyclerView list, long before, int rows) {
        // Waits for both a newer request and the new row count. An old reply that happens to have
        // the same number of rows therefore cannot pass.
        waitRunning(rows + " stations", () -> listRequests() > before && rows(list) == rows);
    }

    private static double price(RecyclerView rv, int i) {
        // The price is the pvPrice of the data item at index i.
        return ((StakeListBean.DataBean.ElecStationFindVosBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter())
                .getData().get(i)).getPvPrice();
    }

    @Test
    public void stationListFiltersByOperatorSortsByPriceAndNarrowsToCityArea() {
        NearestStakeActivity n = fromHome(R.id.tv_see_all);
        RecyclerView list = n.findViewById(R.id.rv_stake_list);
        // The list waits for both the operator and the city list requests as well as its three
        // stations.
        waitRunning("the stations and operators", () -> count(list) == 3
                && server.requestedPaths().containsAll(java.util.Arrays.asList("elecStation/open/listTenantSaas", "area/open/listTenantCity")));
        click(n, R.id.iv_second_bottom);                                   // filter: operator 金桩能源
        android.widget.GridView operators = (android.widget.GridView) popupView(R.id.operator_gv);
        // The first operator in the grid is selected with an item click.
        operators.performItemClick(shownRow(operators, 0), 0, 0);
        long before = listRequests();
        // The count is taken before confirming, so the two-row result must come from a fresh
        // request; station 103 is then expected to be gone.
        onScreen(popupView(R.id.tv_stake_pattern_confirm)).performClick();
        nextList(list, before, 2);
        assertTrue(firstId(list) != 103);                                  // 103 is 云能快充's

        click(n, R.id.iv_second_bottom);                                   // its sort tab: highest price first
        // The confirm view in this pop-up switches to the sort tab, and rule 3 sorts by price,
        // highest first.
        onScreen(popupView(R.id.tv_confirm)).performClick();
        before = listRequests();
        pick(R.id.rank_rule_rv, 3);
        nextList(list, before, 2);
        // Only the first two prices are compared: the first must be the higher one.
        assertTrue(price(list, 0) > price(list, 1));

        click(n, R.id.iv_second_bottom);                                   // its city tab: 广州市, 海珠区
        // After sorting, the tab label shows the chosen rule.
        assertEquals("价格最高", ((TextView) popupView(R.id.tv_confirm)).getText().toString());   // the tab shows the rule
        onScreen(popupView(R.id.tv_agency_order_close)).performClick();
        // City 1 loads three areas by city id, and area 2 narrows the list to station 102.
        pick(R.id.city_rv, 1);
        waitRunning("the areas", () -> count((RecyclerView) popupView(R.id.area_rv)) == 3);
        before = listRequests();
        pick(R.id.area_rv, 2);
        nextList(list, before, 1);
        assertEquals(102, firstId(list));
        assertTrue(server.requestedPaths().contains("area/open/listTenantAreaByCityId"));
        click(n, R.id.iv_second_bottom);                                   // the city pop-up's rule tab: the rules
        popupView(R.id.tv_agency_order_close).performClick();
        popupView(R.id.tv_confirm).performClick();
        // Closing the city tab and opening the rule tab brings the sort rule list back into view.
        assertTrue(popupView(R.id.rank_rule_rv).isShown());
    }

}
