/*
 * Shows a fixed title in a fixed style on one line only, and ends longer text with an ellipsis.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class DsHeader8Title(
    private val title: String,
    private val titleStyle: TextStyle
) {

    /**
     * The 16 dp end padding leaves a gap after the text, which also shrinks the width left for the
     * line before the ellipsis applies.
     */
    @Composable
    fun Content() =  Text(
        title,
        modifier = Modifier
            .padding(end = 16.dp),
        style = titleStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
