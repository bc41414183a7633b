/*
 * Sends each attach-card user event to the injected AnalyticGlobalDispatcher as a fixed set of tag
 * strings, and keeps no state besides that dispatcher. Every method sends the same vertical and
 * page values, so events differ only by group, linkZone and, for the popin events, linkLabel.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Callers reach this class through AttachCardAnalytics. Each method makes one dispatcher call per
 * invocation, so calling a method twice sends two events.
 */
class AttachCardAnalyticsDelegate @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) :
    AttachCardAnalytics {
    /**
     * The three popin events share group and linkZone, so linkLabel is the only field that tells
     * the later, contact and display events apart. Changing one label to match another would make
     * those events identical in the tags sent.
     */
    override fun sendEventAttachLoyaltyCardLater() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "popin",
            linkZone = "finaliser-creation-carte-fid-magasin",
            linkLabel = "plus-tard"
        )
    }

    override fun sendEventContactCustomerService() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "popin",
            linkZone = "finaliser-creation-carte-fid-magasin",
            linkLabel = "contacter-le-service-client"
        )
    }

    override fun sendEventFinalizingLoyaltyCard() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "popin",
            linkZone = "finaliser-creation-carte-fid-magasin",
            linkLabel = "affichage"
        )
    }

    /**
     * No linkLabel is passed here or in the methods below, so group and linkZone alone identify
     * each of these events.
     */
    override fun sendEventFindLoyaltyNumber() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "fidelite",
            linkZone = "trouver-mon-numero-crf"
        )
    }

    override fun sendEventLoyaltyCardDetected() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "fidelite",
            linkZone = "carte-fid-detectee-sur-compte"
        )
    }

    override fun sendEventLoyaltyCardNotActive() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "popin-affichage",
            linkZone = "carte-crf-non-activee"
        )
    }

    override fun sendEventReattachLoyaltyCard() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "fidelite",
            linkZone = "rattacher-numero-carte-crf"
        )
    }

    override fun sendEventValidLoyaltyNumber() {
        analyticManager.lien(
            vertical = "fidelite",
            page = "rattacher-carte-crf",
            group = "fidelite",
            linkZone = "valider-numero-carte-crf"
        )
    }

    /**
     * This calls tagScreenView rather than lien and passes the shared vertical and page values by
     * position.
     */
    override fun sendTagScreenView() {
        analyticManager.tagScreenView("fidelite", "rattacher-carte-crf")
    }
}
