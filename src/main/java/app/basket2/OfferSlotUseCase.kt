/*
 * Declared through SuspendUnaryFunction rather than a bare suspend function type, with Param and a
 * product list as its type arguments.
 */
package app.basket2

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

interface OfferSlotUseCase: SuspendUnaryFunction<OfferSlotUseCase.Param, List<ProductPlp>> {
    /**
     * slot defaults to null, so callers may leave it out.
     */
    data class Param(
        val offerIds: List<Gtin>,
        val storeServices: List<String>,
        val slot: String? = null
    )
}
