/*
 * Shows the legal information screens as a nested Compose navigation graph. It starts on the legal
 * infos screen and pushes the cookies and tracers policy or embedded software licensing screen
 * onto its own back stack. Web links, the preference center and leaving the graph are handed to
 * the caller's callbacks.
 */
package com.cysanex.fid.android.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.presentation.ui.legalinfos.cookies.CookiesTracersPolicyRoute
import com.cysanex.fid.android.presentation.ui.legalinfos.cookies.cookiesTracersPolicyRoute
import com.cysanex.fid.android.presentation.ui.legalinfos.licensing.EmbeddedSoftwareLicensingRoute
import com.cysanex.fid.android.presentation.ui.legalinfos.licensing.embeddedSoftwareLicensingRoute
import com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos.MyLegalInfosRoute
import com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos.myLegalInfoRoute

@Composable
fun MyLegalInfosGraph(
    onOpenWebview: (String) -> Unit,
    onShowPreferenceCenter: () -> Unit,
    onNavigationBackClick: () -> Unit
) {
    // The controller is remembered across recompositions, so this inner back stack stays in place
    // while the graph recomposes.
    val navController = rememberNavController()
    NavHost(
        navController,
        startDestination = MyLegalInfosRoute.INSTANCE
    ) {
        // Only the two sub-screen callbacks are built here; the other callbacks pass straight
        // through to the caller.
        myLegalInfoRoute(
            onOpenWebview = onOpenWebview,
            onNavigateToCookiesTracersPolicy = { navController.navigate(CookiesTracersPolicyRoute.INSTANCE) },
            onNavigateToEmbeddedSoftwareLicensing = { navController.navigate(EmbeddedSoftwareLicensingRoute.INSTANCE) },
            onShowPreferenceCenter = onShowPreferenceCenter,
            onNavigationBackClick = onNavigationBackClick
        )

        // On the sub-screens, back pops only this inner stack and returns to the start screen;
        // only the start screen's back reaches the caller's onNavigationBackClick.
        cookiesTracersPolicyRoute(onNavigationBackClick = { navController.popBackStack() })
        embeddedSoftwareLicensingRoute(onNavigationBackClick = { navController.popBackStack() })
    }
}
