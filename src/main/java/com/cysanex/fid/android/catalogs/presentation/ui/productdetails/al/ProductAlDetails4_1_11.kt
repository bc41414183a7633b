/*
 * Builds a scroll callback that writes relativeYPos into the shared scrollToPosition state only
 * while the product's description is blank.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler11(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                // Only update if description is empty
                if (product.description.isBlank()) {
                    // The product is captured when the handler is built, so later description
                    // changes need a newly built handler.
                    scrollToPosition.value = relativeYPos
                }
            }
