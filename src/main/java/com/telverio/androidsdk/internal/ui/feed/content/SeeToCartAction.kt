package com.telverio.androidsdk.internal.ui.feed.content

import android.view.ViewGroup
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.AddToCartPopupView

/**
 * Handles "See Cart" action - goes to cart
 */
internal class SeeToCartAction(
    private val shoppingView: ShoppingView,
    private val popupView: AddToCartPopupView,
    private val player: ContentPlayer
) : (() -> Unit) {
    
    override fun invoke() {
        handleSeeToCart()
    }
    
    /**
     * Handles "See Cart" action
     * Uses shoppingView and player properties directly
     */
    private fun handleSeeToCart() {
        // The engage type is set before the callback, so the callback receives SEE_TO_CART.
        shoppingView.data.engageType = ShoppingView.ShoppingInteractionEngageType.SEE_TO_CART
        shoppingView.onProductEngage?.invoke(shoppingView.data)
        
        // Close the popup
        (popupView.parent as? ViewGroup)?.removeView(popupView)
        // The story is unblocked and playback resumed before the listener's seeToCart call.
        // Without a feedListener, only these earlier steps run.
        player.applyStoryIsBlocked(false)
        
        // Resume playback
        player.resumePlayback()
        
        // Call feedListener if available
        player.feedListener?.seeToCart()
    }
}
