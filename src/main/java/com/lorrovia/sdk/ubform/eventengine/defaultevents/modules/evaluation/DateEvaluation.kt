/*
 * Carries a campaign's identifier, event attributes and mutable result, and supplies today's date.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import app.data.AttributeStore
import java.time.LocalDate

class DateEvaluation(
    override val campaignId: String,
    override val systemEventData: AttributeStore,
    override var evaluationResult: EvaluationResult?
) : Evaluation {

    /**
     * Reads the system clock in the default time zone on each call, so the value changes across
     * midnight.
     */
    fun getCurrentDate(): LocalDate {
        return LocalDate.now()
    }
}
