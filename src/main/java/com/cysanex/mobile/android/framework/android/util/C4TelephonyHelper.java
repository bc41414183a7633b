/*
 * Static phone helpers that check whether the device has a telephony radio, open the dialer with a
 * number, and clean up number strings.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

public class C4TelephonyHelper {
    public static boolean isPhoneAvaiable(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Devices with no telephony report PHONE_TYPE_NONE, and any other type counts as
        // available.
        return (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE);
    }

    /**
     * Opens the dialer prefilled with the store phone number
     * @param phoneNumber
     */
    public static void callStore(@NonNull Context context, @NonNull String phoneNumber) {
        final Intent call = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; encode escapes
        // characters such as '#' in the URI.
        call.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));
        // Needed so a non-activity context can start the dialer.
        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(call);
    }

    public static String filterPhoneNumber(@Nullable String phoneNumber) {
        String filteredNumber = null;

        if (phoneNumber != null) {
            // Keeps digits, '+' and '|' (a pipe inside brackets is literal). For example "+33 (0)1
            // 23-45" becomes "+33012345", and "n/a" becomes empty, which returns null.
            filteredNumber = phoneNumber.replaceAll("[^0-9|\\+]", "").trim();
            if (filteredNumber.length() == 0) {
                filteredNumber = null;
            }
        }

        return filteredNumber;
    }

}
