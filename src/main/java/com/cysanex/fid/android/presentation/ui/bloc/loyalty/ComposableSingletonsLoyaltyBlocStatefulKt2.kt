/*
 * Draws the loyalty amount label with a resource color and the theme's amountStyle typography.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.cysanex.fid.android.design.theme.amountStyle

@Composable
internal fun LoyaltyAmountText() {
    Text(
        "Jusqu'à 50€",
        color = colorResource(2131099803),
        fontWeight = FontWeight.c(),
        style = MaterialTheme.typography.amountStyle,
    )
}
