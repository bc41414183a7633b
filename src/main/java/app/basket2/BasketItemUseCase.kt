/*
 * Declares a one-argument operation on a single product, identified by its GTIN, within a given
 * basket, yielding no result value.
 */
package app.basket2

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.product.Gtin

interface BasketItemUseCase : SuspendUnaryFunction<BasketItemUseCase.Param, Unit> {

    data class Param(
        val gtin: Gtin,
        val basketReference: BasketReference,
    )
}
