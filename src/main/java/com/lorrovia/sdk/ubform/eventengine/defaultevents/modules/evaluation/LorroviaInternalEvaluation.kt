/*
 * Pairs a campaign's identifier, event attributes and mutable result with a LorroviaInternal2
 * instance. Its one method hands callers that instance's variables map, keyed by string with
 * values of any type, so evaluation code can read variable state.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.LorroviaInternal2
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import app.data.AttributeStore
import java.util.concurrent.ConcurrentMap

class LorroviaInternalEvaluation(
    override val campaignId: String,
    override val systemEventData: AttributeStore,
    override var evaluationResult: EvaluationResult?,
    private val lorroviaInternal: LorroviaInternal2
) : Evaluation {

    /**
     * Returns lorroviaInternal.variables as a ConcurrentMap, so reads may overlap writes from
     * other threads.
     */
    fun getValues(): ConcurrentMap<String, Any> {
        return lorroviaInternal.variables
    }
}
