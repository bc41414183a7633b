/*
 * Renders an experience response in Compose. LayoutDocument decodes the JSON once per response.
 * RoktLayout keeps a view state holding the offer index and a dismissed flag, and LayoutNode walks
 * the outer layout, putting the current offer's variant in place of each distribution node. Clicks
 * come back through LayoutActions, which post response or dismissal signals, move the state on or
 * dismiss it, and report UX events; every state change also goes to ViewStateForwarder. A response
 * that fails to parse reports LayoutFailure and draws nothing.
 */
package com.raltetia.roktux

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.raltetia.modelmapper.uimodel.OpenLinks
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.LinkOpenTarget
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.network.model.NetworkSignalType
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.RootSchemaModel
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktPlatformEventsWrapper
import com.raltetia.roktux.event.RoktUxEvent
import java.util.UUID
import kotlinx.serialization.json.Json

/**
 * A plain stand-in for the SDK's component renderer (roktux/component, whose modifier factory,
 * component factory and layout view models stand nowhere).
 *
 * Draws the layout of the first plugin of an experience response (as the SDK encodes it): its
 * outer layout, with the layout variant of the offer it stands at wherever the outer layout
 * distributes offers. A response option moves on to the next offer (the layout completes after
 * the last one), a close button closes the layout. What happens is reported through [onUxEvent],
 * the signals to post through [onPlatformEvent], and each change of state to the view state
 * config of [config].
 */
@Composable
fun RoktLayout(
    experienceResponse: String,
    location: String,
    modifier: Modifier = Modifier,
    config: RoktUxConfig = RoktUxConfig.builder().build(),
    onUxEvent: (RoktUxEvent) -> Unit = {},
    onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on the raw string, so parsing runs once per distinct response. Any exception, such as
    // malformed JSON, a missing plugin or a bad schema, becomes null rather than escaping
    // composition.
    val document = remember(experienceResponse) {
        runCatching { LayoutDocument.parse(experienceResponse) }.getOrNull()
    }
    if (document == null) {
        // Sent from an effect keyed on the response, so LayoutFailure fires once per failed
        // response rather than on every recomposition.
        LaunchedEffect(experienceResponse) { onUxEvent(RoktUxEvent.LayoutFailure()) }
        return
    }
    // A new forwarder is made only when the callback instance changes.
    val sendPlatformEvents = remember(onPlatformEvent) { RoktPlatformEventsForwarder(onPlatformEvent, context) }
    val viewStateForwarder = remember(config) { ViewStateForwarder(config) }
    // Keyed on the document, so a new response starts over. Saved state from the config is used
    // only when its plugin id matches this plugin; otherwise a new RoktViewState for this plugin
    // is used.
    var viewState by remember(document) {
        mutableStateOf(
            config.viewStateConfig?.viewState?.takeIf { it.pluginId == document.plugin.id }
                ?: RoktViewState(pluginId = document.plugin.id),
        )
    }
    // Every change below goes through here, so the drawn state and the forwarded state never
    // differ.
    val updateViewState = { state: RoktViewState ->
        viewState = state
        viewStateForwarder(state)
    }
    // Runs once per document and reports in order: ready, one impression parented to the plugin's
    // guid and token, then interactive. It sits before the early return below, so a restored state
    // that is dismissed or past the last offer still reports ready and sends an impression.
    LaunchedEffect(document) {
        onUxEvent(RoktUxEvent.LayoutReady(document.plugin.id))
        sendPlatformEvents(
            listOf(
                document.event(
                    NetworkEventType.SignalImpression,
                    document.plugin.config.instanceGuid,
                    document.plugin.config.token,
                ),
            ),
        )
        onUxEvent(RoktUxEvent.LayoutInteractive(document.plugin.id))
    }
    // Draws nothing once dismissed or past the last offer. For example, with 3 variants an
    // offerIndex of 3 means complete. This check also guards variants[offerIndex] below.
    if (viewState.pluginDismissed || viewState.offerIndex >= document.variants.size) return

    // Both lambdas read viewState through its state delegate when clicked, so they act on the
    // current offer. Close sends a dismissal parented to the plugin, marks the state dismissed and
    // reports LayoutClosed.
    val actions = LayoutActions(
        onResponse = { responseKey, openLinks ->
            document.responseOption(viewState.offerIndex, responseKey)?.let { option ->
                val signal = if (option.signalType == NetworkSignalType.SignalGatedResponse) {
                    // Gated options send SignalGatedResponse; every other signal type sends
                    // SignalResponse.
                    NetworkEventType.SignalGatedResponse
                } else {
                    NetworkEventType.SignalResponse
                }
                // Parented to the option's own instance guid and token, not the plugin's.
                sendPlatformEvents(listOf(document.event(signal, option.instanceGuid, option.token)))
                if (option.isPositive) onUxEvent(RoktUxEvent.PositiveEngagement(document.plugin.id))
                // Copied to a local so the null check smart-casts. A Url action with no url opens
                // nothing, but the layout still advances.
                val url = option.url
                if (option.action == NetworkAction.Url && url != null) {
                    // The close and error handlers do nothing, so how the link ends has no effect
                    // on the layout.
                    onUxEvent(
                        RoktUxEvent.OpenUrl(
                            id = option.id,
                            layoutId = document.plugin.id,
                            url = url,
                            type = openLinks.toOpenLinks(),
                            onClose = {},
                            onError = { _, _ -> },
                        ),
                    )
                }
                // Any matched option advances, whether positive or not. For example, with 2 offers
                // a response at index 1 gives next = 2: the state is stored, LayoutCompleted is
                // reported, and the check above hides the layout on the next composition.
                val next = viewState.offerIndex + 1
                updateViewState(viewState.copy(offerIndex = next))
                if (next >= document.variants.size) onUxEvent(RoktUxEvent.LayoutCompleted(document.plugin.id))
            }
        },
        onClose = {
            sendPlatformEvents(
                listOf(
                    document.event(
                        NetworkEventType.SignalDismissal,
                        document.plugin.config.instanceGuid,
                        document.plugin.config.token,
                    ),
                ),
            )
            updateViewState(viewState.copy(pluginDismissed = true))
            onUxEvent(RoktUxEvent.LayoutClosed(document.plugin.id))
        },
    )
    Box(modifier) {
        // If the current offer has no variant, distribution nodes draw nothing.
        LayoutNode(document.outerLayout, document.variants[viewState.offerIndex], actions)
    }
}

