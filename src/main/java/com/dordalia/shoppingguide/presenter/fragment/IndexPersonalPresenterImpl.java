/*
 * Backs the personal centre screen through the views it is given. It shows the cache directory's
 * size and the installed version name, deletes the cache directory's contents, and opens a share
 * chooser. It also asks the server for the newest version, compares it with isNewer, and offers a
 * dialog whose button opens the download address. The personal and trade pages turn a code into an
 * index of a string array and open that address.
 */
package com.dordalia.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.contract.IndexPersonalPresenter;
import com.dordalia.shoppingguide.ui.fragment.view.ItemViews;
import com.dordalia.shoppingguide.util.HttpLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Locale;

/**
 * The personal centre: cache size and clearing, version and update check, sharing, and the personal
 * and trade pages, whose addresses stand in string arrays in the order of their codes.
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {

    private final ItemViews views;

    public IndexPersonalPresenterImpl(ItemViews views) {
        this.views = views;
    }

    @Override
    public void loadPersonalData() {
        Activity activity = views.getHostActivity();
        // sizeOf walks the whole cache tree, so the size shown also counts files in subfolders.
        views.getCacheSizeText().setText(formatSize(sizeOf(activity.getCacheDir())));
        views.getVersionNameText().setText(versionName(activity));
    }

    @Override
    public void clearCache() {
        deleteContents(views.getHostActivity().getCacheDir());
        // Recomputes the size after deleting, so the screen shows what is left, which stays above
        // 0 where some deletions failed.
        loadPersonalData();
        Toast.makeText(views.getHostActivity(), R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void share() {
        Activity activity = views.getHostActivity();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
    }

    @Override
    public void checkUpdate() {
        final Activity activity = views.getHostActivity();
        HttpLoader.get(activity, "version", new HttpLoader.Callback() {
            @Override
            public void onLoaded(String body) {
                try {
                    // A null body means no answer was read; throwing here sends it to the same
                    // failure toast as a malformed answer.
                    if (body == null) {
                        throw new JSONException("no answer from the goods server");
                    }
                    JSONObject newest = new JSONObject(body);
                    String version = newest.getString("version");
                    final String url = newest.getString("url");
                    // The dialog appears only when the server's version is strictly newer; an
                    // equal version ends in the "newest" toast.
                    if (isNewer(version, versionName(activity))) {
                        new AlertDialog.Builder(activity)
                                .setMessage(activity.getString(R.string.update_newer, version))
                                .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        open(url);
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, null)
                                .show();
                    } else {
                        Toast.makeText(activity, R.string.update_newest, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException | NumberFormatException e) {
                    Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void toPersonalPage(int code) {
        // Codes start at 20005, so 20005 opens the first address of personal_page_urls and 20008
        // the fourth.
        open(views.getHostActivity().getResources().getStringArray(R.array.personal_page_urls)[code - 20005]);
    }

    @Override
    public void toTradePage(int code) {
        // 30001 maps to index 0 of trade_page_urls and 30004 to index 3.
        open(views.getHostActivity().getResources().getStringArray(R.array.trade_page_urls)[code - 30001]);
    }

    private void open(String url) {
        views.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static String versionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted version numbers part by part, a missing part counting as 0.
     */
    private static boolean isNewer(String version, String current) {
        // For "1.10" against "1.9", the parts compare as 1 = 1, then 10 > 9, so the result is
        // newer; "2" against "2.0" pads the missing part with 0 and gives false.
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                // The first part that differs decides, and the later parts are never read.
                return x > y;
            }
        }
        return false;
    }

    private static long sizeOf(File file) {
        // listFiles gives null for a plain file, which ends the recursion with that file's length;
        // a directory adds up its children instead.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Each child is emptied first because File.delete removes a directory only when it
                // is empty; the directory passed in is kept.
                child.delete();
            }
        }
    }

    private static String formatSize(long bytes) {
        // 512 gives "512B", 1536 gives "1.5KB" and 3145728 gives "3.0MB"; Locale.US keeps the
        // decimal mark a dot.
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024));
    }
}
