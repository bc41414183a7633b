/*
 * Emits one Material3 Tab per list entry, in list order. The entry whose position equals
 * selectedTabState is marked selected. A click reports that entry's position through onTabSelected
 * via a TabSelectAction, and TabLabelContent draws the label.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class TabRowContent(
    private val listTab: List<TabRowItem>,
    private val selectedTabState: Int,
    private val onTabSelected: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        listTab.forEachIndexed { index, item ->
            val action = remember(onTabSelected, index) {
                TabSelectAction(onTabSelected, index)
            }
            Tab(
                selected = selectedTabState == index,
                onClick = action,
                text = TabLabelContent(item, selectedTabState, index),
            )
        }
    }
}
