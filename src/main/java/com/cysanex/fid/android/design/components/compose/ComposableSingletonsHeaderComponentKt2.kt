/*
 * Renders a NavigationSearchHeader with a fixed preview title and passes a layout type callback
 * that does nothing, so layout changes trigger no action.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigationSearchHeader(
            title = "Navigation Search Header Preview",
            contentDescription = "",
            onLayoutTypeChanged = ComposableSingletonsHeaderComponentKt2Lambda1,
        )
    }
}
