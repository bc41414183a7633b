/*
 * Preview content for CountButton, laid out full width with 16 dp horizontal and 8 dp vertical
 * padding, given the value 10 and a callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CountButtonPreviewContent(

) {
    CountButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp, vertical = 8.dp
            ),
        10,
        PhysicalStoreScreenLambda16Inner
    )
}
