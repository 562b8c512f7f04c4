/*
 * Shows a remote shopping-cart web page inside an embedded web view, with a title bar, a progress
 * bar and refresh and reload controls. createView inflates the layout, stores the title and web
 * view in static fields, and calls lazyLoad, which posts a delayed handler message that loads
 * cartUrl. initData wires the click listeners plus a WebViewClient and WebChromeClient that update
 * progress and title, drop history on cart pages, and route non-http links to installed apps. The
 * static cartPageFlag is shared by URL interception, the reload button and onBackKey, and it
 * decides whether the back key navigates inside the web view.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.util.AppInstallUtil;
import com.dordalia.shoppingguide.util.LogUtil;
import com.dordalia.shoppingguide.util.WebLoadingHelper;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述：购物车
 */

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener{


    private static String cartUrl = "http://h5.m.taobao.com/mlapp/cart.html";

    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    /**
     * Shared by all instances, set in createView and cleared in onDestroyView. The static onBackKey
     * reads both, so it must run only while a view exists.
     */
    private static TextView titleView;
    private static AdvancedWebView webView;

    /**
     * Uses the creating thread's looper. Message 0 loads the cart page; lazyLoad posts it with a
     * 100 ms delay, and onDestroyView removes it so it cannot fire after webView is nulled.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                loadCartUrl();
            }else if (msg.what == 1){


            }
        }
    };


    /**
     * Steps back one page only if the history allows it; the log line just records cartPageFlag.
     */
    private static void goBackInWebView() {

        LogUtil.log("true---->?",String.valueOf(cartPageFlag));
        if(webView.canGoBack()){
            webView.goBack();
        }
    }

    /**
     * Set true by shouldOverrideUrlLoading for one cart URL pattern and by the reload-base button.
     * While it is true, onBackKey declines to navigate back and resets it to false.
     */
    private static boolean cartPageFlag = false;

    private void loadCartUrl() {
        if (cartUrl != null && !"".equals(cartUrl)){
            if(cartUrl.startsWith("http://")||cartUrl.startsWith("https://")){
                webView.loadUrl(cartUrl);
            }else if(cartUrl.startsWith("www.")||cartUrl.startsWith("m.")||cartUrl.startsWith("h5.")){
                cartUrl = "http://"+cartUrl;
                webView.loadUrl(cartUrl);
            }else{
                webView.loadUrl(cartUrl);
            }
        }
    }

    /**
     * Returns true only when the back key was consumed by navigating back inside the web view and
     * refreshing the title. In every other case it clears cartPageFlag and returns false. For
     * example, a back press with the flag set returns false, and the next back press can then go
     * back in the web view if it has history.
     */
    public static boolean onBackKey(int keyCode, KeyEvent event){
        boolean res = false;
        //返回键且网页可后退时在网页内后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !cartPageFlag){
            goBackInWebView();
            titleView.setText(webView.getTitle());
            res = true;
        } else {
            cartPageFlag = false;
        }
        return res;
    }

    /**
     * Only two scheme strings are recognised, each mapped to one package name checked through
     * AppInstallUtil; any other scheme gives false.
     */
    private boolean isAppInstalled(String scheme) {
        if (scheme.equals("tmall")){
            if (AppInstallUtil.isInstalled("com.tmall.wireless")){
                return true;
            }
            return false;
        }else if (scheme.equals("taobao")){
            if (AppInstallUtil.isInstalled("com.taobao.taobao")){
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * Clearing loaded makes this run once per createView, and the load itself is deferred 100 ms
     * through handler.
     */
    @Override
    protected void lazyLoad() {
        if (visible && loaded){
            loaded = false;

            LogUtil.log("Title",""+webView.getTitle());

            handler.sendEmptyMessageDelayed(0, 100);
        }
    }



    @Override
    protected void initData() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);


        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {

            // Reads the view's current URL rather than the argument. When that URL matches any of
            // the cart patterns, history is dropped so the back key cannot leave the cart for
            // earlier pages. It then hides the progress bar and shows the page title.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                url = view.getUrl();
                if (url.contains("http://h5.m.taobao.com/mlapp/cart.html")||
                        url.contains("h5.m.taobao.com/awp/base/cart.html")||
                        url.contains("h5.m.taobao.com/mlapp/cart.html")){
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                WebLoadingHelper.handlePageStarted(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            /**
             * 覆盖加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Sets cartPageFlag on each navigation. A non-http(s) URL becomes an ACTION_VIEW
                // intent that is started only when isAppInstalled accepts its scheme, and true is
                // returned whether or not it starts. An http(s) URL is loaded into the view here
                // and false is returned.
                boolean handled = true;

                if(url.contains("h5.m.taobao.com/awp/base/cart.html")){
                    cartPageFlag = true;
                }else{
                    cartPageFlag = false;
                }

                LogUtil.log("url---->?",""+url);

                if(!url.startsWith("http:") && !url.startsWith("https:")){
                    //当访问的是手机应用时，打开这个应用
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isAppInstalled(intent.getScheme())){
                        IndexShopCarFragment.this.startActivity(intent);
                    }

                }else{
                    handled = false;
                    view.loadUrl(url);
                }
                return handled;
            }
        });

        // Keeps progressShopCar in step with loading progress (0–100) and titleView with each
        // title received.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // super.onCreateView supplies the view, which createView inflated, and binding fills the
        // @Bind fields before it is returned.
        View view = super.onCreateView(inflater, group, bundle);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The AdvancedWebView.Listener callbacks do nothing here; page events are handled by the
     * clients set in initData.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl){

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon){

    }

    @Override
    public void onDownloadRequested(String url, String fileName, String mimeType, long contentLength, String contentDisposition, String userAgent){

    }

    @Override
    public void onPageFinished(String url){

    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, group, false);
        // Both static fields are filled before lazyLoad, which reads webView; onBackKey and the
        // web clients also depend on them.
        titleView = rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = rootView.findViewById(R.id.webview_shop_car);
        // Marks the fragment loadable so that lazyLoad posts the cart load straight away if
        // visible is already true.
        loaded = true;
        lazyLoad();
    }

    @Override
    public void onExternalPageRequest(String url){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Drops a pending cart load so the handler cannot call loadCartUrl after webView is nulled
        // below.
        handler.removeMessages(0);
        // A destroyed web view calls back no more, so its clients never meet the cleared fields.
        webView.destroy();
        titleView = null;
        webView = null;
    }

    /**
     * Refresh reloads the current page. Reload-base sets cartPageFlag, loads cartUrl and clears
     * history, so the first back press afterwards only clears the flag in onBackKey and returns
     * false.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linear_shop_car_top_refresh:
                webView.reload();
                break;

            case R.id.linear_shop_car_top_load_base:
                cartPageFlag = true;
                loadCartUrl();
                webView.clearHistory();
                break;

        }
    }

    
}
