/*
 * Emits an empty event list in place of the given error.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import app.data.EventModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<EventModel>>.emitEmptyEventListOnError(e: Throwable) {
    emit(emptyList())
}
