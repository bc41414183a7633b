/*
 * Draws the account-circle drawable as an icon at its intrinsic size, tinted with a fixed palette
 * color instead of the local content color.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
public fun drawIcon(it: String) {
    // wrapContentSize lets the icon measure at its own size instead of taking the incoming
    // constraints.
    val modifier = Modifier.wrapContentSize()
    val painter = painterResource(id = R.drawable.ic_account_circle_icon)
    val contentDescription = ""
    val tint = ColorPalette.AppThemeColors.color1
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
