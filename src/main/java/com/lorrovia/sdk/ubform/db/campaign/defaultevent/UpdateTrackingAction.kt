/*
 * Inserts a defaulteventtracking row with INSERT OR REPLACE and stores data and erasable as text
 * via toString, so null data becomes 'null'. It returns 1 whatever the statement did.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase

internal class UpdateTrackingAction(
    private val key: String,
    private val data: Any?,
    private val erasable: Boolean
) : (SQLiteDatabase) -> Int {
    override fun invoke(db: SQLiteDatabase): Int {
        val insertOrUpdateQuery =
            "INSERT OR REPLACE INTO defaulteventtracking (id, trackingData, erasable) VALUES " +
                    "(?, ?, ?)"
        db.execSQL(insertOrUpdateQuery, arrayOf(key, data.toString(), erasable.toString()))
        return 1
    }
}
