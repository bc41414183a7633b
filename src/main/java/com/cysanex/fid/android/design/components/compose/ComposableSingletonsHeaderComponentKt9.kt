/*
 * A row-scoped composable whose body is empty, so placing it in a row adds no content.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderComponentKt9 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {

    }
}
