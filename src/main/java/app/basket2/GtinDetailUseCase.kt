/*
 * Reuses StoreProductUseCase.Param to ask for a flow of results, each holding one item-data value.
 */
package app.basket2

import app.plp.model.PlpItemData
import kotlinx.coroutines.flow.Flow

interface GtinDetailUseCase : suspend (StoreProductUseCase.Param) -> Flow<Result<PlpItemData>>
