package com.telverio.androidsdk.internal.ui.feed.content

import android.view.ViewGroup
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.AddToCartPopupView

/**
 * Handles "Continue Shopping" action - closes popup
 */
internal class ContinueShoppingAction(
    private val shoppingView: ShoppingView,
    private val popupView: AddToCartPopupView,
    private val player: ContentPlayer
) : (() -> Unit) {
    
    override fun invoke() {
        handleContinueShopping()
    }
    
    /**
     * Handles "Continue Shopping" action
     * Closes popup and resumes playback
     * Uses shoppingView and player properties directly
     */
    private fun handleContinueShopping() {
        // The engage type is set before the callback, so the callback receives CONTINUE_SHOPPING.
        shoppingView.data.engageType = ShoppingView.ShoppingInteractionEngageType.CONTINUE_SHOPPING
        shoppingView.onProductEngage?.invoke(shoppingView.data)
        
        // Close the popup
        (popupView.parent as? ViewGroup)?.removeView(popupView)
        // This unblocks and resumes like "See Cart" does, but never calls the listener's
        // seeToCart.
        player.applyStoryIsBlocked(false)
        
        // Resume playback
        player.resumePlayback()
    }
}
