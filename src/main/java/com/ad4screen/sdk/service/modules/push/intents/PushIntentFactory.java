package com.ad4screen.sdk.service.modules.push.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the intent of a push notification's action from its payload: the action's URL ("a4surl") opened as a VIEW
 * intent, else the app's launch intent; the payload goes along as extras. Null without a payload.
 */
public final class PushIntentFactory {
    private PushIntentFactory() {
    }

    public static Intent buildActionIntent(Context context, Bundle payload) {
        if (payload == null) return null;
        String url = payload.getString("a4surl");
        Intent intent = url != null && !url.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return null;
        intent.putExtras(payload);
        return intent;
    }
}
