/*
 * Lists the actions the catalog details screen can send, sealed so that a when expression over
 * them can cover each case without an else branch. Object actions carry no data, while the data
 * classes carry a product's identity and position, a category, a link target, or promotion
 * tracking values.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType
import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed interface CatalogsDetailsActions {
    /**
     * productId defaults to null, so callers may omit it, but every other field must be supplied.
     */
    data class OnProductClicked(val departmentName: String, val productEan: String, val productType: CatalogsProductType, val pageNumber: Int, val isRecommended: Boolean, val productId: String? = null) :
        CatalogsDetailsActions

    data class OnDepartmentClicked(val productCategory: ProductCategory) :
        CatalogsDetailsActions

    object OnBackClicked : CatalogsDetailsActions
    object OnSearchClicked : CatalogsDetailsActions
    data object OnQuickAccessClicked : CatalogsDetailsActions
    object OnRetryDepartment : CatalogsDetailsActions
    object OnRetry : CatalogsDetailsActions
    data class OnLinkZoneClicked(val linkHref: String) : CatalogsDetailsActions
    /**
     * Every field is nullable, so a handler must cope with a missing beacon, redirect URL or
     * promotion value.
     */
    data class OnOneAddClicked(val onClickBeacon: String?, val redirectUrl: String?, val promotionName: String?, val promotionId: String?) :
        CatalogsDetailsActions

    data class OnOneAddViewed(val onViewBeacon: String?, val promotionName: String?, val promotionId: String?) :
        CatalogsDetailsActions
}
