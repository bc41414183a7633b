/*
 * Provides a row-scoped composable with an empty body, so it puts no UI into the row.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt8 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
    }
}
