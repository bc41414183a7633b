package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.ReviewCommentComponent
import com.cysanex.fid.android.design.components.compose.ReviewDetailsComponent
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import resources.R

/**
 * Adds one full-width item whose only height is its 16dp top padding.
 */
fun LazyListScope.addSpacer() {
    item {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
    }
}

/**
 * Adds the static product title to the lazy list.
 */
fun LazyListScope.addProductTitle(title: String) {
    item {
        ProductTitle(title = title)
    }
}

/**
 * Adds review comment items to the lazy list, followed by a "load more" button
 * when a next page of reviews is available.
 */
fun LazyListScope.addReviewComments(
    reviewsFeedbacks: ReviewsFeedbacks,
    onLoadMore: (page: Int) -> Unit,
) {
    // With no comments, nothing is added at all, not even the load more button, even when a next
    // page exists.
    if (reviewsFeedbacks.commentsValue.isNotEmpty()) {
        val comments = reviewsFeedbacks.commentsValue
        items(comments) { review ->
            ReviewCommentComponent(review = review)
        }

        // A null nextPage marks the last page, so the button is left out.
        reviewsFeedbacks.reviewPagingValue.nextPage?.let { nextPage ->
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The click lambda is remembered with onLoadMore and nextPage as keys, so it
                    // stays the same across recompositions and is rebuilt only when the callback
                    // or the page changes. The button then always requests the page shown at the
                    // time.
                    smallButton(
                        onClick = remember(onLoadMore, nextPage) {
                            { onLoadMore(nextPage) }
                        },
                        type = ButtonType.Secondary,
                        text = stringResource(R.string.product_load_more_reviews),
                    )
                }
            }
        }
    }
}

/**
 * Adds the review details section when a review is available.
 */
fun LazyListScope.addReviewDetails(
    review: CustomerReview?,
) {
    // A null review adds no items, including neither spacer.
    if (review != null) {
        item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
        item {
            ReviewDetailsComponent(
                review = review,
            )
        }
        addSpacer()
    }
}

/**
 * Generic section that displays a title and a text block.
 * @param sectionTitle the string resource of the section title
 * @param sectionDescription the text of the section
 * @param onScrollPositionKnown callback to get the scroll offset
 */
fun LazyListScope.addProductSection(
    @StringRes sectionTitle: Int,
    sectionDescription: String,
    onScrollPositionKnown: (Float) -> Unit,
) {
    item {
        ProductAlDescriptionSectionComponent(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(sectionTitle),
            text = sectionDescription,
            onScrollPositionKnown = onScrollPositionKnown,
        )
    }
}
