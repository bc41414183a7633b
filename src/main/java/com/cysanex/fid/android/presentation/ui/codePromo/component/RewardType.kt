package com.cysanex.fid.android.presentation.ui.codePromo.component

import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * The reward of a promo code, by the name the BFF gives it (CodePromo.rewardType): an immediate
 * discount (RI) or a discount credited for later (RD), each with the colour its amount is shown in,
 * the colours the details sheet gives the same two rewards.
 */
enum class RewardType(val color: Color) {
    RI(ColorPalette.color9),
    RD(ColorPalette.color11),
}
