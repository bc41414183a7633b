// Stand-in for mParticle's Rokt kit placement (com.mparticle:android-rokt-kit, not served here): it
// hands the placement on to the bundled offers SDK (com.raltetia.roktsdk), as the kit does, with the
// placement's identifier as the SDK's view name and the kit's view name as its location, and reports
// what the SDK reports through the callbacks.
package com.mparticle.kits

import androidx.compose.runtime.Composable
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
    com.raltetia.roktsdk.RoktLayout(
        sdkTriggered = enabled,
        viewName = identifier,
        modifier = modifier,
        attributes = attributes,
        location = viewName,
        onLoad = { callbacks?.onLoad() },
        onShouldShowLoadingIndicator = { callbacks?.onShouldShowLoadingIndicator() },
        onShouldHideLoadingIndicator = { callbacks?.onShouldHideLoadingIndicator() },
        onUnload = { reason -> callbacks?.onUnload(UnloadReasons.valueOf(reason.name)) },
    )
}
