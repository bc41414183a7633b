/*
 * Composable row content that shows one localized label in the button text colour, at 16 sp, in
 * the shared font family; its RowScope receiver means it must run inside a Row scope, such as a
 * Button's content slot.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.fontFamily

internal val GiftCardEpayBurnLambda4: @Composable (RowScope.() -> Unit) = @Composable {
    Text(stringResource(R.string.gift_card_about_content_gift_card), color = ColorPalette.buttonTextColor, fontSize = 16.sp, fontWeight = FontWeight.c(), fontFamily = fontFamily)
}
