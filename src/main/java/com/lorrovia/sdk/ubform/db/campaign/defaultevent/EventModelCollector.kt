/*
 * Turns each emitted cursor into an event list: every row is mapped by
 * DefaultEventDaoImpl.mapEvent, then the list is sorted with DefaultEventComparator and forwarded.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import app.data.EventModel
import kotlinx.coroutines.flow.FlowCollector

class EventModelCollector(
    private val collector: FlowCollector<List<EventModel>>,
    private val impl: DefaultEventDaoImpl
) : FlowCollector<Cursor> {
    override suspend fun emit(value: Cursor) {
        val list = mutableListOf<EventModel>()
        // use closes the cursor before forwarding, even when mapping throws, and a cursor with no
        // rows gives an empty list.
        value.use { cursor ->
            if (cursor.count != 0) {
                while (cursor.moveToNext()) {
                    list.add(impl.mapEvent(cursor))
                }
            }
        }
        collector.emit(list.toList().sortedWith(DefaultEventDaoImpl.DefaultEventComparator()))
    }
}
