/*
 * Builds and shows an add-to-cart popup over the player when a product variant is chosen. Each
 * call first removes any popup already tagged on the player. It then creates a new popup and wires
 * it to the view-cart and continue-shopping actions. Using the player's shared constraint set, it
 * pins the popup below the close button and across the width of the player view. Finally it shows
 * the popup and marks the story as blocked.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.telverio.androidsdk.internal.data.model.ShoppingData
import com.telverio.androidsdk.internal.data.model.ShoppingProductData
import com.telverio.androidsdk.internal.data.model.ShoppingVariantData
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.AddToCartPopupView

/**
 * Handles showing the add-to-cart popup when a variant is selected.
 */
internal class AddToCartPopupCallback(
    private val player: ContentPlayer,
    private val data: ShoppingData,
    private val product: ShoppingProductData,
    private val scaleX: Float,
    private val shoppingView: ShoppingView,
) : (ShoppingVariantData) -> Unit {

    fun showAddToCartPopup(variant: ShoppingVariantData) {

        // The earlier popup is found by its tag and removed, because every call adds a fresh view
        // and two popups would otherwise stack.
        player.findViewWithTag<AddToCartPopupView?>("addToCartPopup")?.let { addToCartPopup ->
            player.removeView(addToCartPopup)
        }

        val addToCartPopup = AddToCartPopupView(
            player.context,
            data = data,
            product = product,
            variant = variant,
            scaleX
        ).apply {
            // A generated id is needed because the constraint set links views by id. The tag is
            // how the next call finds this view to remove it.
            id = View.generateViewId()
            tag = "addToCartPopup"
            onViewCart = SeeToCartAction(shoppingView, this, player)
            onContinue = ContinueShoppingAction(shoppingView, this, player)
            isClickable = true
            isFocusable = true
            elevation = 20f
            // A MATCH_CONSTRAINT width lets the start and end connections below stretch the popup
            // to the player view's width.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        player.addView(addToCartPopup)

        // Cloning first copies the current constraints of every child, so applying the set keeps
        // the layout of the other views.
        player.constraintSet.clone(player)
        player.constraintSet.connect(
            addToCartPopup.id,
            ConstraintSet.TOP,
            player.closeButton.id,
            ConstraintSet.BOTTOM,
            DimensionUtils.dpToPx(16)
        )
        player.constraintSet.connect(
            addToCartPopup.id,
            ConstraintSet.START,
            player.playerView.id,
            ConstraintSet.START
        )
        player.constraintSet.connect(
            addToCartPopup.id,
            ConstraintSet.END,
            player.playerView.id,
            ConstraintSet.END
        )
        player.constraintSet.applyTo(player)

        addToCartPopup.show()

        player.applyStoryIsBlocked(true)

    }

    /**
     * Lets an instance be passed wherever a variant-selected function is expected.
     */
    override fun invoke(variant: ShoppingVariantData) {
        showAddToCartPopup(variant)
    }
}
