/*
 * Adds a fixed 24 dp vertical gap as its own lazy list item, with no content and no width set.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ListSpacerItem(

) {
    Spacer(
        modifier = Modifier
            .height(24.dp)
    )
}
