/*
 * Adds the legal infos destination to a navigation graph. It handles none of the screen's five
 * actions itself: each callback goes unchanged to MyLegalInfosStateful, so the calling graph
 * decides where webviews, policies, licensing and the preference center lead.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Only onOpenWebview carries a value, a String passed back from the screen; the other callbacks
 * take no arguments.
 */
fun NavGraphBuilder.myLegalInfoRoute(
    onOpenWebview: (String) -> Unit,
    onNavigateToCookiesTracersPolicy: () -> Unit,
    onNavigateToEmbeddedSoftwareLicensing: () -> Unit,
    onShowPreferenceCenter: () -> Unit,
    onNavigationBackClick: () -> Unit,
) {
    composable<MyLegalInfosRoute> {
        MyLegalInfosStateful(
            onOpenWebview = onOpenWebview,
            onNavigateToCookiesTracersPolicy = onNavigateToCookiesTracersPolicy,
            onNavigateToEmbeddedSoftwareLicensing = onNavigateToEmbeddedSoftwareLicensing,
            onShowPreferenceCenter = onShowPreferenceCenter,
            onNavigationBackClick = onNavigationBackClick,
        )
    }
}
