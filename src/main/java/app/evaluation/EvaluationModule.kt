package app.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleComparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleRule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType

/**
 * One targeting module of a campaign, as stored in its modules JSON: type, value, comparison and
 * rule; the JSON's other keys (such as dicePercentage) are kept in [extras].
 */
open class EvaluationModule<out T>(
    val type: ModuleType,
    val value: T,
    val moduleComparison: ModuleComparison,
    val moduleRule: ModuleRule,
    val extras: Map<String, Any> = emptyMap()
)
