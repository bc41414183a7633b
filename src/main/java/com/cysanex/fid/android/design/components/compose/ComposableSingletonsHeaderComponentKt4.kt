/*
 * Renders a NavigationSearchHeader prefilled with fixed initial text and no title, with a layout
 * type callback that does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigationSearchHeader(
            initText = "This is initText",
            contentDescription = "",
            onLayoutTypeChanged = ComposableSingletonsHeaderComponentKt4Lambda1,
        )
    }
}
