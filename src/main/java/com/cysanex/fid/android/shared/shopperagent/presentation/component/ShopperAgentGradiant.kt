package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.cysanex.fid.android.design.theme.m3.ColorKt

/**
 * Kotlin form of ShopperAgentGradiantKt.java (whose Brush call carries a minified name): one shared
 * brush, a linear gradient of the three theme colours in the order bleu 1, 2, 3.
 */
val shopperAgentGradientBrush: Brush = Brush.linearGradient(
    listOf(
        Color(ColorKt.getShopper_agent_gradiant_bleu_1().toULong()),
        Color(ColorKt.getShopper_agent_gradiant_bleu_2().toULong()),
        Color(ColorKt.getShopper_agent_gradiant_bleu_3().toULong()),
    )
)
