/*
 * Selects every column of the defaulteventtracking rows whose id is lastLaunchTime.
 * LastLaunchTimeCollector reads only trackingData from the first row.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal object LastLaunchTimeQuery : (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase): Cursor {
        return database.rawQuery(
            "SELECT * FROM defaulteventtracking WHERE id = 'lastLaunchTime'",
            null
        )
    }
}
