/*
 * Deletes every defaulteventtracking row whose erasable column holds the text 'true', which is the
 * form UpdateTrackingAction writes for an erasable entry.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase

internal object ClearErasableTracking : (SQLiteDatabase) -> Unit {
    override fun invoke(db: SQLiteDatabase) {
        clearErasableTracking(db)
    }

    private fun clearErasableTracking(db: SQLiteDatabase) {
        val deleteQuery =
            "DELETE FROM defaulteventtracking WHERE erasable = 'true'"
        db.execSQL(deleteQuery)
    }
}
