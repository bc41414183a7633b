/*
 * Immutable display data for one carousel card: a card type plus colors and resource IDs.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class LoyaltyCarouselCard(
    val type: LoyaltyCardType,
    val backgroundColor: Color,
    @DrawableRes val backgroundImage: Int,
    @StringRes val text: Int,
    @StringRes val actionText: Int,
    val textColor: Color,
)
