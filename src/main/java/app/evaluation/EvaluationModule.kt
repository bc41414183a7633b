/*
 * Evaluates one campaign targeting module. evaluate picks a comparison by the runtime kind of
 * Evaluation it receives and turns the module's value, through its text, into that kind's type.
 * join then combines the Boolean with the result the evaluation carries from earlier modules,
 * giving NEXT_TRUE or NEXT_FALSE. compare applies the module's ModuleComparison to any Comparable
 * pair, and number reads numeric settings from extras with a fallback.
 */
package app.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleComparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleRule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.AppEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.DateEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.Evaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.LorroviaInternalEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation
import java.time.LocalDate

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
) {
    /**
     * Compares what [evaluation] observes with this module's value, and joins the outcome to the
     * previous module's result by this module's rule.
     */
    open suspend fun evaluate(evaluation: Evaluation): EvaluationResult {
        val expected = value.toString()
        // An evaluation kind not listed here gives false, which join then treats as a failed
        // match.
        val matched = when (evaluation) {
            is AppEvaluation -> compare(evaluation.getAppName(), expected)
            is DateEvaluation -> compare(evaluation.getCurrentDate(), LocalDate.parse(expected))
            is LorroviaInternalEvaluation ->
                evaluation.getValues()[extras["key"]]?.let { compare(it.toString(), expected) } ?: false
            is TargetingEvaluation -> evaluation.getTargeting(
                number("rowNumber", 0).toInt(), expected.toDouble().toInt(), number("dicePercentage", 1000).toInt()
            )
            is TimeSpentEvaluation -> {
                // A missing unit falls back to seconds; a unit name that is not a TimeUnit
                // constant makes valueOf throw IllegalArgumentException.
                val unit = TimeUnit.valueOf(extras["unit"]?.toString() ?: TimeUnit.SECONDS.name)
                // Truncation comes before scaling: a value of "2.5" becomes 2, then 2 ×
                // unit.seconds.
                compare(evaluation.getTotalTimeSpent(unit), expected.toDouble().toLong() * unit.seconds)
            }
            else -> false
        }
        return join(matched, evaluation.evaluationResult)
    }

    /**
     * Equality goes through compareTo, so values that order as equal count as equal.
     */
    protected fun <C : Comparable<C>> compare(observed: C, expected: C): Boolean = when (moduleComparison) {
        ModuleComparison.EQUAL -> observed.compareTo(expected) == 0
        ModuleComparison.NOT_EQUAL -> observed.compareTo(expected) != 0
        ModuleComparison.GREATER -> observed > expected
        ModuleComparison.LESS -> observed < expected
    }

    /** AND needs this module and the previous ones to hold; OR needs one of them. */
    protected fun join(matched: Boolean, previous: EvaluationResult?): EvaluationResult {
        // With no previous result (null), both rules reduce to this module's own match, since null
        // is neither NEXT_FALSE nor NEXT_TRUE. Under AND, a previous NEXT_FALSE makes the result
        // false whatever this module finds.
        val holds = when (moduleRule) {
            ModuleRule.AND -> matched && previous != EvaluationResult.NEXT_FALSE
            ModuleRule.OR -> matched || previous == EvaluationResult.NEXT_TRUE
        }
        return if (holds) EvaluationResult.NEXT_TRUE else EvaluationResult.NEXT_FALSE
    }

    /**
     * A missing or non-numeric extra falls back to the default. For example, dicePercentage "50"
     * gives 50.0, which becomes 50 at the call, and a missing one gives 1000.
     */
    private fun number(key: String, default: Long): Number =
        extras[key]?.toString()?.toDoubleOrNull() ?: default
}
