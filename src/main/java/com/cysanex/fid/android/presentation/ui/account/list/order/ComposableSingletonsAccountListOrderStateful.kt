/*
 * Supplies one lazy-list item that reserves blank space: 40dp padding on every side of an empty
 * Spacer makes it take 80dp of height and width.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsAccountListOrderStatefulKt {
    // Bottom spacing item of the order list
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(40.dp))
    }
}
