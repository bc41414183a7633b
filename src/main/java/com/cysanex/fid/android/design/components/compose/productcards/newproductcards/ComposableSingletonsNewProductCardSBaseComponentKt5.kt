/*
 * Supplies column-slot content that draws the French flag image from the design drawable
 * resources.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.FrenchFlagComponent

/**
 * fillMaxHeight stretches the flag to the column's full available height, and this lambda is built
 * once at file load and then reused.
 */
internal val frenchFlagContent: @Composable ColumnScope.() -> Unit = {
    FrenchFlagComponent(Modifier.fillMaxHeight(), R.drawable.ds_gr_french_flag_top)
}
