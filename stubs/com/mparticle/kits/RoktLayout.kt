// Stand-in for mParticle's Rokt kit placement (com.mparticle:android-rokt-kit, not served here), an
// ad service: it fetches no offer and shows nothing. An enabled placement reports a load that found
// no offers through its callbacks, as the kit does when there is nothing to show.
package com.mparticle.kits

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.mparticle.MpRoktEventCallback
import com.mparticle.UnloadReasons

@Composable
fun RoktLayout(
    enabled: Boolean,
    identifier: String,
    attributes: Map<String, String>,
    viewName: String,
    modifier: Modifier = Modifier,
    callbacks: MpRoktEventCallback? = null,
) {
    LaunchedEffect(enabled, identifier, viewName) {
        if (enabled && callbacks != null) {
            callbacks.onShouldShowLoadingIndicator()
            callbacks.onShouldHideLoadingIndicator()
            callbacks.onUnload(UnloadReasons.NO_OFFERS)
        }
    }
    Box(modifier)
}
