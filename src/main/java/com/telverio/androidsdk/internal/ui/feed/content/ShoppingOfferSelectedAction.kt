/*
 * Processes the offer a user picks from the shopping bottom sheet. It looks up the matching
 * product variant, fills the shared shoppingView.data with price, engage type, offer, link and
 * title, and notifies onProductEngage. It then tracks add-to-cart, hands the offer to the feed
 * listener's addToCart with a ShoppingAddToCartResultAction that confirms or dismisses the sheet,
 * tracks completion and marks the view completed.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.data.model.ShoppingProductData
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.ShoppingBottomSheetView

/**
 * Handles shopping offer selection and completion
 */
internal class ShoppingOfferSelectedAction(
    private val product: ShoppingProductData,
    private val shoppingView: ShoppingView,
    private val player: ContentPlayer,
    private val interaction: ShoppingInteraction,
    private val bottomSheet: ShoppingBottomSheetView
) : ((String) -> Unit) {
    
    override fun invoke(offerId: String) {
        // Throws NoSuchElementException when no variant has this offer id
        val selectedVariant = product.variants?.first { it?.offerId == offerId }
        // When variants is null the lookup yields null without throwing, so the final price stays
        // null; the price value is a string.
        val finalPrice = selectedVariant?.price?.value
        
        // Non-numeric text gives a null price; "19.99" becomes 19.99.
        shoppingView.data.price = finalPrice?.toDoubleOrNull()
        shoppingView.data.engageType = ShoppingView.ShoppingInteractionEngageType.ADD_TO_CART
        shoppingView.data.offerId = offerId
        shoppingView.data.link = product.link
        shoppingView.data.title = product.title
        shoppingView.onProductEngage?.invoke(shoppingView.data)
        
        // Price and base price both come from the product, while the final price is the selected
        // variant's.
        player.feedListener?.trackEvent(JOINTrackingEvent.EVENT_PRODUCT_ADD_TO_CART, kotlin.collections.mapOf(
            "interaction_id" to interaction.id,
            "interaction_type" to interaction.type,
            "product_id" to product.id,
            "product_variant" to offerId,
            "product_price" to product.price?.value,
            "product_base_price" to product.price?.value,
            "product_final_price" to finalPrice,
            "currency" to product.price?.currency
        ))
        
        player.feedListener?.addToCart(
            offerId,
            ShoppingAddToCartResultAction(bottomSheet)
        )
        
        // The engage type read here is ADD_TO_CART's value, set above.
        player.feedListener?.trackEvent(JOINTrackingEvent.EVENT_INTERACTION_COMPLETED, kotlin.collections.mapOf(
            "interaction_id" to interaction.id,
            "interaction_type" to interaction.type,
            "interaction_has_been_blocking" to shoppingView.interactionHasBeenBlocking,
            "interaction_is_already_completed" to false,
            "interaction_engage_type" to shoppingView.data.engageType?.value,
            "interaction_is_first_engage" to true,
            "interaction_is_story_first_engage" to player.isLoaded,
            "interaction_engaging_time" to 0
        ))
        
        shoppingView.state = InteractionState.COMPLETED
        // As with the reply flow, engagingTime turns from a start timestamp into elapsed
        // milliseconds.
        shoppingView.engagingTime = System.currentTimeMillis() - shoppingView.engagingTime
    }
    
}
