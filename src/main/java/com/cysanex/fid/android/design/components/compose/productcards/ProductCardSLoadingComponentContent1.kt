/*
 * Declares a composable with an empty body, so calling it adds no UI.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.runtime.Composable

@Composable
fun ProductCardSLoadingComponentContent1() {
}
