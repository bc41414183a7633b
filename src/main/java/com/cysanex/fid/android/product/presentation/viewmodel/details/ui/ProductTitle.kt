/*
 * Renders a product title in bold, cut to two lines with an ellipsis, and renders nothing at all
 * for a blank title.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.theme.Dimension2

@Composable
fun ProductTitle(title: String) {
    // isNotBlank also rejects titles made only of whitespace. In that case the top padding is
    // dropped along with the text.
    if (title.isNotBlank())
        Text(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(top = Dimension2.instance.space2),
            text = title,
            color = colorResource(id = AppR.color.ds_grey_5),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
}
