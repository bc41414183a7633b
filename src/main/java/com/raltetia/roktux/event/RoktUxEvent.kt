package com.raltetia.roktux.event

import com.raltetia.modelmapper.uimodel.OpenLinks

/**
 * What happens in a shown layout, reported to the SDK by the layout renderer; layoutId names the
 * layout (its plugin).
 */
sealed class RoktUxEvent {
    data class LayoutReady(val layoutId: String) : RoktUxEvent()
    data class LayoutInteractive(val layoutId: String) : RoktUxEvent()
    data class OfferEngagement(val layoutId: String) : RoktUxEvent()
    data class PositiveEngagement(val layoutId: String) : RoktUxEvent()
    data class LayoutCompleted(val layoutId: String) : RoktUxEvent()
    data class LayoutClosed(val layoutId: String) : RoktUxEvent()
    data class LayoutFailure(val layoutId: String? = null) : RoktUxEvent()

    data class CartItemInstantPurchase(
        val layoutId: String,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double,
    ) : RoktUxEvent()

    /**
     * A link to open; the SDK opens it as [type] says and reports back through onClose or onError
     * with the link's id.
     */
    class OpenUrl(
        val id: String,
        val layoutId: String,
        val url: String,
        val type: OpenLinks,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit,
    ) : RoktUxEvent()
}
