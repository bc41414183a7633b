/*
 * Defines a module-internal composable lambda with no parameters that draws the shared info icon,
 * tinted with the theme's color1 and given an empty content description.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

internal val validationStoreContent = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.uikit_info_icon),
        contentDescription = "",
        tint = ColorPalette.AppThemeColors.color1,
    )
}
