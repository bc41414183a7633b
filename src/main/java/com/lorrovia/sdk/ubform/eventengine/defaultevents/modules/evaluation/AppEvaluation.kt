/*
 * Carries a campaign's identifier, system event attributes and mutable evaluation result together
 * with an AppInfo.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import app.data.AttributeStore

class AppEvaluation(
    override val campaignId: String,
    override val systemEventData: AttributeStore,
    override var evaluationResult: EvaluationResult?,
    val appInfo: AppInfo
) : Evaluation {

    /**
     * Reads the name from appInfo on each call.
     */
    fun getAppName(): String {
        return appInfo.appName
    }
}
