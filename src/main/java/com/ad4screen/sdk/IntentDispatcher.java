/*
 * Starts a notification's activity from any context by adding FLAG_ACTIVITY_NEW_TASK, which a
 * non-activity context requires. When no activity handles the intent, it logs the failure instead
 * of throwing.
 */
package com.ad4screen.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Starts the activity of the intent built for a notification action. */
public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static void dispatch(Context context, Intent intent) {
        try {
            // addFlags changes the caller's own intent rather than a copy.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.error("IntentDispatcher|no activity for " + intent + ": " + e.getMessage());
        }
    }
}
