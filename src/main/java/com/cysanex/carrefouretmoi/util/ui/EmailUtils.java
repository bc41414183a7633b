package com.cysanex.carrefouretmoi.util.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the user's mail app on a message to the app's contact address.
 */
public final class EmailUtils {

    private EmailUtils() {
    }

    public static void sendContactUsMail(Activity activity, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
