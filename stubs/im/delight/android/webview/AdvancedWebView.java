/*
 * Stand-in for the AdvancedWebView library, which no registry here serves: a plain WebView that keeps
 * the activity and the page listener the app hands it, under the names the app calls them by.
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
    public interface a_2 {
        void a(int errorCode, String description, String failingUrl);

        void a(String url, Bitmap favicon);

        void a(String url, String fileName, String mimeType, long contentLength, String contentDisposition,
               String userAgent);

        void b(String url);

        void c(String url);
    }

    protected Activity activity;
    protected a_2 listener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Activity activity, a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
