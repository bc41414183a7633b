/*
 * Provides one shared ColumnScope composable that renders the flag component from a bundled
 * drawable.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.productcards.xs.FrenchFlagComponent
import app.design.config.R

internal object ComposableSingletonsNewProductCardSBaseComponentKt17 {
    @JvmField
    val renderFrenchFlag: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { FrenchFlagComponent(modifier = Modifier
            .h(), topFrenchFlagUrl = R.drawable.ds_gr_french_flag_top,
            checkMainProductOnBasketStatus = false) }

}
