package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PlpProduct
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
import plp.PlpItemData
import substitution.UnavailableProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [ProductSubstitutionRepository]
 * Product Module Feature Substitution Data Handler
 */

@Singleton
class ProductSubstitutionRepository @Inject constructor(
    private val dataSource: ProductSubstitutionDataSource
) {

    var facility: PlpItemData? = null
    private val mutableUnavailableProducts =
        MutableStateFlow<List<UnavailableProduct>>(emptyList())
    /**
     * Read-only view; updates only go through setUnavailableProducts and reset.
     */
    val unavailableProducts: StateFlow<List<UnavailableProduct>>
        get() = mutableUnavailableProducts

    private val mutableSubstitutionActive =
        MutableStateFlow(false)
    val substitutionActive: StateFlow<Boolean>
        get() = mutableSubstitutionActive

    /**
     * Clears the facility and the unavailable list but leaves substitutionActive as it is;
     * stopping substitution needs setSubstitutionActive(false).
     */
    fun reset() {
        facility = null
        mutableUnavailableProducts.value = emptyList()
    }

    /**Get available substitution items from WS
     * Process each into a list of PlpProduct or error
     *
     * @return Flow of Result wrapped map of PlpProduct lists by Gtin
     * */
    suspend fun getSubstitutionProductsFlow(
        unavailableProductGtinList: List<String>,
        facilityServiceId: String
    ): Flow<Result<Map<Gtin, List<PlpProduct>>>> = flow {
        // Emits once per collection; a failed Result passes through map untouched, and on success
        // each Gtin's items are converted to PlpProduct.
        emit(
            dataSource.getSubstitutionProducts(
                unavailableProductGtinList,
                facilityServiceId
            ).map { products ->
                products.mapValues { it.value.toPlpProduct() }
            }

        )
    }

    /**Active or stop Substitution process flow
     *
     * @param active Substitution in progress
     * */
    fun setSubstitutionActive(active: Boolean) {
        mutableSubstitutionActive.value = active
    }

    /**Define Unavailable product items
     *
     * @param unavailableProductList List of UnavailableProduct
     * */
    fun setUnavailableProducts(unavailableProductList: List<UnavailableProduct>) {
        // StateFlow compares by equality, so setting a list equal to the current one notifies no
        // collectors.
        mutableUnavailableProducts.value = unavailableProductList
    }
}
