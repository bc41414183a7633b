/*
 * Declares a suspending lookup that maps a GTIN to a flow of results, each a PLP item list or a
 * failure.
 */
package app.basket2

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface GtinLookupQuery : suspend (GtinLookupQuery.Param) -> Flow<Result<List<PlpItemData>>> {
    data class Param(
        val gtin: Gtin,
    )
}
