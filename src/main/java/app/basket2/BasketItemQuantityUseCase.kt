package app.basket2

import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Updates the quantity of a product in the basket.
 */
interface BasketItemQuantityUseCase : suspend (BasketItemQuantityUseCase.Param) -> BasketError {
    /**
     * newQuantity is the target count, not an increment; failures come back as BasketError.
     */
    data class Param(
        val gtin: Gtin,
        val newQuantity: Int,
        val basketReference: BasketReference,
    )
}
