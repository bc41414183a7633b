package com.lorrovia.sdk.ubform

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.LorroviaDatabase

/**
 * Entry of the feedback SDK, started by the app's LorroviaInitializer: keeps the app id and opens
 * the SDK's database.
 */
object Lorrovia {
    @Volatile
    var appId: String? = null
        private set

    @Volatile
    internal var database: SQLiteDatabase? = null
        private set

    @JvmStatic
    fun initialize(context: Context, appId: String) {
        this.appId = appId
        database = LorroviaDatabase(context.applicationContext).writableDatabase
        Logger.logInfo("Lorrovia initialized")
    }
}