/**
 * Passed down the node tree, so LayoutNode needs no access to the document or the view state.
 */
private class LayoutActions(
    val onResponse: (responseKey: String, openLinks: LinkOpenTarget?) -> Unit,
    val onClose: () -> Unit,
)

/**
 * Null, or any target not listed here, opens the link externally.
 */
private fun LinkOpenTarget?.toOpenLinks(): OpenLinks = when (this) {
    LinkOpenTarget.Internally -> OpenLinks.Internally
    LinkOpenTarget.Passthrough -> OpenLinks.Passthrough
    else -> OpenLinks.Externally
}

/**
 * One node of a layout schema and its children. Distributions draw the variant of the current
 * offer; nodes that draw images, icons or progress are not drawn.
 */
@Composable
private fun LayoutNode(node: LayoutSchemaModel, offerLayout: LayoutSchemaModel?, actions: LayoutActions) {
    // Children receive the same offer variant and actions, so a response button at any depth acts
    // on the current offer.
    val children: @Composable (List<LayoutSchemaModel>) -> Unit = { nodes ->
        nodes.forEach { LayoutNode(it, offerLayout, actions) }
    }
    // Overlay and BottomSheet are drawn as plain columns, and When draws all of its children
    // without checking anything. Distribution nodes draw the offer variant with null as its own
    // variant, so a distribution nested inside a variant draws nothing. Node types not listed draw
    // nothing.
    when (node) {
        is LayoutSchemaModel.Column -> Column { children(node.node.children) }
        is LayoutSchemaModel.ScrollableColumn ->
            Column(Modifier.verticalScroll(rememberScrollState())) { children(node.node.children) }
        is LayoutSchemaModel.Row -> Row { children(node.node.children) }
        is LayoutSchemaModel.ScrollableRow ->
            Row(Modifier.horizontalScroll(rememberScrollState())) { children(node.node.children) }
        is LayoutSchemaModel.ZStack -> Box { children(node.node.children) }
        is LayoutSchemaModel.When -> children(node.node.children)
        is LayoutSchemaModel.Overlay -> Column { children(node.node.children) }
        is LayoutSchemaModel.BottomSheet -> Column { children(node.node.children) }
        is LayoutSchemaModel.BasicText -> Text(node.node.value)
        is LayoutSchemaModel.RichText -> Text(AnnotatedString.fromHtml(node.node.value))
        is LayoutSchemaModel.CreativeResponse -> Box(
            Modifier.clickable(role = Role.Button) {
                // The key is looked up among the current offer's response options; an unknown key
                // makes the click do nothing.
                actions.onResponse(node.node.responseKey, node.node.openLinks)
            },
        ) { children(node.node.children) }
        is LayoutSchemaModel.CloseButton -> Box(
            Modifier.clickable(role = Role.Button) { actions.onClose() },
        ) { children(node.node.children) }
        is LayoutSchemaModel.OneByOneDistribution,
        is LayoutSchemaModel.GroupedDistribution,
        is LayoutSchemaModel.CarouselDistribution,
        -> offerLayout?.let { LayoutNode(it, null, actions) }
        else -> Unit
    }
}

