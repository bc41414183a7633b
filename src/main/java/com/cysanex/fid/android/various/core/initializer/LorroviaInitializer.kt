/*
 * Starts the Lorrovia SDK through AndroidX App Startup, where create passes the context to
 * initializeLorrovia, which initializes the SDK with a fixed app ID.
 */
package com.cysanex.fid.android.various.core.initializer

import androidx.startup.Initializer
import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia

class LorroviaInitializer : Initializer<Unit> {

    /**
     * Yields no value; only starts the Lorrovia SDK.
     */
    override fun create(context: Context): Unit {
        initializeLorrovia(context)
    }

    fun initializeLorrovia(context: Context) {
        Lorrovia.initialize(
            context,
            "YOUR_LORROVIA_APP_ID"
        )
    }

    /**
     * An empty list means App Startup runs no other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = ArrayList()
}
