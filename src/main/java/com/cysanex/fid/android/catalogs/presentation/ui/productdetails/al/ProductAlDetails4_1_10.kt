/*
 * Builds a callback that copies each reported relative Y position into the shared scrollToPosition
 * state, but only for products with a blank description. For any other product, the reported value
 * is dropped.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler10(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                            // Only update if description is empty
                            if (product.description.isBlank()) {
                                // isBlank also treats a whitespace-only description such as "  "
                                // as blank, so such products still write their positions here.
                                scrollToPosition.value = relativeYPos
                            }
                        }
