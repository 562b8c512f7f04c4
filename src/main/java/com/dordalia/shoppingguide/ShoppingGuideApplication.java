package com.dordalia.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the utilities that are handed none.
 */
public class ShoppingGuideApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
