/*
 * Registers a navigation destination for the cookies and tracers policy route that shows the
 * stateful policy screen, passing the back callback through.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.cookies

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.cookiesTracersPolicyRoute(
    onNavigationBackClick: () -> Unit
) {
    composable<CookiesTracersPolicyRoute> {
        CookiesTracersPolicyStateful(
            onNavigationBackClick = onNavigationBackClick
        )
    }
}
