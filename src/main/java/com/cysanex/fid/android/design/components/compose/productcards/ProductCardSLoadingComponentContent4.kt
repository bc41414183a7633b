/*
 * Renders a single NewProductCardSLoadingComponent, called with no arguments, with no layout or
 * modifier around it.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSLoadingComponent

@Composable
fun ProductCardSLoadingComponentContent4() {
    NewProductCardSLoadingComponent()
}
