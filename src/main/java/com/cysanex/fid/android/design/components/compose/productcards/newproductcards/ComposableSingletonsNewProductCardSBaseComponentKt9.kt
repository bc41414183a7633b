/*
 * Supplies column-slot content that shows a brand name block filled with fixed sample values.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All arguments are positional, so BrandNameComponent's parameter order must match: a modifier
 * with 16 dp start and 4 dp bottom padding, a boolean, then four strings.
 */
internal val brandNameContent: @Composable ColumnScope.() -> Unit = {
    BrandNameComponent(
        Modifier.padding(start = 16.dp, bottom = 4.dp),
        false,
        "Viande Bovide",
        "entreCote a griller",
        "France",
        "Frais 2 jours et +"
    )
}
