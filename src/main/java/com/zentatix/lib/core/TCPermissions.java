/*
 * Reports whether the calling process or this app holds the named Android permission, by comparing
 * the result with PERMISSION_GRANTED.
 */
package com.zentatix.lib.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class TCPermissions {
    public static boolean checkForPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
