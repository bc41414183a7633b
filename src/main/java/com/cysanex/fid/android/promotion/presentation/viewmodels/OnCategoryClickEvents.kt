/*
 * Turns a category click into an event sent on the view model's channel. The id PROMOS_DU_MOMENT
 * asks to show more products, and any other id navigates to that category's department.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.promotion.presentation.models.PromotionsEvents

internal suspend fun PromotionsViewModel.onCategoryClickEvents(productCategory:ProductCategory){
    when(productCategory.id){
        "PROMOS_DU_MOMENT" -> _events.send(
            PromotionsEvents.ShowMoreProducts
        )
        else -> _events.send(
            PromotionsEvents.NavigateToDepartment(
                productCategory
            )
        )
    }
}
