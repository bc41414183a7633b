package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ad4screen.sdk.service.modules.push.intents.PushIntentFactory;

/**
 * This class handles the actions of push notifications.
 */
public class NotificationActionsActivity extends Activity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent messageIntent = null;

        if (getIntent() != null)
        {
            // Build the action intent from the push payload and dispatch it
            messageIntent = PushIntentFactory.buildActionIntent(getApplicationContext(), getIntent().getBundleExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD"));
            if (messageIntent != null)
            {
                IntentDispatcher.dispatch(getApplicationContext(), messageIntent);
            }
        }

        finish();
    }
}
