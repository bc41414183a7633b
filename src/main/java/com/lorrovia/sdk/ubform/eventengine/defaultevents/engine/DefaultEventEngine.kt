/*
 * Reacts to system events from the tracker by launching a coroutine on the Default dispatcher that
 * stores the event, loads every default-event campaign and runs each campaign's modules in order.
 * Each module's result feeds the evaluation data of the next module. Campaigns that end on
 * NEXT_TRUE are handed to the banner dispatcher. App-launch events wrap this work between
 * beginAppLaunch and endAppLaunch. Before any module is evaluated, a campaign that was already
 * shown must pass a reset-duration check, which can clear its shown flag and occurrence key.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.engine

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.BannerDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.SystemEventTracker
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ubform.utils.ext.toTimestamp
import factory.EvaluationDataFactory
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.data.AttributeStore
import app.data.EventModel

class DefaultEventEngine(
    private val systemEventTracker: SystemEventTracker,
    private val evaluationDataFactory: EvaluationDataFactory,
    private val dao: DefaultEventDao,
    private val bannerDispatcher: BannerDispatcher,
    private val scope: CoroutineScope
) {
    /**
     * Until this runs, the tracker has no handler from this engine, so no events are stored or
     * evaluated.
     */
    fun initialize() {
        systemEventTracker.setListener(this::onSystemEventReceived)
    }

    /**
     * Each event gets its own coroutine, so evaluations of separate events may overlap.
     */
    private fun onSystemEventReceived(systemEventData: AttributeStore) {
        scope.launch(Dispatchers.Default) {
            // Without a system event stored under the key, the fallback cast throws
            val systemEvent = if (systemEventData.attributes.containsKey("systemEvent") &&
                systemEventData.attributes["systemEvent"] is SystemEvent
            ) {
                systemEventData.attributes["systemEvent"] as SystemEvent
            } else {
                Any() as SystemEvent
            }
            // The begin call comes before storing and evaluation, so every enqueue from this event
            // falls inside the begin/end bracket.
            if (systemEvent == SystemEvent.APP_LAUNCH) {
                bannerDispatcher.beginAppLaunch()
            }

            // first() waits for one emission, so the event is stored before the campaign list is
            // read.
            dao.storeEvent(systemEventData).first()
            val allDefaultEvents = dao.getAll().first()

            allDefaultEvents.forEach { campaign ->
                var evaluationResult: EvaluationResult? = null
                // Evaluation of a campaign's modules stops at the first fast fail
                for (module in campaign.fetchModules()) {
                    // Null evaluation data gives a null result, and the next module receives null
                    // as its previous result. With modules [A, B], where A returns NEXT_TRUE, B is
                    // built with NEXT_TRUE and B's result becomes the campaign's result. The
                    // reactivation check re-reads the DAO for every module.
                    evaluationResult = when (val evaluation =
                        evaluationDataFactory.create(
                            module.type,
                            campaign.fetchCampaignId()!!,
                            evaluationResult,
                            systemEventData
                        )) {
                        null -> null
                        else -> when (checkReactivationForDefaultEvent(campaign)) {
                            true -> module.evaluate(evaluation)
                            false -> EvaluationResult.FAST_FAIL
                        }
                    }
                    if (evaluationResult == EvaluationResult.FAST_FAIL) break
                }
                // Only the final result counts, so a campaign with no modules passes null and is
                // not enqueued.
                addToQueue(evaluationResult, campaign)
            }

            val systemEventAfterEvaluation = if (systemEventData.attributes.containsKey("systemEvent") &&
                systemEventData.attributes["systemEvent"] is SystemEvent
            ) {
                systemEventData.attributes["systemEvent"] as SystemEvent
            } else {
                Any() as SystemEvent
            }
            // The end call runs only after all campaigns have been evaluated and enqueued.
            if (systemEventAfterEvaluation == SystemEvent.APP_LAUNCH) {
                bannerDispatcher.endAppLaunch()
            }
        }
    }

    private suspend fun addToQueue(result: EvaluationResult?, defaultEventModel: EventModel) {
        when (result) {
            // FAST_FAIL, null and any other result leave the campaign out of the queue.
            EvaluationResult.NEXT_TRUE -> bannerDispatcher.enqueue(defaultEventModel)
            else -> Unit
        }
    }

    /**
     * A campaign never shown passes. A shown campaign with a reset duration of 0 never passes
     * again. Otherwise the elapsed time decides: with a duration of 60000 and a last shown time of
     * 1000, now = 50000 fails (49000) and now = 61000 passes (60000).
     */
    private suspend fun checkReactivationForDefaultEvent(defaultEventModel: EventModel): Boolean {
        val hasDisplayed =
            dao.getValue("CampaignShown:" + defaultEventModel.fetchCampaignId()).first()

        if (hasDisplayed == null) {
            return true
        } else if (defaultEventModel.fetchResetDuration() == 0L) {
            return false
        }

        val lastShownTime =
            dao.getValue("CampaignLastShownTime:" + defaultEventModel.fetchCampaignId()).first()?.toLong() ?: 0L
        val timeDiff = Calendar.getInstance().toTimestamp() - lastShownTime

        return if (timeDiff >= defaultEventModel.fetchResetDuration()) {
            // Deleting the shown flag makes later checks take the never-shown branch until it is
            // set again.
            resetDefaultEvent(defaultEventModel)
            true
        } else {
            false
        }
    }

    private suspend fun resetDefaultEvent(defaultEventModel: EventModel) {
        dao.deleteValue("CampaignShown:" + defaultEventModel.fetchCampaignId()).first()
        // Only the first occurrence module's key suffix is used to build the counter key that is
        // deleted.
        val occurrenceModule = defaultEventModel.fetchModules()
            .filter { it.type == ModuleType.OCCURRENCE }
            .first() as OccurrenceModule

        dao.deleteValue(
            "Occurrence:${defaultEventModel.fetchCampaignId()}${occurrenceModule.getKeySuffix()}"
        ).first()
    }
}
