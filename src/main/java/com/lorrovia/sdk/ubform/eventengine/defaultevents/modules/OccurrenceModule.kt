package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules

import app.evaluation.EvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleComparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleRule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.Evaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation

/**
 * Counts, for its campaign, the occurrences of one system event (the "event" extra, app launches
 * by default) and compares the count with its value. The count is kept under
 * "Occurrence:<campaignId><key suffix>" until the campaign is reset.
 */
class OccurrenceModule(
    value: Any,
    moduleComparison: ModuleComparison,
    moduleRule: ModuleRule,
    extras: Map<String, Any> = emptyMap()
) : EvaluationModule<Any>(ModuleType.OCCURRENCE, value, moduleComparison, moduleRule, extras) {

    fun getKeySuffix(): String = ":" + (extras["event"] ?: SystemEvent.APP_LAUNCH.value)

    override suspend fun evaluate(evaluation: Evaluation): EvaluationResult {
        if (evaluation !is OccurrenceEvaluation) return super.evaluate(evaluation)
        val key = "Occurrence:${evaluation.campaignId}${getKeySuffix()}"
        val counts = evaluation.systemEventData.attributes["systemEvent"]?.toString() == getKeySuffix().drop(1)
        val occurrences = if (counts) evaluation.countOccurrence(key) else evaluation.getOccurrences(key)
        return join(compare(occurrences.toLong(), value.toString().toDouble().toLong()), evaluation.evaluationResult)
    }
}
