/*
 * Renders a LargeNavigationSearchHeader with a fixed title and prefilled initial search text, plus
 * a layout type callback that does nothing when invoked.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LargeNavigationSearchHeader(
            title = "Large Navigation Search Header Preview",
            initText = "This is initText",
            contentDescription = "",
            onLayoutTypeChanged = ComposableSingletonsHeaderComponentKt6Lambda1,
        )
    }
}
