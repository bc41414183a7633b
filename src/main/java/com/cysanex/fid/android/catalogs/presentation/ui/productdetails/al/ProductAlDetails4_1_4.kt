/*
 * Builds a callback that copies each relative Y position into the shared scrollToPosition state,
 * but only for products with a blank description. For other products, the position is discarded.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler4(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                            // Only update if description is empty
                            if (product.description.isBlank()) {
                                // Because isBlank is used, a description made only of spaces
                                // counts as blank and still lets the position through.
                                scrollToPosition.value = relativeYPos
                            }
                        }
