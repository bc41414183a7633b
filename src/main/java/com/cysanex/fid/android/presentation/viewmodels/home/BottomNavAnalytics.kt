/*
 * Sends an analytics interaction when a bottom navigation tab is tapped. Two private lookups map
 * the `from` event key to a screen class and a screen name. An unknown key makes each lookup
 * return null and log a warning, so no interaction is sent.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject

class BottomNavAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) {
    /**
     * Tags a click on a bottom navigation tab.
     */
    fun tagActionNavigation(from: String, destination: String) {
        val currentScreenClass = screenClass(from)
        val currentScreenName = screenName(from)
        // Both lookups must succeed before anything is sent. An unknown key therefore sends
        // nothing and logs the warning twice, once from each lookup.
        currentScreenClass?.let { screenClass ->
            currentScreenName?.let { screenName ->
                analyticManager.sendInteraction(destination, screenClass, screenName)
            }
        }
    }
}


/**
 * For example, "tabbar_panier" gives the class "checkout" here, while screenName gives "basket".
 */
private fun screenClass(event: String): String? {
    return when (event) {
        "tabbar_accueil" -> "home"
        "tabbar_rechercher" -> "menu-nav"
        "tabbar_mes_produits" -> "mes-produits"
        "tabbar_panier" -> "checkout"
        else -> null.also {
            DebugTracer.warn("⚠️ [ANALYTICS] Bottom nav : event $event doesn't exist")
        }
    }
}

private fun screenName(event: String): String? {
    return when (event) {
        "tabbar_accueil" -> "accueil"
        "tabbar_rechercher" -> "tous-les-rayons"
        "tabbar_mes_produits" -> "mes-achats-frequents"
        "tabbar_panier" -> "basket"
        else -> null.also {
            DebugTracer.warn("⚠️ [ANALYTICS] Bottom nav : event $event doesn't exist")
        }
    }
}
