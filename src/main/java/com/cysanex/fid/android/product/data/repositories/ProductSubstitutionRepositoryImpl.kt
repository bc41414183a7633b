/*
 * Holds in-memory state shared through this repository: a list of unavailable basket products, a
 * loading flag and a nullable listener. It also fetches substitution products as a single-emission
 * flow. Callers write state through the setters and observe it through the read-only StateFlows.
 */
package com.cysanex.fid.android.product.data.repositories

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import app.plp.model.PlpItemData
import repository.ProductSubstitutionRepository

class ProductSubstitutionRepositoryImpl @Inject constructor(
  private val dataSource: ProductSubstitutionDataSource,
) : ProductSubstitutionRepository {
  override var listener: PlpItemData? = null
  /**
   * Starts empty, so collectors receive an empty list until setUnavailableProducts is called.
   */
  private val unavailableProductsState = MutableStateFlow<List<BasketProductConsolidated>>(emptyList())
  private val _loadingState = MutableStateFlow(false)
  /**
   * Exposed only as StateFlow so collectors cannot write it; setLoading is the only writer.
   */
  override val loadingState: StateFlow<Boolean>
    get() = _loadingState
  override val unavailableProducts: StateFlow<List<BasketProductConsolidated>>
    get() = unavailableProductsState

  override fun setLoading(isLoading: Boolean) {
    // StateFlow skips values equal to the current one, so setting the same flag twice notifies
    // collectors once.
    _loadingState.update { isLoading }
  }

  override suspend fun getSubstitutionProductsFlow(unavailableProductGtinList: List<String>, facilityServiceId: String): Flow<Result<Map<Gtin, List<ProductPlp>>>> {
    return flow {
      val productListMap = dataSource.getSubstitutionProducts(unavailableProductGtinList, facilityServiceId, null)
        .map {
          // Copies each map entry unchanged; a failed Result passes through map untouched.
          it.mapValues { entry -> entry.value }
        }
      // Emits one Result and completes, with no loading value; loading is tracked separately
      // through setLoading.
      emit(productListMap)
    }
  }

  /**
   * Resets the listener and the list but leaves loadingState as it is.
   */
  override fun clear() {
    listener = null
    unavailableProductsState.update { emptyList() }
  }

  override fun setUnavailableProducts(unavailableProductList: List<BasketProductConsolidated>) {
    // Replaces the whole list rather than appending to it.
    unavailableProductsState.update { unavailableProductList }
  }
}
