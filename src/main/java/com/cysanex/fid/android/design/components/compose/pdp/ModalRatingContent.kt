/*
 * Shows a product's rating summary and then a paged list of customer review comments in one lazy
 * column, asking for the next page when the user scrolls near the end. ModalSheetRatingContent
 * watches the list layout through a derived state. A launched effect turns each change of that
 * state to true into an onLoadMore call with the paging's next page number.
 * ModalBottomSheetRatingContent supplies fixed sample data and a loader that does nothing.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ReviewCommentComponent
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.ReviewComment
import com.cysanex.fid.android.domain.models.product.ReviewPaging
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks

@Composable
fun ModalBottomSheetRatingContent() {
    // One hard-coded comment, so this sample shows exactly one review row below the header.
    val reviewsList = listOf(
        ReviewComment(
            firstname = "E",
            lastnameInitialLetter = "Claire",
            reviewCreationDate = "2021-03-09",
            orderCreationDate = "2021-03-09",
            reviewTitle = "Excellent très délicats bonbons",
            reviewDescription = "De très délicats bonbons sucrés, à la saveur inimitable.",
            reviewRate = 3.5,
            recordSourceName = "ShopAdvizor",
        )
    )

    // onLoadMore is empty here, so reaching the end calls it with nextPage 1 but loads nothing.
    ModalSheetRatingContent(
        review = CustomerReview(
            averageRate = 4.4,
            numberOfReviews = 345,
            rates = ReviewRates(
                stars1 = 5, stars2 = 10, stars3 = 30, stars4 = 100, stars5 = 200,
            ),
        ),
        customerFeedback = ReviewsFeedbacks(
            comments = reviewsList.toMutableList(),
            reviewPaging = ReviewPaging(
                currentPage = 1, firstPage = 2, lastPage = 2, nextPage = 1,
                previousPage = 0, size = 10, totalCount = 3,
            ),
        ),
        onLoadMore = {},
    )
}

@Composable
fun ModalSheetRatingContent(
    modifier: Modifier = Modifier,
    review: CustomerReview,
    customerFeedback: ReviewsFeedbacks,
    onLoadMore: (Int) -> Unit,
) {
    // Shared by the LazyColumn and the derived state, so scrolling changes layoutInfo and makes
    // the derived state recompute.
    val listState = rememberLazyListState()

    // True once the last visible item is within two items of the end and a next page exists
    val shouldLoadMore by remember(customerFeedback) {
        // Keyed on customerFeedback, so a new feedback object rebuilds the derived state and
        // nextPage is read from the current paging.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo

            if (visibleItemsInfo.isEmpty()) {
                false
            } else {
                // The header is item 0, so the first comment is at index 1.
                val lastVisibleItemIndex = visibleItemsInfo.last().index

                val totalItems = layoutInfo.totalItemsCount

                if (totalItems <= 0) {
                    false
                } else {
                    // With the header and 10 comments, totalItems is 11, and this becomes true
                    // once index 9 (the ninth comment) is visible.
                    lastVisibleItemIndex >= totalItems - 2 && customerFeedback.reviewPaging?.nextPage != null
                }
            }

        }
    }

    // Keyed on the boolean, the effect runs only when the value changes, so staying at the end
    // does not call onLoadMore again until the value has gone back to false.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            customerFeedback.reviewPaging?.nextPage?.let {
                onLoadMore(it.toInt())
            }
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The fixed key keeps the header's identity stable while comment pages are added below it.
        item(
            key = "rating_header",
            contentType = "header"
        ) {
            RatingComponent(
                modifier = Modifier.padding(
                    start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp
                ), review = review
            )
        }


        itemsIndexed(
            items = customerFeedback.comments,
            key = { index, comment ->
                // Create unique key based on multiple properties
                val uniqueId = buildString {
                    append(comment.firstname)
                    append("_")
                    append(comment.lastnameInitialLetter)
                    append("_")
                    append(comment.reviewCreationDate)
                    append("_")
                    append(comment.orderCreationDate)
                    append("_")
                    append(comment.reviewRate)
                    append("_")
                    append(comment.recordSourceName)
                    append("_")
                    // A null title or description adds 0 instead of a hash.
                    append(comment.reviewTitle?.hashCode() ?: 0)
                    append("_")
                    append(comment.reviewDescription?.hashCode() ?: 0)
                }
                "${uniqueId.hashCode()}_$index" // Add index to ensure uniqueness
            },
            contentType = { _, _ -> "review_comment" }
        ) { _, comment ->
            ReviewCommentComponent(Modifier.padding(horizontal = 16.dp, vertical = 2.dp), comment)
        }
    }
}
