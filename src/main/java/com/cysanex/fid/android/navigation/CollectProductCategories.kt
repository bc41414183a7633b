package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel

/** Collects the view model's product categories into the activity's collector. */
internal suspend fun collectProductCategories(
    model: HomeViewModel,
    activity: BottomNavActivity,
) {
    // Suspends until the flow completes or the enclosing coroutine is cancelled.
    model.productCategories().collect(com.cysanex.fid.android.navigation.ProductCategoryCollector())
}
