/*
 * Turns login-screen and My Products hub actions into analytics events on an injected
 * AnalyticGlobalDispatcher, using fixed screen, category and action labels. The three tab-click
 * trackers share a private lookup from tab position to action label. They send nothing when the
 * index has no label.
 */
package com.cysanex.fid.android.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class MyProductsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : MyProductsAnalytics {

    /**
     * Maps tab positions 0 to 2 to their action labels; any other index, negative ones included,
     * yields null.
     */
    private fun getTabActionFromTabIndex(tabIndex : Int): String? {
        return when(tabIndex) {
            0 -> "achats-frequents"
            1 -> "mes-listes"
            2 -> "ma-derniere-commande"
            else -> null
        }
    }


    /**
     * Sends the account-screen interaction first, then the connection screen view.
     */
    override fun sendEventLogin() {
        analyticManager.sendInteraction(
            screenName = "mon-compte",
            eventCategory = "me-connecter",
            screenClass = "mon-compte",
            eventAction = "me-connecter"
        )

        analyticManager.sendScreenView(
            "connexion",
            "connexion"
        )
    }


    /**
     * Only this interaction passes an explicit event name alongside the labels.
     */
    override fun sendUnsupportedBrowserBottomSheetNavigateToDefaultInteraction() {
        analyticManager.sendInteraction(
            event = "popinalertenavigateur_actuel",
            screenName = "connexion",
            eventCategory = "popin-alerte-navigateur",
            screenClass = "connexion",
            eventAction = "utiliser-mon-navigateur-actuel"
        )
    }

    override fun sendUnsupportedBrowserBottomSheetScreenView() {
        analyticManager.sendScreenView(
            "connexion",
            "popin-alerte-navigateur"
        )
    }

    override fun trackActionCreateAccount() {
        analyticManager.sendInteraction(
            screenName = "mon-compte",
            eventCategory = "me-connecter",
            screenClass = "connexion",
            eventAction = "creer-un-compte"
        )
    }

    override fun trackTabFrequentPurchasesClick(tabIndex: Int) {
        // The elvis return drops the event for an unmapped index, so tabIndex 3 sends nothing.
        val tabAction = getTabActionFromTabIndex(tabIndex) ?: return
        analyticManager.sendInteraction(
            screenName = "mes-produits",
            eventCategory = "mes-achats-frequents",
            screenClass = "tabbar-hub-produit",
            eventAction = tabAction
        )
    }

    override fun trackTabLastOrderClick(tabIndex: Int) {
        // The category stays fixed while the action follows the tapped tab, so index 0 sends
        // action achats-frequents under category ma-derniere-commande.
        val tabAction = getTabActionFromTabIndex(tabIndex) ?: return
        analyticManager.sendInteraction(
            screenName = "mes-produits",
            eventCategory = "ma-derniere-commande",
            screenClass = "tabbar-hub-produit",
            eventAction = tabAction
        )
    }

    override fun trackTabMyListsClick(tabIndex: Int) {
        val tabAction = getTabActionFromTabIndex(tabIndex) ?: return
        analyticManager.sendInteraction(
            screenName = "listes",
            eventCategory = "mes-listes",
            screenClass = "tabbar-hub-produit",
            eventAction = tabAction
        )
    }
}
