/*
 * Shows one white search bar, prefilled with text, in a full-width column padded 16dp and aligned
 * top-start. Each of its callbacks shows a short toast naming the event, so a tester can see which
 * one fired. Nothing the callbacks receive is stored here.
 */
package com.cysanex.fid.android.design.demo.compose.components

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.SearchBarComponent
import com.cysanex.fid.android.design.components.compose.SearchBarVariant

@Composable
fun SearchBarDemo() {
    // The context is read once during composition and captured by every callback lambda, because
    // Toast needs a Context and the lambdas run later, outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toast labels match the parameter names except the scan one, which reads
        // onSearchBarScanClick for onScanIconClick.
        SearchBarComponent(
            variant = SearchBarVariant.WHITE,
            hint = "SearchBarDemo hint",
            text = "This is text on initialization",
            onValueChange = {
                Toast.makeText(context, "onValueChange", Toast.LENGTH_SHORT).show()
            },
            onValidSearch = {
                Toast.makeText(context, "onValidSearch", Toast.LENGTH_SHORT).show()
            },
            isClearSearchIconVisible = true,
            onSearchBarClick = {
                Toast.makeText(context, "onSearchBarClick", Toast.LENGTH_SHORT).show()
            },
            onSearchBarLongClick = {
                Toast.makeText(context, "onSearchBarLongClick", Toast.LENGTH_SHORT).show()
            },
            onScanIconClick = {
                Toast.makeText(context, "onSearchBarScanClick", Toast.LENGTH_SHORT).show()
            }
        )
    }
}
