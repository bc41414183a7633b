/*
 * Renders ProductCardSLoadingScreenComponent, called with no arguments, as this composable's whole
 * content.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.runtime.Composable

@Composable
fun ProductCardSLoadingComponentContent5() {
    ProductCardSLoadingScreenComponent()
}
