/*
 * Converts in both directions between network DTOs and core domain models. Init and
 * placement-experience responses become models, while diagnostic and event models become network
 * requests. Each of the four public overrides delegates to one private helper. Nested response
 * objects are converted top-down through overloaded toModel functions, from placement to slot,
 * offer, creative and response option. The class holds no state, so calls can be made in any order
 * and from any caller.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.FontItemStyleModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.core.model.layout.PlacementExperienceModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType
import com.raltetia.core.model.placement.Slot
import com.raltetia.data.api.DomainMapper
import com.raltetia.network.api.NetworkFontItem
import com.raltetia.network.api.NetworkFontItemStyle
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkCreative
import com.raltetia.network.model.NetworkOffer
import com.raltetia.network.model.NetworkPlacement
import com.raltetia.network.model.NetworkPlacementLayoutCode
import com.raltetia.network.model.NetworkResponseOption
import com.raltetia.network.model.NetworkSignalType
import com.raltetia.network.model.NetworkSlot
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.event.NetworkObjectData

/**
 * Each when mapping below lists every source case by name and has no else branch, so adding a case
 * to a source type stops compilation until a branch is written here.
 */
internal class DomainMapperImpl : DomainMapper {

    /**
     * A font with no style maps to Normal; name, URL, weight and PostScript name pass through
     * unchanged.
     */
    private fun toFontItemModel(fontItem: NetworkFontItem) = FontItemModel(
        fontName = fontItem.fontName,
        fontUrl = fontItem.fontUrl,
        fontStyle = fontItem.fontStyle?.let { toFontStyle(it) } ?: FontItemStyleModel.Normal,
        fontWeight = fontItem.fontWeight,
        fontPostScriptName = fontItem.fontPostScriptName
    )

    private fun toFontStyle(fontItemStyle: NetworkFontItemStyle): FontItemStyleModel {
        return when (fontItemStyle) {
            NetworkFontItemStyle.Normal -> FontItemStyleModel.Normal
            NetworkFontItemStyle.Italic -> FontItemStyleModel.Italic
            NetworkFontItemStyle.Bold -> FontItemStyleModel.Bold
        }
    }

    /**
     * Keeps slot order. A missing layout code stays null rather than taking a default, while offer
     * layout code, selector and configurables pass through unchanged.
     */
    private fun toModel(placement: NetworkPlacement) = Placement(
        id = placement.id,
        instanceGuid = placement.instanceGuid,
        token = placement.token,
        placementLayoutCode = placement.placementLayoutCode?.let {
            toModel(
                it
            )
        },
        offerLayoutCode = placement.offerLayoutCode,
        targetElementSelector = placement.targetElementSelector,
        placementConfigurables = placement.placementConfigurables,
        slots = placement.slots.map { slot -> toModel(slot) }
    )

    /**
     * Arguments are passed by position rather than by name, so this call depends on the
     * NetworkDiagnosticRequest constructor keeping this parameter order.
     */
    private fun toNetworkDiagnosticRequest(model: DiagnosticRequestModel) = NetworkDiagnosticRequest(
        model.code, model.stackTrace, toNetworkSeverity(model.severity), model.additionalInformation
    )

    /**
     * Object data is rebuilt only when present. Attributes and metadata each become name/value
     * pairs in their original order, and an empty list gives an empty list.
     */
    private fun toNetworkEventRequest(model: EventRequestModel) = NetworkEventRequest(
        sessionId = model.sessionId,
        eventType = toNetworkEventType(model.eventType),
        parentGuid = model.parentGuid,
        token = model.token,
        pageInstanceGuid = model.pageInstanceGuid,
        instanceGuid = model.instanceGuid,
        objectData = model.objectDataModel?.let {
            NetworkObjectData(
                durationMs = it.durationMs,
                isSupported = it.isSupported,
                trigger = it.trigger,
                browserType = it.browserType,
            )
        },
        attributes = model.attributes.map { attribute -> NetworkEventNameValue(attribute.name, attribute.value) },
        metadata = model.metadata.map { metadata -> NetworkEventNameValue(metadata.name, metadata.value) }
    )

    /**
     * Written as a when statement with a return in each branch, so the function compiles only
     * while those branches cover every EventTypeModel case.
     */
    private fun toNetworkEventType(model: EventTypeModel): NetworkEventType {
        when (model) {
            EventTypeModel.SignalImpression -> return NetworkEventType.SignalImpression
            EventTypeModel.SignalViewed -> return NetworkEventType.SignalViewed
            EventTypeModel.SignalInitialize -> return NetworkEventType.SignalInitialize
            EventTypeModel.SignalLoadStart -> return NetworkEventType.SignalLoadStart
            EventTypeModel.SignalLoadComplete -> return NetworkEventType.SignalLoadComplete
            EventTypeModel.SignalGatedResponse -> return NetworkEventType.SignalGatedResponse
            EventTypeModel.SignalResponse -> return NetworkEventType.SignalResponse
            EventTypeModel.SignalDismissal -> return NetworkEventType.SignalDismissal
            EventTypeModel.SignalActivation -> return NetworkEventType.SignalActivation
            EventTypeModel.CaptureAttributes -> return NetworkEventType.CaptureAttributes
            EventTypeModel.SignalTimeOnSite -> return NetworkEventType.SignalTimeOnSite
            EventTypeModel.SignalCartItemInstantPurchase -> return NetworkEventType.SignalCartItemInstantPurchase
            EventTypeModel.SignalCartItemInstantPurchaseFailure -> return NetworkEventType.SignalCartItemInstantPurchaseFailure
        }
    }

