/*
 * Stand-in for the AdvancedWebView library, which no registry here serves: a plain WebView that keeps
 * the activity and the page listener the app hands it, under the library's names.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    /**
     * Page events: an error, a start, a finish, a download and a page outside the allowed hosts.
     */
    public interface Listener {
        void onPageError(int errorCode, String description, String failingUrl);

        void onPageStarted(String url, Bitmap favicon);

        void onDownloadRequested(String url, String fileName, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onPageFinished(String url);

        void onExternalPageRequest(String url);
    }

    protected Activity activity;
    protected Listener listener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
