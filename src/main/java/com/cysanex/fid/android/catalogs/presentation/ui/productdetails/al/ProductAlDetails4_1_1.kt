/*
 * Builds a rating-click callback. When clicked, it first calls onRatingClicked synchronously and
 * then starts a coroutine that calls scrollToReviewDetails with the list state and position.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ratingClickedHandler(
    onRatingClicked: () -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    reviewDetailsPosition: Int,
): () -> Unit = {
            onRatingClicked()

            coroutineScope.launch {
                // This call is a suspend call, so it runs inside launch, and the callback returns
                // before it completes.
                scrollToReviewDetails(lazyListState,reviewDetailsPosition)

                }
            }
