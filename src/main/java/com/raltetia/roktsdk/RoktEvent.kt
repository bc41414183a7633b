/*
 * Defines a closed set of event types; because the interface is sealed, a `when` over RoktEvent
 * can cover every case without an else branch. Most cases are data classes that carry a placement
 * id and compare by value.
 */
package com.raltetia.roktsdk

sealed interface RoktEvent {
    data class FirstPositiveEngagement(
        val id: String,
        val fulfillmentAttributes: FulfillmentAttributes
    ) : RoktEvent

    /**
     * A singleton with no payload, as is HideLoadingIndicator, so both are matched by identity
     * rather than by fields.
     */
    object ShowLoadingIndicator : RoktEvent

    object HideLoadingIndicator : RoktEvent

    data class OpenUrl(val id: String, val url: String) : RoktEvent

    data class PlacementInteractive(
        val id: String
    ) : RoktEvent

    data class PlacementReady(
        val id: String
    ) : RoktEvent

    data class PlacementCompleted(
        val id: String
    ) : RoktEvent

    /**
     * id defaults to null, so a failure can be created without any placement id.
     */
    data class PlacementFailure(
        val id: String? = null
    ) : RoktEvent

    data class CartItemInstantPurchase(
        val placementId: String,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double,
    ) : RoktEvent

    data class OfferEngagement(
        val id: String
    ) : RoktEvent

    data class PositiveEngagement(
        val id: String
    ) : RoktEvent

    data class PlacementClosed(
        val id: String
    ) : RoktEvent

    data class InitComplete(
        val success: Boolean
    ) : RoktEvent
}
