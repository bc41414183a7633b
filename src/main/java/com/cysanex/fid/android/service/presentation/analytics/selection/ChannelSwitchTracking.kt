/*
 * Sends screen-view and interaction events for one analytics page through
 * AnalyticGlobalDispatcher, with a fixed page category and page name on every call. Each
 * interaction also uses the page category as its event category, so the events differ only in
 * their action string. The methods at the bottom map caller inputs (a slot flag, a service type)
 * onto the methods above them, so both sets send identical events. The class keeps no state beyond
 * its two constant strings, so its methods can be called in any order.
 */
package com.cysanex.fid.android.service.presentation.analytics.selection

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class ChannelSwitchTracking @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {
    /**
     * Used as both screenClass and eventCategory in every interaction here, so changing it moves
     * all these events to a new category at once.
     */
    private val pageCategory = "channel-switch"
    private val pageName = "infos-retrait"

    fun onShowInfoScreen() {
        analyticManager.sendScreenView(pageCategory, pageName)
    }

    fun onDriveSelection() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "drive")
    }

    fun onLexSelection() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "livraison-express")
    }

    fun onLadSelection() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "livraison-standard")
    }

    fun onChangeOfDrive() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "changer-de-drive")
    }
    
    fun onSetSlot() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "choix-slot")
    }

    /**
     * Chosen by onChangeSlot when a slot is already set; otherwise onSetSlot sends "choix-slot".
     */
    fun onSlotChange() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "changement-slot")
    }

    fun onSeeMoreInfoClicked() {
        analyticManager.sendInteraction(screenClass = pageCategory, screenName = pageName, eventCategory = pageCategory, eventAction = "voir-infos")
    }

    // The names the active-service switch screen calls
    fun onChangeSlot(isSlotSet: Boolean) = if (isSlotSet) onSlotChange() else onSetSlot()

    /**
     * Sends exactly the same event as onSeeMoreInfoClicked ("voir-infos").
     */
    fun onShowInfos() = onSeeMoreInfoClicked()

    /**
     * Because this is a when expression with no else, adding a StoreServiceType value stops
     * compilation here until it is mapped. Clcv maps to onLadSelection and H1h3 maps to
     * onLexSelection.
     */
    fun onChangeService(serviceType: StoreServiceType) = when (serviceType) {
        StoreServiceType.Drive -> onDriveSelection()
        StoreServiceType.Clcv -> onLadSelection()
        StoreServiceType.H1h3 -> onLexSelection()
    }
}
