package com.cysanex.fid.android.service.presentation.analytics.selection

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

/**
 * Every event here shares the same category and page values. Only the type string tells selections
 * apart, so keep those strings stable.
 */
class ChannelSwitchTracking @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {
    /**
     * Reused by every method below, so changing it renames all of this screen's events at once.
     */
    private val pageCategory = "channel-switch"
    private val pageName = "infos-retrait"

    fun onShowInfoScreen() {
        analyticManager.sendScreenView(pageCategory, pageName)
    }

    fun onDriveSelection() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "drive")
    }

    fun onLexSelection() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "livraison-express")
    }

    fun onLadSelection() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "livraison-standard")
    }

    fun onChangeOfDrive() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "changer-de-drive")
    }
    
    fun onSetSlot() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "choix-slot")
    }

    fun onSlotChange() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "changement-slot")
    }

    fun onSeeMoreInfoClicked() {
        analyticManager.sendInteraction(action = pageCategory, category = pageName, name = pageCategory, type = "voir-infos")
    }
}
