/*
 * Static helpers around the Android framework. They show and hide the soft keyboard, check for and
 * launch other installed apps, and open the store page or an address. They also compare version
 * names, convert dp to pixels and check addresses and the personal space login.
 */
package com.cysanex.carrefouretmoi.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;

/**
 * Small helpers of the app: keyboard, other apps, store page, version, sizes, url checks.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static void hideKeyboard(Activity activity) {
        // A null activity or a window with no focused view leaves the keyboard as it is.
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isPackageExisted(Context context, String packageName) {
        try {
            // A failed lookup means the package is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startAppByIntent(Context context, String packageName) {
        // Null when the package is not installed or has no launcher entry; nothing starts in that
        // case.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void redirectToAppPageOnStore(Context context) {
        String packageName = context.getPackageName();
        try {
            // Tries the store app's own scheme first. When no app handles it, the web page for the
            // same package opens instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * True when the installed version name (dotted numbers) is lower than the given one.
     */
    public static boolean isAppVersionNameInferiorTo(Context context, String version) {
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // A missing version on either side counts as not lower.
        if (installed == null || version == null) {
            return false;
        }
        String[] mine = installed.split("\\.");
        String[] asked = version.split("\\.");
        // Parts are compared left to right as numbers, and a missing part counts as 0. Installed
        // 2.10.1 against asked 2.9 gives 2 = 2, then 10 > 9, so the result is false. 2.1 against
        // 2.1.0 are equal, which also gives false.
        for (int i = 0; i < Math.max(mine.length, asked.length); i++) {
            int a = i < mine.length ? number(mine[i]) : 0;
            int b = i < asked.length ? number(asked[i]) : 0;
            if (a != b) {
                return a < b;
            }
        }
        return false;
    }

    private static int number(String part) {
        // Keeps the leading digits and drops everything from the first non-digit on: 3b gives 3,
        // and rc1 gives 0.
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static String getAndroidVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, not a context's. At density 1.5, 6 dp becomes 9 px, and
        // 3 dp becomes 5 px after rounding from 4.5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isValid(String url) {
        // A string without a scheme followed by a colon, such as a bare host name, is refused.
        return !TextUtils.isEmpty(url) && Uri.parse(url).getScheme() != null;
    }

    public static boolean isPersonalSpaceLogged() {
        try {
            // A missing manager, or any exception thrown by it, is read as not logged in.
            return PersonalSpaceInjection.getPersonalSpaceManager() != null
                    && PersonalSpaceInjection.getPersonalSpaceManager().isPersonalSpaceDataExistInPrefs();
        } catch (Exception e) {
            return false;
        }
    }
}
