/*
 * Checks IndexActivity's bottom tabs and back key without a server. One test clicks each of the
 * six tabs and asserts that a view from that tab's screen is on screen and that its fragment has
 * the user-visible hint. The other test checks the order in which the back key is taken. First the
 * today screen's pop layer closes, then the cart web view steps back in its history, and only the
 * personal screen lets the activity finish.
 */
package com.dordalia.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.activity.IndexActivity;
import com.dordalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void eachBottomTabBringsUpItsScreen() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rgp_index_tab);
        BaseFragmentAdapter screens = (BaseFragmentAdapter) ((ViewPager) activity.findViewById(R.id.index_pager)).getAdapter();
        // Holds one view id per tab, in tab order, each taken from that tab's own screen.
        int[] marks = {R.id.linear_title_today_search, R.id.custom_smart_text_tab, R.id.linear_title_ddq_to_ytd,
                R.id.bar_ProgressBar, R.id.linear_shop_car_top_refresh, R.id.image_personal_top_logo};
        assertEquals(marks.length, tabs.getChildCount());
        // Going from the last tab down makes every click a real change of tab, including the one
        // back to tab 0, which is shown at start.
        for (int i = marks.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View mark = screens.getItem(i).getView().findViewById(marks[i]);
            // A visible rect shows the view is laid out and on screen, not just inflated.
            assertTrue("screen " + i, mark.getGlobalVisibleRect(new Rect()));
            assertTrue(screens.getItem(i).getUserVisibleHint());
        }
    }

    @Test
    public void backKeyGoesToTheCurrentScreenFirst() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rgp_index_tab);

        View pop = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(pop.isShown());
        TestSupport.pressBack(activity);
        // Idling 500 ms lets the pop layer's delayed closing run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());
        // Once the layer is closed, the today fragment no longer takes the back key.
        assertFalse(IndexTodayNewsFragment.onBackKey(KeyEvent.KEYCODE_BACK, null));

        WebView webView = (WebView) activity.findViewById(R.id.webview_shop_car);
        // Runs the web view's page-load callbacks once before the cart tab is shown.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        shadowOf(webView).pushEntryToHistory("http://h5.m.taobao.com/item/1.html");
        shadowOf(webView).pushEntryToHistory("http://h5.m.taobao.com/item/2.html");
        TestSupport.pressBack(activity);
        // Back steps one entry back in the web history, from item 2 to item 1, and leaves the
        // activity open.
        assertEquals("http://h5.m.taobao.com/item/1.html", webView.getUrl());
        assertFalse(activity.isFinishing());

        tabs.getChildAt(5).performClick();
        TestSupport.pressBack(activity);
        // On the personal screen nothing takes the back key, so the activity finishes.
        assertTrue(activity.isFinishing());
    }
}
