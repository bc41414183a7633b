package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import app.data.AttributeStore
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult

/**
 * What a module is evaluated against: the campaign, the system event that triggered the evaluation,
 * and the previous module's result.
 */
interface Evaluation {
    val campaignId: String
    val systemEventData: AttributeStore
    var evaluationResult: EvaluationResult?
}
