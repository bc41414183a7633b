/*
 * Wraps a cursor flow so that collecting it hands each upstream cursor to
 * UpdatePercentageCollector, which turns it into one emitted count of updated rows.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdatePercentageFlow(
    private val upstream: Flow<Cursor>,
    private val dao: DefaultEventDaoImpl,
    private val campaignId: String,
    private val dicePercentage: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            UpdatePercentageCollector(
                collector, dao, campaignId, dicePercentage
            )
        )
    }
}
