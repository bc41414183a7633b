/*
 * Builds a callback that writes each reported relative Y position into the shared scrollToPosition
 * state, but only while the product's description is blank. Otherwise the position is ignored.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler6(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                            // Only update if description is empty
                            if (product.description.isBlank()) {
                                // The product is captured when the handler is built, so this check
                                // does not see later changes to the product.
                                scrollToPosition.value = relativeYPos
                            }
                        }
