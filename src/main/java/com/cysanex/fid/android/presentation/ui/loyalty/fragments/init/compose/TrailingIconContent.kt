/*
 * Draws a 56dp square that is filled with the theme's trailing icon background and rounded only on
 * its end-side corners, which are the right side in left-to-right layouts. A tinted delete icon
 * sits centered inside it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

object TrailingIconContent {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                .background(ColorPalette.trailingIconBackground),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_delete_with_edge_opened_32),
                contentDescription = stringResource(R.string.delete_icon_content_description),
                tint = ColorPalette.trailingIconTint
            )
        }
    }
}
