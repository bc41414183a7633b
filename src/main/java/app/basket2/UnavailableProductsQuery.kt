package app.basket2

import kotlinx.coroutines.flow.Flow

/**
 * [UnavailableProductsQuery] maps each unavailable product of a facility to a list of products.
 * @param <PRODUCT_TYPE> the product type.
 */
interface UnavailableProductsQuery<PRODUCT_TYPE> :
    (UnavailableProductsQuery.Param<PRODUCT_TYPE>) -> Flow<Result<Map<PRODUCT_TYPE, List<PRODUCT_TYPE>>>> {

    /**
     * [Param] Data type used as input for [UnavailableProductsQuery].
     * Gathers corresponding facility id and a list of product.
     * @property unavailableProductList the list of unavailable products.
     * @property facilityServiceId the corresponding facility id.
     */
    data class Param<PRODUCT_TYPE>(
        val unavailableProductList: List<PRODUCT_TYPE>,
        val facilityServiceId: String,
    )
}
