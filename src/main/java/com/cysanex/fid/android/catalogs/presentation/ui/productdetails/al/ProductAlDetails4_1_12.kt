/*
 * Returns a callback that forwards each relative Y position into the scrollToPosition state, but
 * only when the product's description is blank. Otherwise the position is ignored.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler12(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                            // Only update if description is empty
                            if (product.description.isBlank()) {
                                // A whitespace-only description passes the isBlank check, so a
                                // position is still stored in that case.
                                scrollToPosition.value = relativeYPos
                            }
                        }
