/*
 * Provides one shared ColumnScope composable that renders a review rating built from a fixed
 * CustomerReview.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.domain.models.product.CustomerReview

internal object ComposableSingletonsNewProductCardSBaseComponentKt21 {
    /**
     * A new CustomerReview with an average of 3.5 over 232 reviews is built each time the lambda
     * runs, not once when the object is created.
     */
    @JvmField
    val renderReviewRating: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { ReviewRatingComponent(modifier = Modifier
            .o(start = 16.dp, bottom = 4.dp), customerReview = CustomerReview(ratingAverage = 3.5,
            reviewsCount = 232)) }

}
