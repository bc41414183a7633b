/*
 * Private composable lambda that renders ProductCardSLoadingScreenComponent with its default
 * arguments, adding no layout or state of its own.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.productcards.ProductCardSLoadingScreenComponent

private val PlpFrequentPurchasesLoadingContent: @Composable () -> Unit = {
    ProductCardSLoadingScreenComponent()
}
