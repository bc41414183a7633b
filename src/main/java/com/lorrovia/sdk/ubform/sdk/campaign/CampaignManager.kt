package com.lorrovia.sdk.ubform.sdk.campaign

import app.data.EventModel
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.form.FormModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Keeps the stored campaigns in step with the campaign server, and shows a campaign's form. The
 * form renderer is not part of this build: a shown campaign is kept as [displayedCampaign] for the
 * app to draw.
 */
class CampaignManager(
    private val campaignService: CampaignService,
    private val dao: DefaultEventDao
) {
    @Volatile
    var displayedCampaign: EventResult? = null
        private set

    /** Fetches the campaigns and stores them; emits them, or nothing stored when the server fails. */
    fun fetchCampaigns(): Flow<List<EventModel>> = flow {
        val campaigns = campaignService.getCampaigns().first()
        dao.refreshAll(campaigns).first()
        emit(campaigns)
    }.catch {
        Logger.logError("Campaigns could not be fetched: ${it.message}")
        emit(emptyList())
    }

    fun showCampaign(form: FormModel, campaignId: String): Boolean {
        displayedCampaign = EventResult(form, campaignId)
        Logger.logInfo("Campaign $campaignId shows form ${form.formId}")
        return true
    }
}
