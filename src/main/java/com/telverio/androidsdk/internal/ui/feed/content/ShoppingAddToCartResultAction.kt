/*
 * Completes the add-to-cart flow on the bottom sheet: a successful result confirms the chosen
 * variant, a failed one dismisses the sheet with animation.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.ShoppingBottomSheetView

/**
 * Handles shopping add to cart result
 */
internal class ShoppingAddToCartResultAction(
    private val bottomSheet: ShoppingBottomSheetView
) : ((Boolean) -> Unit) {
    
    override fun invoke(success: Boolean) {
        if (success) {
            bottomSheet.confirmVariantSelection()
        } else {
            bottomSheet.dismissWithAnimation()
        }
    }
}
