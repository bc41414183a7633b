/*
 * Adapts a flow of cursors into a flow of launch times by sending each collection through a new
 * LastLaunchTimeCollector.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastLaunchTimeFlow(
    private val source: Flow<Cursor>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(LastLaunchTimeCollector(collector))
    }
}
