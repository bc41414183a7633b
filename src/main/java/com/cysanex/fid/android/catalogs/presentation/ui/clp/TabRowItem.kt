/*
 * Pairs a tab title with the composable content that the tab shows.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.runtime.Composable

data class TabRowItem(
    val title: String,
    val screen: @Composable () -> Unit,
)
