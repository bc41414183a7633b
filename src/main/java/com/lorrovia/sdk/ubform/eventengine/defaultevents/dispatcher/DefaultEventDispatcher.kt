/*
 * Stores campaign events through the DAO and later shows banners for the stored events whose
 * campaign appears in the fetched campaign list. onEventCreated stores an event only while no
 * "CampaignShown" marker exists for its campaign. onEventDisplay reads the stored events, matches
 * them against fetched campaigns and shows each match through show. After each successful show it
 * writes the shown marker, an update timestamp and the last-shown time. refreshEvents refetches
 * campaigns once the stored update time is older than SHOW_INTERVAL_MS.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.LorroviaInternalInterface
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.utils.ext.getTimestamp
import app.data.EventModel
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DefaultEventDispatcher(
    private val campaignService: CampaignService,
    private val campaignManager: CampaignManager,
    private val coroutineScope: CoroutineScope,
    private val defaultEventDao: DefaultEventDao,
    private val lorroviaInternal: LorroviaInternalInterface = LorroviaInternal.getInstance()
) : BannerDispatcher {

    companion object {
        const val SHOW_INTERVAL_MS = 12 * 60 * 60 * 1000 // 12 hours converted to milliseconds
    }

    override suspend fun onEventCreated(event: EventModel) {
        // Store the event unless its campaign has already been shown
        coroutineScope.async(Dispatchers.IO) {
            // Awaiting the async block makes the caller suspend until this check and the insert
            // finish; a null marker means the campaign was never marked shown, so only then is the
            // event stored.
            if (defaultEventDao.getValue("CampaignShown:${event.fetchCampaignId()}").first() == null) {
                defaultEventDao.insertEvent(event.fetchCampaignId()!!, event.fetchCreatedAt()!!).first()
            }
        }.await()
    }

    override fun onEventDisplay() {
        coroutineScope.launch(Dispatchers.IO) {
            val eventIds = defaultEventDao.getEventIds().first()
            // With no stored events the method returns before any campaign fetch.
            if (eventIds.isEmpty()) return@launch
            val remoteCampaigns = campaignManager.fetchCampaigns().first()
            val defaultEvents = defaultEventDao.getEvents(eventIds).first()

            defaultEvents.forEach { defaultEvent ->
                //For every default event, try to find a campaign with its CampaignId
                remoteCampaigns.filter { it.fetchCampaignId() == defaultEvent.fetchCampaignId() }.takeIf { it.isNotEmpty() }?.let {

                    // Only events with at least one matching fetched campaign reach this point,
                    // and the markers below are written only when show reports true.
                    if (show(defaultEvent)) {
                        //Once the campaign has been shown, store the following:
                        // "CampaignShown:<campaignId>":"true"
                        defaultEventDao.putValue("CampaignShown:${defaultEvent.fetchCampaignId()}", true).first()
                        defaultEventDao.updateTimestamp().first()
                        //"CampaignLastShownTime:<campaignId>": timestamp of the last display
                        val timestamp = Calendar.getInstance().getTimestamp()
                        defaultEventDao.putValue("CampaignLastShownTime:${defaultEvent.fetchCampaignId()}", timestamp.toString()).first()
                    }
                }
            }
        }
    }

    override suspend fun refreshEvents() {
        //if the stored time is older than 12 hrs then reload campaigns
        val dataStoreTime = defaultEventDao.getLastUpdateTime().first()
        val systemTime = System.currentTimeMillis()
        // SHOW_INTERVAL_MS is 43,200,000, so a stored time of 0 and a current time of 43,200,001
        // triggers a fetch, while a gap of exactly 43,200,000 does not. The fetched list is
        // discarded here.
        if (systemTime - dataStoreTime > SHOW_INTERVAL_MS) {
            campaignManager.fetchCampaigns().first()
        }
    }

    private suspend fun show(defaultEvent: EventModel): Boolean {
        var isShown = false
        val formFlow = campaignService.getCampaignForm(defaultEvent.fetchCampaignFormId()!!, ConcurrentHashMap())
        // A failing form flow becomes null and returns false, so no shown marker is written and
        // the event is tried again on the next display.
        val formModel = runCatching { formFlow.first() }.getOrNull()
            ?: return isShown

        val bannerPosition = BannerPosition.fromValue(defaultEvent.fetchBannerPosition())
        // The banner position and screenshot flag are set on a copy, and any theme is merged into
        // that same copy before display.
        val updatedForm = formModel.copy(
            bannerPosition = bannerPosition,
            isScreenShot = lorroviaInternal.isScreenshotEnabled()
        )
        lorroviaInternal.getTheme()?.let {
            updatedForm.mergeTheme(it)
        }

        // isShown is assigned inside this main-thread block and read only after withContext
        // returns.
        withContext(Dispatchers.Main) {
            if ("sdk" == "unity") {
                isShown = true
                lorroviaInternal.getCampaignEventListener()?.onEvent(EventResult(updatedForm, defaultEvent.fetchCampaignId()!!))
            } else {
                isShown = campaignManager.showCampaign(updatedForm, defaultEvent.fetchCampaignId()!!)
            }
        }
        return isShown
    }
}
