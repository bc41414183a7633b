/*
 * Supplies one fixed composable that draws MoreLessComponent expanded, labelled "Voir moins", with
 * a chevron-down icon when collapsed and chevron-up when expanded.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import app.design.config.R

object ComposableSingletonsExpandableComponentKt1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MoreLessComponent(
            text = "Voir moins",
            expanded = true,
            collapsedIcon = R.drawable.ds_ic_chevron_down,
            expandedIcon = R.drawable.ds_ic_chevron_up
        )
    }
}
