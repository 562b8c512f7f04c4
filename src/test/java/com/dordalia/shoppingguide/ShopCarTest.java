/*
 * Checks the cart tab's web view in IndexActivity. Before each test the activity starts and the
 * web view's page-load callbacks run once. Tests then show the tab and call the view's
 * WebViewClient and WebChromeClient by hand. They assert the URL loaded, the top title, whether
 * the back-to-cart bar and the fix text show, how the back key is handled and which intents app
 * links start.
 */
package com.dordalia.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.activity.IndexActivity;
import com.dordalia.shoppingguide.ui.fragment.index.IndexShopCarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {

    /**
     * This is the cart address that the tab loads and that the bar-hiding check compares against.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";
    private static final String ITEM = "http://h5.m.taobao.com/item/1.html";

    private IndexActivity activity;
    private WebView webView;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        webView = (WebView) activity.findViewById(R.id.webview_shop_car);
        // Runs the first page load's client callbacks before any test acts.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
    }

    private void showCart() {
        ((RadioGroup) activity.findViewById(R.id.rgp_index_tab)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void loadsTheCartOnceShownWithItsTitle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Nothing is loaded while the cart tab hasn't been shown.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        showCart();
        assertEquals(CART, shadowOf(webView).getLastLoadedUrl());
        // The received page title is copied into the top bar.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Cart");
        assertEquals("Cart", ((TextView) activity.findViewById(R.id.tv_shop_car_top_title)).getText().toString());
    }

    @Test
    public void backToCartBarShowsOffTheCartAndLoadsItAgain() {
        showCart();
        View bar = activity.findViewById(R.id.linear_shop_car_top_load_base);
        View fixText = activity.findViewById(R.id.tv_fix);
        // The bar is hidden while the cart page is shown.
        assertFalse(bar.isShown());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning false leaves the item page to the web view, and a page off the cart shows the
        // bar and hides the fix text.
        assertFalse(client.shouldOverrideUrlLoading(webView, ITEM));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShown());
        assertFalse(fixText.isShown());

        shadowOf(webView).pushEntryToHistory(ITEM);
        shadowOf(webView).pushEntryToHistory("http://h5.m.taobao.com/item/2.html");
        // Tapping the bar loads the cart again, which hides the bar and shows the fix text.
        bar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CART, shadowOf(webView).getLastLoadedUrl());
        assertFalse(bar.isShown());
        assertTrue(fixText.isShown());

        // Right after the bar, the back key is left to the activity; the next one steps back.
        shadowOf(webView).pushEntryToHistory(ITEM);
        shadowOf(webView).pushEntryToHistory(CART);
        assertFalse(IndexShopCarFragment.onBackKey(KeyEvent.KEYCODE_BACK, null));
        assertTrue(IndexShopCarFragment.onBackKey(KeyEvent.KEYCODE_BACK, null));
        // The second press stepped back from the cart to the item page.
        assertEquals(ITEM, webView.getUrl());
    }

    @Test
    public void appLinkOpensTheAppOnlyWhenItIsInstalled() {
        showCart();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String link = "taobao://item.taobao.com/item.htm?id=1";
        // The app link is intercepted even when the app is absent, and then no activity starts.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Once the package is installed, the same link opens in a VIEW intent.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }
}
