/*
 * Renders ReviewRatingComponent in the IDE preview with one CustomerReview built from the values
 * 5.9 and 22.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.product.CustomerReview

@Preview
@Composable
fun ReviewRatingComponentPreview59() {
    ReviewRatingComponent(review = CustomerReview(5.9, 22))
}
