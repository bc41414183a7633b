package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.shared.extension.resolveServiceId

/**
 * The list asked of the selected service; an additional order's search keeps the service of its
 * order.
 */
internal fun ProductListSource.toProductListParam(
    serviceSelection: ServiceSelection,
): ProductListParam = when (this) {
    is ProductListSource.Department -> ProductListParam.Department(
        facilityServiceIds = serviceSelection.resolveServiceId(),
        searchParam = productCategory.searchParam
    )

    is ProductListSource.Promo -> ProductListParam.Promo(
        facilityServiceIds = serviceSelection.resolveServiceId()
    )

    is ProductListSource.Search -> ProductListParam.Search(
        facilityServiceIds = serviceSelection.resolveServiceId(),
        searchParam = searchParam
    )

    is ProductListSource.SearchForAdditionalOrder -> ProductListParam.AdditionalSearch(
        facilityServiceIds = facilityServiceId,
        searchParam = searchParam
    )

    is ProductListSource.Query -> ProductListParam.Query(
        facilityServiceIds = serviceSelection.resolveServiceId(),
        query = query
    )

    is ProductListSource.MixingBottomSheet -> ProductListParam.Gtins(
        facilityServiceIds = serviceSelection.resolveServiceId(),
        gtins = gtins
    )

    is ProductListSource.FrequentPurchases -> ProductListParam.FrequentPurchases(
        facilityServiceIds = serviceSelection.resolveServiceId()
    )
}
