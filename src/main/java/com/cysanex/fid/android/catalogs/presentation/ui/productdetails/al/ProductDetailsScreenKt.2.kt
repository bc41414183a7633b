/*
 * Extension functions on LazyListScope that append the product details rows to a lazy list: title,
 * description sections, rating stars, review details and a page of review comments. Each call adds
 * its items where it is invoked, so the caller's order of calls sets the on-screen order. The
 * comments block can end with a load-more button that hands the next page number back to the
 * caller.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.ReviewCommentComponent
import com.cysanex.fid.android.design.components.compose.ReviewDetailsComponent
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.CustomerFeedback
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlDescriptionSectionComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductTitle

fun LazyListScope.addReviewDetails(
    customerReview: CustomerReview?,
) {
    // A null review adds no items at all; otherwise a divider, the details and then
    // addPlaceholderItem are appended, in that order.
    customerReview?.let { customerReview ->
        item { HorizontalDivider(modifier = Modifier.padding(bottom = 24.dp)) }
        item { ReviewDetailsComponent(customerReview = customerReview) }
        addPlaceholderItem()
    }
}

fun LazyListScope.addProductTitle(title: String) {
    item { ProductTitle(title = title) }
}

/**
 * The title is a string resource id, resolved by stringResource inside the item's composition.
 */
fun LazyListScope.addProductSection(@StringRes title: Int, content: String, onPositionKnown: (Float)->Unit) {
    item {
        ProductAlDescriptionSectionComponent(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(title),
            content = content,
            onPositionKnown = onPositionKnown
        )
    }
}

fun LazyListScope.addReviewStars(customerReview: CustomerReview?, onclick: () -> Unit) {
    // Unlike addReviewDetails, a null review still adds this item, and the component receives the
    // null.
    item {
        ReviewRatingComponent(
            customerReview = customerReview,
            onClickComponent = onclick
        )
    }
}

fun LazyListScope.addReviewComments(customerFeedback: CustomerFeedback, onLoadMoreClicked: (Int) -> Unit) {
    // With no comments nothing is added, not even the load-more button, even when a next page
    // exists.
    if (customerFeedback.comments.isNotEmpty()) {
        items(customerFeedback.comments) {
            ReviewCommentComponent(
                customerComment = it,
            )
        }
        // A null next page means no button. If nextPage converts to 3, the button calls
        // onLoadMoreClicked(3).
        val nextPage = customerFeedback.paging.nextPage?.toInt()
        if (nextPage != null) {
            item {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Keyed on both the callback and the page, so the lambda is rebuilt only when
                    // either changes.
                    val onClick = remember(onLoadMoreClicked, nextPage) { { onLoadMoreClicked(nextPage) } }
                    ButtonComponent(
                        label = stringResource(R.string.product_load_more_reviews),
                        onClick = onClick,
                        buttonType = ButtonType.Secondary
                    )
                }
            }
        }
    }
}
