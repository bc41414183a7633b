/*
 * Emits one Material 3 Tab per TabRowItem, labelled with the item's title, and no surrounding row.
 * Clicking a tab reports its list index to onTabSelected.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.catalogs.presentation.ui.clp.TabRowItem

internal class CatalogsDetailsScreenTabs(
    private val listTab: List<TabRowItem>,
    private val selectedTabState: Int,
    private val onTabSelected: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        listTab.forEachIndexed { index, item ->
            Tab(
                selected = selectedTabState == index,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = item.title
                    )
                }
            )
        }
    }
}
