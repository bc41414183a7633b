/*
 * Holds a push-notification on/off flag as a lazily loaded singleton, defaulting to enabled when
 * nothing is stored. Each setEnabled call persists the whole object through AbstractPrefModel.save
 * on a new thread.
 */
package com.cysanex.carrefouretmoi.models;

import android.content.Context;

import com.cysanex.mobile.android.framework.database.C4SharedPrefManager;

public class PushNotificationModel extends AbstractPrefModel
{
    private static PushNotificationModel indicator;
    protected boolean isEnabled = true;

    private PushNotificationModel()
    {
    }

    public static synchronized PushNotificationModel getInstance(Context context)
    {

        if (indicator == null)
        {
            // Prefs name and key match the simple-name key save writes under, so this reads back
            // what setEnabled wrote.
            indicator = new C4SharedPrefManager(context, PushNotificationModel.class.getSimpleName()).load(PushNotificationModel.class.getSimpleName(), PushNotificationModel.class);
            if (indicator == null)
            {
                indicator = new PushNotificationModel();
            }
            // Set on loaded copies too, as the transient cxt is not stored.
            indicator.cxt = context.getApplicationContext();

        }

        return indicator;
    }

    public void setEnabled(boolean isEnabled)
    {
        this.isEnabled = isEnabled;
        save(this);
    }

    public boolean isEnabled()
    {
        return isEnabled;
    }
}
