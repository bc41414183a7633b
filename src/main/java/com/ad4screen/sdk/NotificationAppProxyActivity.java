/*
 * Acts as an invisible hop between a notification tap and the app. It reads up to three optional
 * extras from its launch intent, hands the push intent to the A4S instance, launches the backstack
 * intents as one stack, then launches the single activity intent, and finishes. Each extra gets
 * its own containsKey and null check, so any subset may be present. With no extras at all it just
 * finishes.
 */
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ad4screen.sdk.common.annotations.API;

import java.util.ArrayList;

/**
 * <p>
 *     Proxy activity which registers the push intent, starts the given backstack
 *     and activity intents, then finishes.
 * </p>
 */
@API
public class NotificationAppProxyActivity extends Activity {

    /**
     * Extra key of the push intent to register.
     */
    public static final String PUSH_INTENT_EXTRA = "push_intent";

    /**
     * Extra key of the list of intents to start as backstack.
     */
    public static final String BACKSTACK_INTENTS_EXTRA = "backstack_intents";

    /**
     * Extra key of the intent started after the {@link #BACKSTACK_INTENTS_EXTRA backstack}.
     */
    public static final String ACTIVITY_INTENT_EXTRA = "activity_intent";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null)
        {
            // The push intent is registered before any activity is started, so it is already set
            // when the launched screens come up.
            if(intent.getExtras().containsKey(PUSH_INTENT_EXTRA))
            {
                Intent pushIntent = intent.getExtras().getParcelable(PUSH_INTENT_EXTRA);
                if (pushIntent != null)
                {
                    A4S.get(getApplicationContext()).setPushIntent(pushIntent);
                }
            }
            if(intent.getExtras().containsKey(BACKSTACK_INTENTS_EXTRA))
            {
                ArrayList<Intent> intents = intent.getExtras().getParcelableArrayList(BACKSTACK_INTENTS_EXTRA);

                if (intents != null)
                {
                    try
                    {
                        // startActivities stacks the array in order, with the last intent ending
                        // on top.
                        startActivities(intents.toArray(new Intent[0]));
                    }
                    catch (RuntimeException e)
                    {
                        // A launch failure, such as an intent no activity can handle, is only
                        // logged. The activity intent below is still tried and the proxy still
                        // finishes.
                        Log.error("NotificationAppProxyActivity|exception: " + e.getMessage());
                    }
                }
            }
            if(intent.getExtras().containsKey(ACTIVITY_INTENT_EXTRA))
            {
                Intent activityIntent = intent.getExtras().getParcelable(ACTIVITY_INTENT_EXTRA);
                if(activityIntent != null)
                {
                    try
                    {
                        // This intent is started after the backstack, so it opens on top of it.
                        startActivity(activityIntent);
                    }
                    catch (RuntimeException e)
                    {
                        Log.error("NotificationAppProxyActivity|exception: " + e.getMessage());
                    }
                }
            }
            finish();
        }
        else
        {
            finish();
        }
    }
}
