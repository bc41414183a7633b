/*
 * Base for preference-backed models that persist themselves on a background thread, keyed by the
 * concrete class's simple name.
 */
package com.cysanex.carrefouretmoi.models;

import android.content.Context;

import com.cysanex.mobile.android.framework.database.C4SharedPrefManager;

public abstract class AbstractPrefModel
{
    /**
     * Must be set before save runs, as the thread reads it; transient so serializers that honour
     * the keyword skip it.
     */
    protected transient Context cxt;

    protected void save(final AbstractPrefModel pref)
    {
        final String key = this.getClass().getSimpleName();
        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                C4SharedPrefManager c4SharedPrefManager = new C4SharedPrefManager(cxt, key);
                c4SharedPrefManager.save(key, pref);
            }
        });
        t.start();
    }
}
