/*
 * Extensions on LazyListScope that add product-detail sections to a lazy list: a stock block, a
 * list of review comments with an optional load-more button, and a customer review summary closed
 * by a divider. Each function only emits list items, so callers place them in order inside a
 * LazyColumn-style builder.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.ReviewDetailsComponent
import com.cysanex.fid.android.design.components.compose.reviewCommentComponent
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.StockComponent
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks


/**
 * Adds a single stock item with 16dp top padding; isFromDrive is passed on as the flag that forces
 * store information to be shown.
 */
inline fun LazyListScope.stock(product: ProductPdp2, isFromDrive: Boolean, storeName: String) {
    item {
        StockComponent(
            modifier = Modifier.padding(top = 16.dp),
            isForcedDisplayStoreInformation = isFromDrive,
            productPdp2 = product,
            storeName = storeName
        )
    }
}


fun LazyListScope.reviewComments(
    allReviewComments: ReviewsFeedbacks,
    onLoadMore: (nextPage: Int) -> Unit,
) {
    // When the comment list is empty nothing is emitted, so the load-more button is hidden as
    // well, even if a next page exists.
    if (allReviewComments.comments.isNotEmpty()) {
        // We are taking these first reviews
        items(allReviewComments.comments) { reviewComment ->
            reviewCommentComponent(
                review = reviewComment,
            )
        }

        // Offer to load the next page of reviews while one is available
        allReviewComments.reviewPagingValue.nextPage?.let { nextPage ->
            item {
                // The full-width Box with centered alignment keeps the small button horizontally
                // centered in the list row.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The click passes the nextPage value captured when this item was built; the
                    // caller decides how to fetch and merge that page.
                    smallButton(
                        onClick = {
                            onLoadMore(nextPage)

                        },
                        type = ButtonType.Secondary,
                        text = stringResource(R.string.product_load_more_reviews)
                    )
                }
            }
        }
    }
}


/**
 * A null review adds no items; otherwise it adds three: a 16dp spacer, the review details and a
 * divider.
 */
inline fun LazyListScope.reviewDetails(reviewDetails: CustomerReview?) {
    reviewDetails?.let { customerReview ->
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        item {
            ReviewDetailsComponent(review = customerReview)
        }
        componentItem()
    }
}

/**
 * Adds one full-width divider inset by 16dp on the start and end sides.
 */
fun LazyListScope.componentItem() {
    item {
        Divider(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth()
        )
    }
}
