/*
 * Reads the last launch time from each emitted cursor as the trackingData long of its first row,
 * or 0 when it has no rows, and closes the cursor before forwarding the value.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector

class LastLaunchTimeCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Cursor> {
    override suspend fun emit(value: Cursor) {
        val lastLaunchTime = value.use { cursor ->
            if (cursor.count != 0) {
                cursor.moveToNext()
                cursor.getLong(cursor.getColumnIndex("trackingData"))
            } else {
                0L
            }
        }
        collector.emit(lastLaunchTime)
    }
}
