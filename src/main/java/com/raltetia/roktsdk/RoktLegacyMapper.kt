/*
 * Converts a core PlacementExperienceModel into the PlacementResponse tree of the internal API
 * models. It walks placements to slots, then each slot's optional offer, its creative and the
 * creative's response options, copying fields along the way. Enum values map one to one, except
 * that two core action values collapse into one. The functions keep no state, and each builds new
 * model objects.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.layout.PlacementExperienceModel
import com.raltetia.roktsdk.internal.api.models.Action
import com.raltetia.roktsdk.internal.api.models.Creative
import com.raltetia.roktsdk.internal.api.models.Offer
import com.raltetia.roktsdk.internal.api.models.Placement
import com.raltetia.roktsdk.internal.api.models.PlacementContext
import com.raltetia.roktsdk.internal.api.models.ResponseOption
import com.raltetia.roktsdk.internal.api.models.SignalType
import com.raltetia.roktsdk.internal.api.models.Slot
import com.raltetia.roktsdk.internal.api.responses.PlacementResponse
import com.raltetia.core.model.placement.PlacementLayoutCode

/**
 * Arguments are passed by position, so reordering a constructor's parameters would silently swap
 * same-typed values such as the instanceGuid and token strings. A null placementLayoutCode stays
 * null instead of getting a default.
 */
internal fun PlacementExperienceModel.toLegacyPlacement(): PlacementResponse =
    PlacementResponse(
        sessionId,
        token,
        PlacementContext(
            placementContext.roktTagId,
            placementContext.pageInstanceGuid,
            placementContext.token,
        ),
        placements.map { placement ->
            Placement(
                placement.id,
                placement.instanceGuid,
                placement.token,
                placement.placementLayoutCode?.toPlacementCode(),
                placement.offerLayoutCode,
                placement.targetElementSelector,
                placement.placementConfigurables,
                placement.slots.map { it.toSlot() },
            )
        },
    )

/**
 * The when has no else branch, so adding a value to the core enum stops compilation until it is
 * mapped here.
 */
private fun PlacementLayoutCode.toPlacementCode(): com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode =
    when (this) {
        PlacementLayoutCode.LightBoxLayout ->
            com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.LightBoxLayout
        PlacementLayoutCode.EmbeddedLayout ->
            com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.EmbeddedLayout
        PlacementLayoutCode.OverlayLayout ->
            com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.OverlayLayout
        PlacementLayoutCode.BottomSheetLayout ->
            com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.BottomSheetLayout
    }

/**
 * A slot with no offer keeps a null offer instead of being dropped.
 */
private fun com.raltetia.core.model.placement.Slot.toSlot(): Slot =
    Slot(
        instanceGuid,
        token,
        offer?.toOffer(),
    )

private fun com.raltetia.core.model.placement.Offer.toOffer(): Offer =
    Offer(
        campaignId,
        creative.toCreative(),
    )

private fun com.raltetia.core.model.placement.Creative.toCreative(): Creative =
    Creative(
        referralCreativeId,
        instanceGuid,
        token,
        responseOptions.map { it.toResponseOption() },
        copy,
    )

/**
 * A null ignoreBranch becomes false, so the API model never receives null for it.
 */
private fun com.raltetia.core.model.placement.ResponseOption.toResponseOption(): ResponseOption =
    ResponseOption(
        id,
        action?.toAction(),
        instanceGuid,
        token,
        signalType.toSignalType(),
        shortLabel,
        longLabel,
        shortSuccessLabel,
        isPositive,
        url,
        ignoreBranch ?: false,
    )

private fun com.raltetia.core.model.placement.Action.toAction(): Action =
    when (this) {
        com.raltetia.core.model.placement.Action.Url -> Action.Url
        // The API Action has no payment value, so ExternalPaymentTrigger is sent as CaptureOnly
        // and the two cannot be told apart after mapping.
        com.raltetia.core.model.placement.Action.CaptureOnly,
        com.raltetia.core.model.placement.Action.ExternalPaymentTrigger,
        -> Action.CaptureOnly
    }

private fun com.raltetia.core.model.placement.SignalType.toSignalType(): SignalType =
    when (this) {
        com.raltetia.core.model.placement.SignalType.SignalResponse -> SignalType.SignalResponse
        com.raltetia.core.model.placement.SignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    }
