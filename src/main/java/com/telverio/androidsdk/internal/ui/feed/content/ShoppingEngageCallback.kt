/*
 * Handles a tap on a shopping product. It updates the shopping view's engagement state and sends
 * product-engage and interaction-engage events through the player's feed listener. The events read
 * the view's flags before those flags are changed, so they describe the state before this tap. For
 * redirect engagements it also reports completion, turns the engaging time into a duration and
 * asks the listener to redirect to the product.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingItemState
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView

/**
 * Handles shopping interaction engage business logic.
 */
internal class ShoppingEngageCallback(
    private val shoppingView: ShoppingView,
    private val player: ContentPlayer,
    private val interaction: ShoppingInteraction,
) : (ShoppingItemState) -> Unit {

    fun onProductEngage(product: ShoppingItemState) {

        // Add-to-cart and redirect both count as completion engages. The flag is set here, before
        // the events below read it through isCompletionEngage.
        if (shoppingView.data.engageType == ShoppingView.ShoppingInteractionEngageType.ADD_TO_CART || shoppingView.data.engageType == ShoppingView.ShoppingInteractionEngageType.REDIRECT) {
            shoppingView.completionEngage = true
        }

        // Map values may be null, for example a missing engage type or href. The event is skipped
        // entirely when there is no feed listener.
        player.feedListener?.trackEvent(
            JOINTrackingEvent.EVENT_PRODUCT_ENGAGE, mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "product_id" to product.productId,
                "product_variant" to product.offerId,
                "product_engage_type" to product.engageType?.value,
                "product_engage_url" to product.href,
                "product_engage_label" to product.title,
                "product_is_first_engage" to shoppingView.isFirstEngage(),
                "product_is_completion_engage" to shoppingView.isCompletionEngage(),
                "product_price" to product.price,
                "product_base_price" to product.price,
                "product_final_price" to product.variantPrice,
                "product_quantity" to product.quantity,
                "currency" to product.currency,
            )
        )

        player.feedListener?.let {
            it.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_ENGAGE, mapOf(
                    "interaction_id" to interaction.id,
                    "interaction_type" to interaction.type,
                    "interaction_has_been_blocking" to player.isTouchBlocked,
                    "interaction_is_already_completed" to (shoppingView.state == InteractionState.ALREADY_COMPLETED),
                    "interaction_engage_type" to product.engageType?.value,
                    "interaction_is_first_engage" to shoppingView.isFirstEngage(),
                    "interaction_is_story_first_engage" to player.isLoaded,
                    "interaction_is_completion_engage" to shoppingView.isCompletionEngage(),
                )
            )
        }

        // These updates come after both events, so the events report the state before this tap,
        // and later taps see firstEngage cleared.
        shoppingView.state = InteractionState.ENGAGED
        // At this point engagingTime holds a start timestamp. The redirect branch below turns it
        // into a duration.
        shoppingView.engagingTime = System.currentTimeMillis()
        shoppingView.firstEngage = false

        if (shoppingView.data.engageType == ShoppingView.ShoppingInteractionEngageType.REDIRECT) {

            player.feedListener?.let {
                it.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_COMPLETED, mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to shoppingView.interactionHasBeenBlocking,
                        "interaction_is_already_completed" to false,
                        "interaction_engage_type" to shoppingView.data.engageType?.value,
                        "interaction_is_first_engage" to true,
                        "interaction_is_story_first_engage" to player.isLoaded,
                        "interaction_engaging_time" to 0
                    )
                )
            }

            shoppingView.state = InteractionState.COMPLETED
            // For example, a start of 1,000 ms and a current time of 1,250 ms leave 250 ms. The
            // completed event above still reports an engaging time of 0.
            shoppingView.engagingTime = System.currentTimeMillis() - shoppingView.engagingTime

            // No redirect is requested when the product has no id.
            product.productId?.let { productId ->
                player.feedListener?.shoppingRedirect(productId)
            }

        }

    }

    override fun invoke(product: ShoppingItemState) {
        onProductEngage(product)
    }

}
