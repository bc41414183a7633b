/*
 * Suspending function type that maps a nullable order id to a flow of model lists.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.ModelMarker
import kotlinx.coroutines.flow.Flow

interface OrderItemsUseCase : suspend (OrderItemsUseCase.Param) -> Flow<List<ModelMarker>> {
    data class Param(val orderId: String?)
}
