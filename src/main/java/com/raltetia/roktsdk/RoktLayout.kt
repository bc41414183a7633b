package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.roktsdk.ui.RoktScreen
import java.util.UUID

/**
 * Composable that triggers and displays Rokt content in your app.
 *
 * @param modifier Modifier for positioning and sizing the layout in your Compose UI
 * @param viewName The viewName for this layout instance
 * @param attributes Optional attributes to pass to the layout
 * @param config Optional configuration for the layout display
 * @param onLoad Callback invoked when the layout has loaded
 * @param onUnload Callback invoked when the layout has been unloaded
 * @param onShouldShowLoadingIndicator Callback when loading indicator should be shown
 * @param onShouldHideLoadingIndicator Callback when loading indicator should be hidden
 * @param onEventHandler Callback for Rokt event types
 * @param onEvent Callback for Rokt events
 */
@Composable
public fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    modifier: Modifier = Modifier,
    attributes: Map<String, String>? = null,
    location : String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    config: RoktConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {}
) {
    // rememberSaveable keeps this id across recomposition and saved-state restore, so one layout
    // instance keeps the id it got on first composition.
    val executeId = rememberSaveable { mutableStateOf(UUID.randomUUID().toString()) }
    
    // remember has no keys, so this mode is fixed at first composition; later changes to config
    // are not picked up.
    val mode = remember {
        config?.let { 
            // When neither field is set, mode stays null rather than carrying a default SYSTEM
            // colour mode.
            if (it.colorMode != null || it.edgeToEdgeDisplay != null) {
                PartnerAppConfigMode(
                    colorMode =
                            when (it.colorMode) {
                                RoktConfig.ColorMode.LIGHT -> com.raltetia.core.models.ColorMode.LIGHT
                                // A null colorMode with edgeToEdgeDisplay set maps to SYSTEM.
                                RoktConfig.ColorMode.DARK -> com.raltetia.core.models.ColorMode.DARK
                                else -> com.raltetia.core.models.ColorMode.SYSTEM
                            },
                    edgeToEdgeDisplay = it.edgeToEdgeDisplay ?: true
                )
            } else {
                null
            }
        }
    }
    
    // Computed once like mode; null when config or its cacheConfig is null.
    val partnerCacheConfig = remember { config?.cacheConfig?.toPartnerCacheConfig() }
    
    RoktScreen(
        modifier = modifier,
        sdkTriggered = sdkTriggered,
        viewName = viewName,
        executeId = executeId.value,
        attributes = attributes,
        location = location,
        is2Step = is2Step,
        fulfillmentAttributes = fulfillmentAttributes,
        partnerAppConfigMode = mode,
        partnerCacheConfig = partnerCacheConfig,
        onLoad = onLoad,
        onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
        onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
        onUnload = onUnload,
        onEventHandler = onEventHandler,
        onEvent = onEvent
    )
}
