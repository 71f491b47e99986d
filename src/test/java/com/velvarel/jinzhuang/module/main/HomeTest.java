/*
 * Starts the main screen with the station data and walks the Home tab. It waits for the station
 * list, banners and notices to load, then clicks each part and checks the intent started next.
 * Views are laid out before the clicks that need measured positions. The stations base's helpers
 * show rows, click them and check the started class.
 */
package com.velvarel.jinzhuang.module.main;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.SearchActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;
import com.velvarel.jinzhuang.stake.StationsBase;

import org.junit.Test;

import app.constant.IntentKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Home tab: banner, notices, module grid, the station list and the way out to each screen. */
public class HomeTest extends StationsBase {

    @Test
    public void homeShowsStationsBannerNoticesAndOpensEachScreen() {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.rv_recommend_stake);
        // Waits for all three stations before the rows are shown and laid out.
        waitFor("the station list", () -> count(list) == 3);
        for (int i = 0; i < 2; i++) shownRow(list, i);   // rows wrap their content: with the test's text metrics two fill the screen
        layout(main);
        // nearest first from the default spot
        assertEquals("天河体育中心充电站", ((TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.station_name)).getText().toString());
        clickRow(main, list, 0);
        Intent details = nextStarted();
        assertStarted(StakeDetailsActivity.class, details);
        // The first row's station id, 101, goes in the data extra.
        assertEquals(101, details.getIntExtra(IntentKey.DATA.name(), 0));

        // banner: two shown, the one with a link opens it
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        layout(main);
        pager.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertStarted(WebActivity.class, web);
        assertEquals("http://127.0.0.1/activity/2", web.getStringExtra(IntentKey.URL.name()));

        ViewGroup notices = main.findViewById(R.id.va_notifications);
        waitFor("the notices", () -> notices.getChildCount() == 2);
        notices.getChildAt(0).performClick();
        assertStarted(ActivityNoticeActivity.class, nextStarted());

        // module grid: the use guide opens without a login, the account asks for one
        GridView grid = main.findViewById(R.id.grid_view);
        // Grid position 3 opens a web page without a login, while position 0 needs one and opens
        // the login screen.
        grid.performItemClick(null, 3, 0);
        assertStarted(WebActivity.class, nextStarted());
        grid.performItemClick(null, 0, 0);
        assertStarted(LoginActivity.class, nextStarted());

        tap(main.findViewById(R.id.et_search));       // one tap on the search field opens the search
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        int[][] clicks = {{R.id.tv_find_stake}, {R.id.tv_see_all}, {R.id.tv_common_stake}};
        Class<?>[] opened = {MapStakeActivity.class, NearestStakeActivity.class, LoginActivity.class};
        for (int i = 0; i < clicks.length; i++) {
            main.findViewById(clicks[i][0]).performClick();
            Intent next = nextStarted();
            // The index is appended to both sides, so a failure shows which click opened the wrong
            // screen.
            assertEquals(opened[i].getName() + " " + i, next.getComponent().getClassName() + " " + i);
            waitFor("the click debounce", () -> true);
        }
    }
}
