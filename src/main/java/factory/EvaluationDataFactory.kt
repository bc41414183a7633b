/*
 * For a given module type, the factory builds a new Evaluation from the campaign id, the system
 * event's attributes and the previous result. Each branch adds only the dependencies that its type
 * takes from the factory: the app info, the internal SDK object, the default-event DAO, or the DAO
 * together with the coroutine scope. The factory keeps no state between calls, so each call
 * returns a fresh object.
 */
package factory

import app.data.AttributeStore
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.LorroviaInternal2
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.AppEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.DateEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.Evaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.LorroviaInternalEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes what a module of each type is evaluated against, for one campaign and system event.
 */
class EvaluationDataFactory(
    private val appInfo: AppInfo,
    private val lorroviaInternal: LorroviaInternal2,
    private val dao: DefaultEventDao,
    private val scope: CoroutineScope
) {
    /**
     * The when has no else branch, so it must cover every ModuleType, and a new type cannot
     * compile until it gets a branch here. No branch returns null, even though the return type
     * allows it.
     */
    fun create(
        type: ModuleType,
        campaignId: String,
        previousResult: EvaluationResult?,
        systemEventData: AttributeStore
    ): Evaluation? = when (type) {
        // Only the app evaluation receives appInfo, and only the internal evaluation receives
        // lorroviaInternal.
        ModuleType.APP -> AppEvaluation(campaignId, systemEventData, previousResult, appInfo)
        ModuleType.DATE -> DateEvaluation(campaignId, systemEventData, previousResult)
        ModuleType.LORROVIA_INTERNAL -> LorroviaInternalEvaluation(campaignId, systemEventData, previousResult, lorroviaInternal)
        // Targeting and time-spent evaluations get both the DAO and the scope, while the
        // occurrence evaluation gets the DAO alone.
        ModuleType.TARGETING -> TargetingEvaluation(campaignId, systemEventData, previousResult, dao, scope)
        ModuleType.TIME_SPENT -> TimeSpentEvaluation(campaignId, systemEventData, previousResult, dao, scope)
        ModuleType.OCCURRENCE -> OccurrenceEvaluation(campaignId, systemEventData, previousResult, dao)
    }
}
