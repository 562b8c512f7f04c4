/*
 * Checks the personal screen, which is the sixth bottom tab. Before each test, a 2048-byte file is
 * written under pages/ in the app's cache and the tab is selected, so the cache size reads 2.0KB.
 * Tests then click its rows and assert texts, toasts, the update dialog and the intents started.
 * The update check asks a GoodsServer on port 8090 whose data is written for the version wanted,
 * and the server is stopped afterwards.
 */
package com.dordalia.shoppingguide;

import static com.dordalia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.activity.IndexActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import server.GoodsServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private IndexActivity activity;
    private HttpServer server;

    @Before
    public void openPersonalCentre() throws Exception {
        // The file is written before the activity starts, so the size shown on opening counts it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages/page.html");
        cached.getParentFile().mkdirs();
        // 2048 bytes shows as 2048 / 1024 = 2.0KB.
        Files.write(cached.toPath(), new byte[2048]);
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rgp_index_tab)).getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCacheSizeAndVersionAndClearCacheEmptiesTheCache() {
        assertEquals("2.0KB", text(R.id.tv_personal_cache_size));
        // The version shown is the app's own, 1.0.
        assertEquals("1.0", text(R.id.tv_personal_version_name));

        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        // Clearing removes the pages folder, and the size falls to 0B.
        assertEquals("0B", text(R.id.tv_personal_cache_size));
        assertFalse(new File(activity.getCacheDir(), "pages").exists());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkUpdateSaysWhetherANewerVersionExists() throws Exception {
        // Data at version 1.1 gives the server a newer version than the app's 1.0.
        Path data = TestSupport.writeData(Files.createTempFile("goods", ".txt"), "1.1");
        server = GoodsServer.start(data, 8090);
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Version 1.1 is out", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog opens the download address in a VIEW intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://localhost:8090/app.apk", download.getDataString());

        // Rewriting the same file at 1.0 makes the next check find the app current.
        TestSupport.writeData(data, "1.0");
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor("newest", () -> "This is the newest version".equals(ShadowToast.getTextOfLatestToast()));

        // With the server stopped, the check fails and a toast says so.
        server.stop(0);
        // Setting server to null keeps stopServer from stopping it a second time.
        server = null;
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor("failure", () -> "Could not check for updates".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rowsOpenTheirPagesAndShareSendsText() {
        activity.findViewById(R.id.linear_personal_foot).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // This row opens the first address in personal_page_urls.
        assertEquals(activity.getResources().getStringArray(R.array.personal_page_urls)[0], page.getDataString());

        activity.findViewById(R.id.linear_to_mycar).performClick();
        // The cart row opens the cart page in a VIEW intent instead of switching to the cart tab.
        assertEquals("http://h5.m.taobao.com/mlapp/cart.html", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.linear_to_after_sale).performClick();
        // The after-sale row opens the fourth address in trade_page_urls.
        assertEquals(activity.getResources().getStringArray(R.array.trade_page_urls)[3],
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.linear_personal_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose text is share_text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
