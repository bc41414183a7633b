/*
 * Supplies a row-scoped composable that draws one ActionIcon. The icon uses the outline like
 * drawable, and its click handler is an object whose invoke does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.design.config.R

internal object ComposableSingletonsHeaderComponentKt14 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        ActionIcon(
            icon = painterResource(R.drawable.ds_ic_like_outline),
            contentDescription = "",
            onActionClicked = ComposableSingletonsHeaderComponentKt14Lambda1,
        )
    }
}
