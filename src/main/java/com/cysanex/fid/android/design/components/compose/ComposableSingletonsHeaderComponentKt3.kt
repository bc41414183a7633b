/*
 * Renders a TitleHeader with fixed preview title and subtitle text, and wires subtitle clicks to a
 * handler that does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleHeader(
            title = "Title Preview",
            subtitle = "subtitle",
            contentDescription = "",
            onSubtitleClick = ComposableSingletonsHeaderComponentKt3Lambda1,
        )
    }
}
