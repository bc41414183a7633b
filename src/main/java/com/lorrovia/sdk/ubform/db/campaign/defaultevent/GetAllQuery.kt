/*
 * Selects every column of every defaultevents row, with no ordering applied.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal object GetAllQuery : (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase): Cursor {
        return database.rawQuery("SELECT * FROM defaultevents", null)
    }
}
