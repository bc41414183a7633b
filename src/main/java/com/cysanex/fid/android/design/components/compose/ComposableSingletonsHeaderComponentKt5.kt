/*
 * Renders a LargeNavigationSearchHeader with a fixed title and search bar hint text, and passes
 * layout type changes to the ComposableSingletonsHeaderComponentKt5Lambda1 object.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LargeNavigationSearchHeader(
            title = "Large Navigation Search Header Preview",
            searchBarHint = "Search bar hint",
            contentDescription = "",
            onLayoutTypeChanged = ComposableSingletonsHeaderComponentKt5Lambda1,
        )
    }
}
