/*
 * Fetches a server path on a new thread and hands the body to a callback on the main thread. get
 * puts the server_url string in front of the path and reads the whole answer when the status is
 * 200. It then posts the body through a main-looper Handler, or posts null on any other status or
 * on a failure.
 */
package com.dordalia.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app601915.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.Scanner;

/**
 * Asks the goods server (its address is the string server_url) on a background thread and hands the
 * answer to the main thread.
 */
public class HttpLoader {

    public interface Callback {
        /**
         * @param body the answer, or null when the request failed
         */
        void onLoaded(String body);
    }

    public static void get(Context context, String path, final Callback callback) {
        final String url = context.getString(R.string.server_url) + path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Five seconds is the limit for connecting and for each read, so an
                    // unreachable server ends in a null callback rather than a hang.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The \A delimiter makes next() return the whole stream as one token; an
                        // empty body throws NoSuchElementException, which is caught below and
                        // gives a null result.
                        body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    }
                    connection.disconnect();
                } catch (IOException | NoSuchElementException e) {
                    LogUtil.log("HttpLoader", url + " failed: " + e);
                }
                final String result = body;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(result);
                    }
                });
            }
        }).start();
    }
}