/**
 * An experience response as the SDK hands it over (a JSON string), decoded: its first plugin, the
 * plugin's outer layout and the layout variant of each of its offers.
 */
internal class LayoutDocument(
    val response: PartnerExperienceResponse,
    val plugin: NetworkPluginV2,
    val outerLayout: LayoutSchemaModel,
    val variants: List<LayoutSchemaModel?>,
) {
    /**
     * Null when the offer index has no slot, the slot has no offer or creative, or the key is not
     * among its response options.
     */
    fun responseOption(offerIndex: Int, responseKey: String) =
        plugin.config.slots.getOrNull(offerIndex)?.offer?.creative?.responseOptions?.get(responseKey)

    /**
     * Each event gets a new random instance guid. Session and page instance guid come from the
     * response, so parentGuid and token decide which plugin or option the event refers to.
     */
    fun event(eventType: NetworkEventType, parentGuid: String, token: String): RoktPlatformEvent =
        RoktPlatformEvent(
            sessionId = response.sessionId,
            eventType = eventType,
            parentGuid = parentGuid,
            token = token,
            pageInstanceGuid = response.pageContext.pageInstanceGuid,
            instanceGuid = UUID.randomUUID().toString(),
        )

    companion object {
        // Unknown keys are ignored, so payload fields that the models lack do not fail decoding.
        private val json = Json { ignoreUnknownKeys = true }

        // Decodes in stages: the outer layout and each variant are JSON strings nested inside the
        // response and are decoded separately. Any failure throws to the caller.
        fun parse(experienceResponse: String): LayoutDocument {
            val response = json.decodeFromString(PartnerExperienceResponse.serializer(), experienceResponse)
            // Only the first plugin is used. A null or empty plugin list throws, which RoktLayout
            // turns into LayoutFailure.
            val plugin = response.plugins.orEmpty().first().plugin
            val root = json.decodeFromString(
                RootSchemaModel.serializer(
                    LayoutSchemaModel.serializer(),
                    LayoutDisplayPreset.serializer(),
                    LayoutSettings.serializer(),
                ),
                plugin.config.outerLayoutSchema,
            )
            // One entry per slot, kept in slot order, so variants[i] pairs with slots[i] in
            // responseOption. A slot without a layout variant gives null.
            val variants = plugin.config.slots.map { slot ->
                slot.layoutVariant?.let { json.decodeFromString(LayoutSchemaModel.serializer(), it.layoutVariantSchema) }
            }
            // Only the root schema's layout is kept; its display preset and settings are not
            // passed on.
            return LayoutDocument(response, plugin, root.layout, variants)
        }
    }
}