    /**
     * Each severity maps to the network constant of the same name.
     */
    private fun toNetworkSeverity(model: SeverityModel): NetworkSeverity {
        when (model) {
            SeverityModel.INFO -> return NetworkSeverity.INFO
            SeverityModel.WARNING -> return NetworkSeverity.WARNING
            SeverityModel.ERROR -> return NetworkSeverity.ERROR
        }
    }

    /**
     * Returns null only when the response has no placements list at all; an empty list still
     * yields a model with no placements. Page id and placement context come from pageContext,
     * while session id and token come from the response itself, so the page token and the response
     * token stay separate.
     */
    private fun toPlacementsModel(placementResponse: PartnerExperienceResponse) =
        placementResponse.placements?.let {
            PlacementExperienceModel(
                sessionId = placementResponse.sessionId,
                token = placementResponse.token,
                pageId = placementResponse.pageContext.pageId,
                placementContext = PlacementContext(
                    pageInstanceGuid = placementResponse.pageContext.pageInstanceGuid,
                    token = placementResponse.pageContext.token
                ),
                placements = it.map { placement ->
                    toModel(placement)
                }
            )
        }

    /**
     * A missing font list stays null instead of becoming empty, and each feature flag keeps its
     * key but is reduced to its match value.
     */
    override fun getInitModel(initResponse: NetworkInitResponse) = InitResponseModel(
        defaultLaunchDelayMilliseconds = initResponse.defaultLaunchDelayMilliseconds,
        clientTimeoutMilliseconds = initResponse.clientTimeoutMilliseconds,
        clientSessionTimeoutMilliseconds = initResponse.clientSessionTimeoutMilliseconds,
        fonts = initResponse.fonts?.map { toFontItemModel(it) },
        featureFlags = initResponse.featureFlags.mapValues { it.value.match }
    )

    /**
     * The public overrides add no logic of their own; each hands its argument to one private
     * converter.
     */
    override fun getNetworkDiagnosticRequest(diagnosticRequestModel: DiagnosticRequestModel) =
        toNetworkDiagnosticRequest(
            diagnosticRequestModel
        )

    override fun getNetworkEventRequest(eventRequestModel: EventRequestModel) =
        toNetworkEventRequest(
            eventRequestModel
        )

    override fun getPlacementsModel(experienceResponse: PartnerExperienceResponse) =
        toPlacementsModel(
            experienceResponse
        )

    /**
     * Layout codes map by the same name. This overload is reached from a placement only after its
     * nullable layout code is found non-null.
     */
    private fun toModel(layoutCode: NetworkPlacementLayoutCode) = when (layoutCode) {
        NetworkPlacementLayoutCode.LightBoxLayout -> PlacementLayoutCode.LightBoxLayout
        NetworkPlacementLayoutCode.EmbeddedLayout -> PlacementLayoutCode.EmbeddedLayout
        NetworkPlacementLayoutCode.OverlayLayout -> PlacementLayoutCode.OverlayLayout
        NetworkPlacementLayoutCode.BottomSheetLayout -> PlacementLayoutCode.BottomSheetLayout
    }

    /**
     * A slot without an offer keeps a null offer.
     */
    private fun toModel(slot: NetworkSlot) = Slot(
        instanceGuid = slot.instanceGuid,
        token = slot.token,
        offer = slot.offer?.let { toModel(it) }
    )

    /**
     * The creative is always converted, since the creative overload takes a non-null argument.
     */
    private fun toModel(offer: NetworkOffer) = Offer(
        campaignId = offer.campaignId,
        creative = toModel(
            offer.creative
        )
    )

    /**
     * Response options are converted in order; copy passes through unchanged.
     */
    private fun toModel(creative: NetworkCreative) = Creative(
        referralCreativeId = creative.referralCreativeId,
        instanceGuid = creative.instanceGuid,
        token = creative.token,
        responseOptions = creative.responseOptions.map { toModel(it) },
        copy = creative.copy
    )

    /**
     * A missing action stays null, but a missing short success label becomes an empty string, so
     * the model never holds null there. Signal type is always converted.
     */
    private fun toModel(responseOption: NetworkResponseOption) = ResponseOption(
        id = responseOption.id,
        action = responseOption.action?.let { toModel(it) },
        instanceGuid = responseOption.instanceGuid,
        token = responseOption.token,
        signalType = toModel(responseOption.signalType),
        shortLabel = responseOption.shortLabel,
        longLabel = responseOption.longLabel,
        shortSuccessLabel = (responseOption.shortSuccessLabel ?: ""),
        isPositive = responseOption.isPositive,
        url = responseOption.url,
        ignoreBranch = responseOption.ignoreBranch
    )

    /**
     * Action and signal type map by name with no fallback case.
     */
    private fun toModel(action: NetworkAction) = when (action) {
        NetworkAction.Url -> Action.Url
        NetworkAction.CaptureOnly -> Action.CaptureOnly
        NetworkAction.ExternalPaymentTrigger -> Action.ExternalPaymentTrigger
    }

    private fun toModel(signalType: NetworkSignalType) = when (signalType) {
        NetworkSignalType.SignalResponse -> SignalType.SignalResponse
        NetworkSignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    }
}
