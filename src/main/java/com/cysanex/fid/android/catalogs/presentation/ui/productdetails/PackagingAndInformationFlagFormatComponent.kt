/*
 * Lays out one row of product details: the packaging text takes the width left over, and when a
 * flag string is given it is drawn at the end as a small bold badge with a grey rounded border.
 * With a null flag the row holds the packaging text only.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s

@Composable
fun PackagingAndInformationFlagFormatComponent(
    modifier: Modifier = Modifier,
    packaging: String,
    flag: String?,
) {
    // Centring vertically keeps the badge level with the middle of the packaging text when that
    // text wraps over several lines.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the packaging text fill only the space the badge leaves, so a long text
        // wraps instead of pushing the badge off the row; the end padding keeps 8dp between the
        // two.
        Text(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
            text = packaging,
            style = body_s,
        )

        flag?.let {
            // The border comes before the padding, so the 8dp padding sits inside the rounded
            // outline; in the other order the outline would hug the text.
            Text(
                modifier =
                    Modifier
                        .border(BorderStroke(1.dp, DsColor.grey60), RoundedCornerShape(8.dp))
                        .padding(8.dp),
                text = it,
                color = DsColor.grey10,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
