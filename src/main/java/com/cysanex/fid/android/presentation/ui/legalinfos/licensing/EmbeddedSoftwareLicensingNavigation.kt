/*
 * Adds the licensing destination to a navigation graph and passes the back callback straight to
 * the stateful screen.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.licensing

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.embeddedSoftwareLicensingRoute(
    onNavigationBackClick: () -> Unit,
) {
    // The destination is keyed by the EmbeddedSoftwareLicensingRoute type.
    composable<EmbeddedSoftwareLicensingRoute> {
        EmbeddedSoftwareLicensingStateful(
            onNavigationBackClick = onNavigationBackClick,
        )
    }
}
