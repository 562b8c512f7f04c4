/*
 * Robolectric tests of the index activity's today screen: the header logo and hot-search text, the
 * tab strip and the pager pages it matches, the deploy pop's grid, and the search entry. Before
 * each test, start builds the activity through setup and keeps its pager, which every test reads
 * to check which page a click selected.
 */
package com.dordalia.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.activity.GoodsSearchActivity;
import com.dordalia.shoppingguide.ui.activity.IndexActivity;
import com.dordalia.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.dordalia.shoppingguide.ui.fragment.TodayNewsArrivalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodayScreenTest {

    /**
     * Tab, page and grid order; index 0 is the new-arrivals page and each later one is a category
     * page.
     */
    private static final List<String> TITLES = Arrays.asList("New arrivals", "Women", "Men", "Food", "Beauty", "Home", "Digital");

    private IndexActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
    }

    @Test
    public void showsItsHeaderTabsAndPagesInOrder() {
        assertNotNull(((ImageView) activity.findViewById(R.id.image_title_today_logo)).getDrawable());
        assertEquals("Hot: down jackets, lipstick, mixed nuts",
                ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().toString());

        // The tab texts are the children of the tab view's first child, read here as TextViews.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabs.add(((TextView) tabStrip.getChildAt(i)).getText().toString());
        }
        assertEquals(TITLES, tabs);

        BaseFragmentAdapter pages = (BaseFragmentAdapter) pager.getAdapter();
        assertEquals(TITLES.size(), pages.getCount());
        assertTrue(pages.getItem(0) instanceof TodayNewsArrivalFragment);
        for (int i = 1; i < TITLES.size(); i++) {
            assertEquals(TITLES.get(i), pages.getPageTitle(i));
            // Showing the page and idling the main looper lets its fragment run before its tab
            // name is read; page 3, "Food", must report the tab name "3".
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(String.valueOf(i), ((TodayCategoryFragment) pages.getItem(i)).getTabName());
        }

        // Clicking tab 2, "Men", must switch the pager to page 2 and move the selection off tab 0.
        tabStrip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabStrip.getChildAt(2).isSelected());
        assertFalse(tabStrip.getChildAt(0).isSelected());
    }

    @Test
    public void gridItemShowsItsPageAndClosesThePop() {
        View pop = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        // Idling runs the work the deploy click posted, so the pop is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pop.isShown());

        GridView grid = (GridView) activity.findViewById(R.id.grid_today_deploy_pop);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i).toString());
        }
        assertEquals(TITLES, items);

        // Grid item 3, "Food", must select pager page 3 right away.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertEquals(3, pager.getCurrentItem());
        // Advancing the main looper clock by 500 ms runs any delayed work that closes the pop, so
        // it is hidden by the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(pop.isShown());
    }

    @Test
    public void searchEntryOpensTheSearchScreen() {
        activity.findViewById(R.id.linear_title_today_search).performClick();
        // Robolectric records the intent rather than starting the activity, and the test reads
        // that intent's target class.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), started.getComponent().getClassName());
    }
}
