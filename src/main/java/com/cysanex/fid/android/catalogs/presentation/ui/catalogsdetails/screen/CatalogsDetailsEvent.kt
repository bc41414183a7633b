/*
 * Defines the sealed set of events a catalog details screen can raise: some carry the tapped
 * department, product, promotion or link, and four carry no data.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType
import com.cysanex.fid.android.domain.models.category.ProductCategory

internal sealed interface CatalogsDetailsEvent {
    data object OnQuickAccessClicked : CatalogsDetailsEvent
    data class OnDepartmentClicked(val productCategory: ProductCategory) : CatalogsDetailsEvent
    data class OnProductClicked(
        val departmentName: String,
        val productEan: String,
        val productType: CatalogsProductType,
        val pageNumber: Int,
        val isRecommended: Boolean,
    ) : CatalogsDetailsEvent

    /**
     * Every field is nullable, so a handler must cope with any of the view-beacon or promotion
     * values being absent.
     */
    data class OnOneAddViewed(
        val onViewBeacon: String?,
        val promotionName: String?,
        val promotionId: String?,
    ) : CatalogsDetailsEvent

    /**
     * As with the view event, each click field may be null.
     */
    data class OnOneAddClicked(
        val onClickBeacon: String?,
        val redirectUrl: String?,
        val promotionName: String?,
        val promotionId: String?
    ) : CatalogsDetailsEvent

    data class OnLinkZoneClicked(
        val linkHref: String
    ) : CatalogsDetailsEvent

    /**
     * Declared as plain objects rather than data objects, so toString includes a hash instead of
     * just the name.
     */
    object OnEventWithoutData : CatalogsDetailsEvent
    object OnAlternateEvent : CatalogsDetailsEvent
    object OnSecondaryEvent : CatalogsDetailsEvent
    object OnDefaultEvent : CatalogsDetailsEvent
}
