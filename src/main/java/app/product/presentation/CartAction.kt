package app.product.presentation

/**
 * A cart action and the quantity it carries.
 */
sealed class CartAction(open val quantity: Int) {

    data class AddToCart(override val quantity: Int = 0) :
        CartAction(quantity)

    /**
     * Carries quantity 0, the same as AddToCart with its default.
     */
    object AddToCartDefault :
        CartAction(0)

    data class AddToCartWithQuantity(override val quantity: Int) :
        CartAction(quantity)
}
