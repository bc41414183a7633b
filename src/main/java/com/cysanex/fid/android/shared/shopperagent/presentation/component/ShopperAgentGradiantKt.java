/*
 * Holds a single Brush built from three theme colors. It is created when the class loads, and
 * getShopperAgentGradientBrush returns that same instance on every call instead of rebuilding it.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import com.cysanex.fid.android.design.theme.m3.ColorKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ShopperAgentGradiantKt {
    @NotNull
    private static final Brush shopperAgentGradientBrush = Brush.Companion.h(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.n(ColorKt.getShopper_agent_gradiant_bleu_1()), Color.n(ColorKt.getShopper_agent_gradiant_bleu_2()), Color.n(ColorKt.getShopper_agent_gradiant_bleu_3())}), 0L, 0L, 0, 14, null);

    @NotNull
    public static final Brush getShopperAgentGradientBrush() {
        return shopperAgentGradientBrush;
    }
}
