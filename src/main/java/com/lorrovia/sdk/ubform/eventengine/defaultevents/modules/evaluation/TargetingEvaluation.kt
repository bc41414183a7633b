/*
 * Decides whether a campaign row is targeted by comparing a value with a threshold or a 1..100
 * roll, saving each outcome through DefaultEventDao under a key built from campaign and row. The
 * work runs on the Default dispatcher in the supplied scope, and the caller suspends until it
 * ends.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import app.data.AttributeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class TargetingEvaluation(
    override val campaignId: String,
    override val systemEventData: AttributeStore,
    override var evaluationResult: EvaluationResult?,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: CoroutineScope
) : Evaluation {

    suspend fun getTargeting(rowNumber: Int, value: Int, dicePercentage: Int): Boolean {
        return coroutineScope.async(Dispatchers.Default) {
            val dieResultId = "Targeting:$campaignId$rowNumber"
            // Any threshold other than 1000 is used directly: value 30 with threshold 30 gives 31
            // > 30, so true is saved and returned.
            if (dicePercentage != 1000) {
                val targetResult = value + 1 > dicePercentage
                defaultEventDao.save(dieResultId, targetResult.toString()).first()
                targetResult
            } else {
                val cachedDieResult = defaultEventDao.load(dieResultId).first()
                // A stored true is kept: targeting is set to 0 and no roll is made, while a stored
                // false or no stored result leads to a new roll.
                if (cachedDieResult?.toBoolean() == true) {
                    defaultEventDao.updateTargeting(campaignId, 0).first()
                    true
                } else {
                    val resultDice = (1..100).random()
                    defaultEventDao.updateTargeting(campaignId, resultDice).first()
                    // Passes when the roll is at most value, so value 40 passes for rolls 1..40,
                    // which is 40 of the 100 possible rolls.
                    val targetResult = value + 1 > resultDice
                    defaultEventDao.save(dieResultId, targetResult.toString()).first()
                    targetResult
                }
            }
        }.await()
    }
}
