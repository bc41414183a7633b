package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.shared.extension.urlDecode
import com.cysanex.fid.android.shared.extension.resolveServiceId

/**
 * Gives an empty list when searchPathValue is null or urlDecode returns null. Blank pieces are
 * dropped, so "/a//b/" yields [a, b].
 */
private fun categoryPathSegments(pc: ProductCategory): List<String> {
    val sp = pc.searchPathValue ?: return emptyList()
    val decoded = sp.urlDecode(1) ?: return emptyList()
    return decoded.split("/").filter { it.isNotBlank() }
}

/**
 * Facility type and dpId are null when no store service is selected. Query and Gtins never carry
 * them.
 */
internal fun ProductListSource.toProductListParam(
    serviceSelection: ServiceSelection,
): ProductListParam = when (this) {
    is ProductListSource.Department -> ProductListParam.Department(
        serviceId = serviceSelection.resolveServiceId(),
        departmentName = productCategory.name,
        searchDepartmentCode = productCategory.idValue,
        pathSegments = categoryPathSegments(productCategory),
        searchPath = productCategory.searchParamValue,
        filterFacilityType = serviceSelection.storeServiceValue?.facilityType,
        dpId = serviceSelection.storeServiceValue?.dpId
    )

    is ProductListSource.Promo -> ProductListParam.Promo(
        serviceId = serviceSelection.resolveServiceId(),
        filterFacilityType = serviceSelection.storeServiceValue?.facilityType,
        dpId = serviceSelection.storeServiceValue?.dpId
    )

    is ProductListSource.Search -> ProductListParam.Search(
        serviceId = serviceSelection.resolveServiceId(),
        searchParam = searchParam,
        filterFacilityType = serviceSelection.storeServiceValue?.facilityType,
        dpId = serviceSelection.storeServiceValue?.dpId,
        null
    )

    is ProductListSource.SearchForAdditionalOrder -> ProductListParam.AdditionalSearch(
        serviceId = facilityServiceId,
        searchParam = searchParam,
        filterFacilityType = serviceSelection.storeServiceValue?.facilityType,
        dpId = serviceSelection.storeServiceValue?.dpId,
        null
    )

    is ProductListSource.Query -> ProductListParam.Query(
        serviceId = serviceSelection.resolveServiceId(),
        query = query
    )

    is ProductListSource.MixingBottomSheet -> ProductListParam.Gtins(
        serviceId = serviceSelection.resolveServiceId(),
        gtins = gtins
    )

    is ProductListSource.FrequentPurchases -> ProductListParam.FrequentPurchases(
        serviceId = serviceSelection.resolveServiceId(),
        filterFacilityType = serviceSelection.storeServiceValue?.facilityType,
        dpId = serviceSelection.storeServiceValue?.dpId
    )
}
