/*
 * Suspending function type that takes placement parameters wrapped in Param and returns a flow of
 * consolidated item list results.
 */
package app.basket2

import app.geo.PlacementItemsUseCase.PlacementParams
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import kotlinx.coroutines.flow.Flow

interface OneAdItemsUseCase : suspend (OneAdItemsUseCase.Param) -> Flow<Result<List<OneAdItemsConsolidated>>> {

    data class Param(
        val oneAdItemsUseCaseParam: PlacementParams
    )
}
