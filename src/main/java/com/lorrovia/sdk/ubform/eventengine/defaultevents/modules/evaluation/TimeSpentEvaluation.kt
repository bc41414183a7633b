/*
 * Measures elapsed time since a start timestamp read through DefaultEventDao, alongside the
 * campaign's identifier, event attributes and mutable result.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import app.data.AttributeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class TimeSpentEvaluation(
    override val campaignId: String,
    override val systemEventData: AttributeStore,
    override var evaluationResult: EvaluationResult?,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: CoroutineScope
) : Evaluation {

    companion object {
        /**
         * Divisor that turns the millisecond difference into whole seconds.
         */
        const val MILLIS_PER_SECOND = 1000
    }

    suspend fun getTotalTimeSpent(unit: TimeUnit): Long {
        // Runs on the Default dispatcher in the supplied scope, and the caller suspends until the
        // value is ready.
        return coroutineScope.async(Dispatchers.Default) {
            // Takes the first value from the start-time flow; integer division truncates, so 2,999
            // ms elapsed gives 2.
            val firstInit = defaultEventDao.getStartTime().first()
            (System.currentTimeMillis() - firstInit) / MILLIS_PER_SECOND
        }.await()
    }
}
