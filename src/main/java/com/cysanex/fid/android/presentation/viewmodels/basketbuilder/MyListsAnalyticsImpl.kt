/*
 * Routes every call to the injected dispatcher: the screen view pairs page "mes-produits" with
 * "mes-listes", and each list opening becomes one interaction built by sendListClick.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Tracking of the "my lists" tab of the products hub: its screen view and the list opened.
 */
class MyListsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : MyListsAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(PAGE, LISTS)
    }

    override fun sendFavoriteListClick() = sendListClick("mes-favoris")

    override fun sendLastOrderClick() = sendListClick("ma-derniere-commande")

    override fun sendCatalogListClick() = sendListClick("catalogues")

    /**
     * Only the action differs between lists; sendCatalogListClick, for example, sends action
     * "catalogues" with category "mes-listes".
     */
    private fun sendListClick(list: String) {
        analyticManager.sendInteraction(screenClass = PAGE, screenName = LISTS, eventCategory = LISTS, eventAction = list)
    }

    private companion object {
        const val PAGE = "mes-produits"
        /**
         * Used both as the screen name and as the event category.
         */
        const val LISTS = "mes-listes"
    }
}
