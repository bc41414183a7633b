/*
 * Shows the loading variant of the S-size base product card, passing no arguments.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable

object ProductCardSBaseLambda8 {
    @Composable
    fun invoke()
            = ProductCardSBaseComponentLoading()
}
