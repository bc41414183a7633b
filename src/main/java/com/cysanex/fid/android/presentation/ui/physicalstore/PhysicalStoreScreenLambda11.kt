/*
 * Renders a list header inside a lazy list item: the filter list title text, indented 16 dp on
 * both sides, followed by a 16 dp spacer that separates it from the next item.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.ListTitleItem(

) {
    // Only horizontal padding is applied, so the vertical gap comes from the trailing spacer
    // rather than from the text itself.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
    Text(
        text = stringResource(R.string.title_filter_list_header),
        modifier = modifier,
        color = colorResource(R.color.font_color_filter_header),
        fontSize = 20.sp,
        fontWeight = FontWeight.c(),
        style = MaterialTheme.typography.j()
    )
    Spacer(
        modifier = Modifier
            .height(16.dp)
    )
}
