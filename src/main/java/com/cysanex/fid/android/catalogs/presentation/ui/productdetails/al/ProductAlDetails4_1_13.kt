/*
 * Builds a callback that stores reported relative Y positions in the shared scrollToPosition state
 * only for products whose description is blank. Other products leave the state untouched.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.product.Product

internal fun scrollPositionChangedHandler13(
    product: Product,
    scrollToPosition: MutableState<Float>,
): (Float) -> Unit = { relativeYPos ->
                            // Only update if description is empty
                            if (product.description.isBlank()) {
                                // Writing MutableState.value notifies composables that read
                                // scrollToPosition, so they recompose.
                                scrollToPosition.value = relativeYPos
                            }
                        }
