package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import app.data.AttributeStore
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import kotlinx.coroutines.flow.first

/**
 * What an occurrence module counts with: the stored occurrence counts of its campaign.
 */
class OccurrenceEvaluation(
    override val campaignId: String,
    override val systemEventData: AttributeStore,
    override var evaluationResult: EvaluationResult?,
    private val defaultEventDao: DefaultEventDao
) : Evaluation {

    suspend fun getOccurrences(key: String): Int = defaultEventDao.getValue(key).first()?.toIntOrNull() ?: 0

    /** Counts one more occurrence under [key] and returns the new count. */
    suspend fun countOccurrence(key: String): Int {
        val count = getOccurrences(key) + 1
        defaultEventDao.putValue(key, count).first()
        return count
    }
}
