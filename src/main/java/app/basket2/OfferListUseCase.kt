/*
 * Suspending function type that takes one gtin and a facility service id and returns a flow of
 * item-data list results.
 */
package app.basket2

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface OfferListUseCase : suspend (OfferListUseCase.Param) -> Flow<Result<List<PlpItemData>>> {
    data class Param(
        val gtin: Gtin,
        val facilityServiceId: String,
    )
}
