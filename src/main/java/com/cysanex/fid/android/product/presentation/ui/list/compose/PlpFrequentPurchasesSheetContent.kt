/*
 * Private composable lambda typed to take a G1_2 and a callback; its body emits no UI.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.material3.G1_2
import androidx.compose.runtime.Composable

private val PlpFrequentPurchasesSheetContent: @Composable (
    G1_2,
    () -> Unit,
) -> Unit = { _, _ ->

}
