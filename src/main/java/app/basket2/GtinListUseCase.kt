/*
 * Suspending function type that takes a gtin list wrapped in Param and returns a flow of model
 * lists, with no Result wrapping.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow

interface GtinListUseCase : suspend (GtinListUseCase.Param) -> Flow<List<ModelMarker>> {

    data class Param(val gtinsList: List<Gtin>)
}
