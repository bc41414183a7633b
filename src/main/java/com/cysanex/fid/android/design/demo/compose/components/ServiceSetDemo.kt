/*
 * Stacks four labeled ServiceSet examples in a lazy column: two lines, one line selected, one
 * line, and unavailable. Each example gets its own data list, and all share the same padding.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ServiceSet

@Composable
fun ServiceSetDemo() {
    // Arrangement.spacedBy puts 16dp between items only, not before the first or after the last.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The label and its set sit in one item, so the 16dp gap falls between examples rather
        // than between a label and its set.
        item {
            Text(text = "2 lines")
            // The same 16dp padding on every side is repeated for each example, so the sets differ
            // only in the list they are given.
            ServiceSet(
                contentPadding = PaddingValues(16.dp),
                serviceSetDataList = serviceSetDataList2
            )
        }

        item {
            Text(text = "1 line - selected")
            ServiceSet(
                contentPadding = PaddingValues(16.dp),
                serviceSetDataList = serviceSetDataListOneSelected
            )
        }

        item {
            Text(text = "1 line")
            ServiceSet(
                contentPadding = PaddingValues(16.dp),
                serviceSetDataList = serviceSetDataListOne
            )
        }

        item {
            Text(text = "Unavailable")
            ServiceSet(
                contentPadding = PaddingValues(16.dp),
                serviceSetDataList = unavailableServiceSetDataList
            )
        }
    }
}
