/*
 * Checks the goods screens end to end against a local GoodsServer on port 8090, which serves a
 * temp data file written before each test. Each test starts the server and an activity, then finds
 * a page's RecyclerView through the fragments held by the pager adapter. waitFor polls until the
 * titles loaded over HTTP appear, and the test then asserts their order and the empty, error,
 * refresh and floating-counter views. The server is stopped after each test so the port is free
 * for the next one.
 */
package com.dordalia.shoppingguide;

import static com.dordalia.shoppingguide.TestSupport.titles;
import static com.dordalia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.activity.DdqActivity;
import com.dordalia.shoppingguide.ui.activity.IndexActivity;
import com.dordalia.shoppingguide.ui.fragment.index.IndexNineNineFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import server.GoodsServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    private Path data;
    private HttpServer server;
    private IndexActivity activity;
    private ViewPager pager;

    @Before
    public void writeData() throws Exception {
        // Writes the goods data to a fresh temp file with "1.0" as the version argument;
        // pullDownRefreshesTheList later appends to this same path.
        data = TestSupport.writeData(Files.createTempFile("goods", ".txt"), "1.0");
    }

    @After
    public void stopServer() {
        // server stays null when a test fails before starting one; stop(0) frees port 8090 at
        // once.
        if (server != null) {
            server.stop(0);
        }
    }

    /** The view of page i of a pager of BaseFragmentAdapter pages. */
    private static View page(ViewPager pager, int i) {
        // This reads the fragment the adapter holds for page i; its view is null while that page
        // isn't created.
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static ViewPager todayPager(IndexActivity activity) {
        // Page 0 of the bottom-tab pager holds the today screen, whose own inner pager holds the
        // category pages.
        return (ViewPager) page((ViewPager) activity.findViewById(R.id.index_pager), 0).findViewById(R.id.viewpager);
    }

    private static RecyclerView list(View page) {
        return (RecyclerView) page.findViewById(R.id.swipe_target);
    }

    /** Starts the server and the app, and shows page i of the today screen once it lists goods. */
    private RecyclerView showTodayPage(int i) throws Exception {
        // The server is started before the activity so that the first page loads can reach it.
        server = GoodsServer.start(data, 8090);
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        pager = todayPager(activity);
        pager.setCurrentItem(i);
        final RecyclerView list = list(page(pager, i));
        // Polls until at least one title appears.
        waitFor("page " + i, () -> titles(list).size() > 0);
        return list;
    }

    @Test
    public void newArrivalsListAllGoodsNewestFirst() throws Exception {
        final RecyclerView list = showTodayPage(0);
        waitFor("new arrivals", () -> titles(list).size() >= 4);
        // Page 0 lists all goods newest first.
        assertEquals(Arrays.asList("Clips", "Scarf", "Cooker", "Socks"), titles(list).subList(0, 4));
    }

    @Test
    public void categoryPageListsItsGoodsAndTheSortReordersThem() throws Exception {
        final RecyclerView list = showTodayPage(1);
        waitFor("cid 1", () -> titles(list).size() == 3);
        // Page 1 shows the three goods of its category in their default order.
        assertEquals(Arrays.asList("Coat", "Dress", "Scarf"), titles(list));

        // The sort-by-sales button reorders the same three goods.
        page(pager, 1).findViewById(R.id.rbt_order_by_sell).performClick();
        waitFor("best selling first", () -> titles(list).get(0).equals("Dress"));
        assertEquals(Arrays.asList("Dress", "Scarf", "Coat"), titles(list));

        // A page whose view was destroyed further off loads again when it is shown anew.
        pager.setCurrentItem(6, false);
        waitFor("cid 6", () -> titles(list(page(pager, 6))).size() > 0);
        pager.setCurrentItem(1, false);
        // The page has to be looked up again because the recreated page has a new RecyclerView.
        waitFor("cid 1 again", () -> titles(list(page(pager, 1))).size() == 3);
        pager.setCurrentItem(6, false);
        // The jump to 6 also destroys page 0, which must then load again.
        pager.setCurrentItem(0, false);
        waitFor("new arrivals again", () -> titles(list(page(pager, 0))).size() >= 4);
    }

    @Test
    public void nineNinePageListsTheGoodsOfItsTab() throws Exception {
        server = GoodsServer.start(data, 8090);
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        ((RadioGroup) activity.findViewById(R.id.rgp_index_tab)).getChildAt(1).performClick();
        ViewPager screens = (ViewPager) activity.findViewById(R.id.index_pager);
        // Page 1 of the bottom pager is the 9.9 screen, and the first tab of its inner pager holds
        // the list.
        final RecyclerView list = list(page((ViewPager) page(screens, 1).findViewById(R.id.viewpager), 0));
        waitFor("9.9 goods", () -> titles(list).size() == 1);
        assertEquals(Arrays.asList("Clips"), titles(list));

        // Closing the app lets go of the views that the 9.9 screen shared.
        controller.pause().stop().destroy();
        assertNull(IndexNineNineFragment.getFloatBtnLayout());
    }

    @Test
    public void flashSaleRoundListsItsGoodsOrShowsTheEmptyView() throws Exception {
        server = GoodsServer.start(data, 8090);
        ActivityController<DdqActivity> controller = Robolectric.buildActivity(DdqActivity.class).setup();
        DdqActivity activity = controller.get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        final RecyclerView list = list(page(pager, 0));
        waitFor("round 10:00", () -> titles(list).size() == 1);
        assertEquals(Arrays.asList("Cooker"), titles(list));
        // The empty view stays hidden while a round has goods.
        assertEquals(View.GONE, page(pager, 0).findViewById(R.id.relative_empty_base).getVisibility());

        pager.setCurrentItem(1);
        // The second round has no goods, so the empty view shows and the list stays without
        // children.
        waitFor("round 15:00 empty", () -> page(pager, 1).findViewById(R.id.relative_empty_base).isShown());
        assertEquals(0, list(page(pager, 1)).getChildCount());

        controller.pause().stop().destroy();
        // As with the 9.9 screen, destroying the activity clears the static float layout.
        assertNull(DdqActivity.getFloatBtnLayout());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        // A server whose answer is empty fails the load like one that can't be reached.
        server = HttpServer.create(new InetSocketAddress("localhost", 8090), 0);
        // Status 200 with length -1 sends no body, so HttpLoader's Scanner finds no token and
        // hands back null.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        pager = todayPager(activity);
        // After the null answer, page 0 shows its error view.
        waitFor("error view", () -> page(pager, 0).findViewById(R.id.linear_error_reload).isShown());

        server.stop(0);
        // The goods server takes over the same port, so the reload button's retry can succeed.
        server = GoodsServer.start(data, 8090);
        page(pager, 0).findViewById(R.id.btn_error_reload).performClick();
        waitFor("new arrivals", () -> titles(list(page(pager, 0))).size() >= 4);
        // A good load hides the error view again.
        assertEquals(View.GONE, page(pager, 0).findViewById(R.id.linear_error_reload).getVisibility());
    }

    @Test
    public void pullDownRefreshesTheList() throws Exception {
        final RecyclerView list = showTodayPage(2);

        // Appends one more good, Belt, to the data file; the refreshed list grows from one title
        // to two.
        Files.write(data, (new String(Files.readAllBytes(data), "UTF-8") + "goods\t99\tBelt\t20.0\t1\t2026-12-01 10:00\t2\n").getBytes("UTF-8"));
        View refreshLayout = page(pager, 2).findViewById(R.id.swipeToLoadLayout);
        long now = SystemClock.uptimeMillis();
        // This drags down 200 pixels, from y=20 to y=220 at x=100, with every event stamped at the
        // same time.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 120}, {MotionEvent.ACTION_UP, 220}}) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        waitFor("refreshed", () -> titles(list).size() == 2);
        // Belt follows Jeans in page 2's order.
        assertEquals(Arrays.asList("Jeans", "Belt"), titles(list));
    }

    @Test
    public void floatingCounterFollowsTheListAndGoesBackToTop() throws Exception {
        final RecyclerView list = showTodayPage(6);
        View floatButton = activity.findViewById(R.id.relative_float_btn);
        // The counter stays hidden while the list is at its top.
        assertEquals(View.GONE, floatButton.getVisibility());

        list.scrollToPosition(15);
        waitFor("scrolled", () -> floatButton.isShown());
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The counter shows the first visible position plus one, so position 0 reads 1, and page 6
        // holds 20 goods in total.
        assertEquals(String.valueOf(first + 1), ((TextView) activity.findViewById(R.id.tv_float_btn_num_current)).getText().toString());
        assertEquals("20", ((TextView) activity.findViewById(R.id.tv_float_btn_num_total)).getText().toString());

        activity.findViewById(R.id.linear_float_btn_to_top).performClick();
        // The to-top button scrolls back to position 0, and the counter hides again.
        waitFor("back at the top", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertTrue(!floatButton.isShown());
    }
}
