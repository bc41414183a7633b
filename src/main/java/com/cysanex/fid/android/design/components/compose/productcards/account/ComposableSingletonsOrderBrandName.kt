/*
 * Holds a stored composable lambda that draws OrderBrandNameComponent on a white background, with
 * fixed sample text for its title, subtitle and description.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.DsColor

internal val orderBrandNameLambda: @Composable () -> Unit = {
    OrderBrandNameComponent(
        modifier = Modifier.background(DsColor.white),
        title = "MARQUE EXEMPLE",
        subtitle = "Fromage blanc nature 3% MG",
        description = "les 5 fruits"
    )
}
