/*
 * Embeds the Rokt placement on the order confirmation page and forwards its events to view-model
 * analytics. RoktStateful collects the enabled flag and the instance from RoktViewModel, builds
 * the customer attributes and hands them to RoktScreen. RoktScreen renders RoktLayout with a
 * callback that reports a display on load. Separately, the instance's event stream for the same
 * identifier is watched, and a positive engagement is reported as a click.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.mparticle.MpRoktEventCallback
import com.mparticle.Rokt
import com.mparticle.RoktEvent
import com.mparticle.UnloadReasons
import com.mparticle.kits.RoktLayout

/**
 * Used by both the layout and the event subscription below; the two must share this value so that
 * the click events match this placement.
 */
private const val IDENTIFIER = "confirmation-page"
private val LOCATION: String = "RoktEmbedded1"

@Composable
private fun RoktScreen(
    modifier: Modifier,
    isRoktEnabled: Boolean,
    attributesMap: HashMap<String, String>,
    onBlockDisplayed: () -> Unit
) {
    // Recreated on every recomposition; only onLoad does more than debug logging, because it
    // triggers the display analytics.
    val callback = object : MpRoktEventCallback {
        override fun onLoad() {
            DebugTracer.debug("Rokt onLoad")
            onBlockDisplayed.invoke()
        }

        override fun onUnload(reason: UnloadReasons) {
            DebugTracer.debug("Rokt onUnload : $reason")
        }

        override fun onShouldShowLoadingIndicator() {
            DebugTracer.debug("Rokt onShouldShowLoadingIndicator")
        }

        override fun onShouldHideLoadingIndicator() {
            DebugTracer.debug("Rokt onShouldHideLoadingIndicator")
        }
    }

    RoktLayout(
        enabled = isRoktEnabled,
        identifier = IDENTIFIER,
        attributes = attributesMap,
        viewName = LOCATION,
        modifier = modifier,
        callbacks = callback,
    )
}

@Composable
fun RoktStateful(
    modifier: Modifier = Modifier,
    model: RoktViewModel = hiltViewModel(),
    clientFirstName: String,
    clientLastName: String,
    clientEmail: String
) {

    val roktInstanceState by model.roktInstanceState.collectAsState()
    val isRoktEnabled by model.isRoktEnabled.collectAsState()

    // These keys are the attribute names sent to Rokt, and the map is rebuilt on each
    // recomposition from the current client details.
    val attributesMap = hashMapOf(
        "email" to clientEmail,
        "firstname" to clientFirstName,
        "lastname" to clientLastName,
    )
    RoktScreen(
        modifier = modifier,
        isRoktEnabled = isRoktEnabled,
        attributesMap = attributesMap,
        onBlockDisplayed = { model.sendBlockDisplayed() }
    )

    // Subscribes only when the view model holds an instance that returns an events object, and the
    // effect is keyed on that object; every event other than PositiveEngagement is ignored.
    roktInstanceState?.Rokt()?.events(IDENTIFIER)?.let {
        LaunchedEffectWithLifecycle(it) { event ->
            when (event) {
                is RoktEvent.PositiveEngagement -> {
                    model.sendBlockClicked()
                }
                else -> {}
            }
        }
    }
}
