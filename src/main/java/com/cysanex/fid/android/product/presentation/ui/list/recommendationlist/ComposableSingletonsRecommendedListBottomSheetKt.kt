package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.cysanex.fid.android.product.presentation.ui.details.fragments.PlpDetails

/**
 * Only NutritionInfo is passed, so the preview shows that details variant alone.
 */
internal object ComposableSingletonsRecommendedListBottomSheetKt {
    // Preview content showing the bottom sheet with its other parameters left at their defaults
    @JvmField
    var previewContent: @Composable RowScope.() -> Unit = {
        RecommendedListBottomSheet(
            plpDetails = PlpDetails.NutritionInfo
        )
    }
}
