/*
 * Shows a small centred spinner while coupons load: a full-width row, padded by the theme's
 * content padding, holds one 22dp circular indicator in the theme's loader colour.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.ThemeDimens

@Composable
fun CouponsLoadingComponent() {
    // The row must fill the width for Arrangement.Center to work; a row that wraps its content
    // would leave the indicator at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ThemeDimens.contentPadding),
        horizontalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = ThemeColors.loaderColor
        )
    }
}
