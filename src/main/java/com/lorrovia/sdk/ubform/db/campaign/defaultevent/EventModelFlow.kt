/*
 * Adapts a flow of cursors into a flow of event lists. Each collection collects the source and
 * sends every cursor through a new EventModelCollector.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import app.data.EventModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventModelFlow(
    private val source: Flow<Cursor>,
    private val impl: DefaultEventDaoImpl
) : Flow<List<EventModel>> {
    override suspend fun collect(collector: FlowCollector<List<EventModel>>) {
        source.collect(EventModelCollector(collector, impl))
    }
}
