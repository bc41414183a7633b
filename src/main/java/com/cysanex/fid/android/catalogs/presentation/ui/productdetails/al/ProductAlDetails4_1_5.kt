/*
 * Returns a scroll callback that updates scrollToPosition with relativeYPos only when the captured
 * product's description is blank.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler5(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                    // Only update if description is empty
                    if (product.description.isBlank()) {
                        // A description made only of whitespace also passes this check, so the
                        // position is still stored.
                        scrollToPosition.value = relativeYPos
                    }
                }
