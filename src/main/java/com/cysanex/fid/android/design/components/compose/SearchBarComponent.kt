/*
 * Shows SearchBarComponent in the IDE preview using the WHITE variant and a fixed hint, inside a
 * Column.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SearchBarComponentPreview() {
    Column {
        SearchBarComponent(
            variant = SearchBarVariant.WHITE,
            hint = "SearchBar hint"
        )
    }
}
