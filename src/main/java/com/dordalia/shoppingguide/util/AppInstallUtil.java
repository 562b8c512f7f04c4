/*
 * Asks the application's PackageManager for a package's info; a NameNotFoundException means the
 * package is not installed, so the result is false.
 */
package com.dordalia.shoppingguide.util;

import android.content.pm.PackageManager;

import com.dordalia.shoppingguide.ShoppingGuideApplication;

/**
 * Tells whether another app is installed.
 */
public class AppInstallUtil {

    public static boolean isInstalled(String packageName) {
        try {
            ShoppingGuideApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
