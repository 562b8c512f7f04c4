package com.dordalia.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

/**
 * Switches the cart tab's bars as a page starts: off the cart the back-to-cart bar shows and the fix
 * text hides; on a cart page, the reverse.
 */
public class WebLoadingHelper {

    /** The cart addresses that IndexShopCarFragment checks. */
    private static final String[] CART_URLS = {"h5.m.taobao.com/mlapp/cart.html", "h5.m.taobao.com/awp/base/cart.html"};

    public static void handlePageStarted(Activity activity, String url, AdvancedWebView webView,
                                         LinearLayout reloadLayout, TextView fixText) {
        boolean cartPage = false;
        for (String cartUrl : CART_URLS) {
            cartPage |= url.contains(cartUrl);
        }
        reloadLayout.setVisibility(cartPage ? View.GONE : View.VISIBLE);
        fixText.setVisibility(cartPage ? View.VISIBLE : View.GONE);
    }
}
