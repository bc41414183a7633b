/*
 * Optional styling values for Compose text, each null when not set. They cover font size, family,
 * weight and style, line height and limit, letter spacing, alignment, decoration, transform and
 * color.
 */
package com.raltetia.modelmapper.uimodel;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import org.jetbrains.annotations.Nullable;

@Immutable
public interface BaseTextStylingUiProperties {

    @Nullable
    Float getFontSize();

    @Nullable
    TextDecoration getTextDecoration();

    @Nullable
    String getFontFamily();

    @Nullable
    Float getLineHeight();

    @Nullable
    FontStyle getFontStyle_4Lr2A7w();

    /**
     * Weight is a plain integer rather than a Compose FontWeight.
     */
    @Nullable
    Integer getFontWeight();

    @Nullable
    BaselineShift getBaselineTextAlign_5SSeXJ0();

    @Nullable
    TextAlign getHorizontalTextAlign_buA522U();

    /**
     * Color appears both as a resolved Compose Color here and as a theme color model in
     * getTextColor.
     */
    @Nullable Color getTextColorState_QN2ZGVo();

    @Nullable
    Integer getLineLimit();

    @Nullable ThemeColorUiModel getTextColor();

    @Nullable TextUiTransform getTextTransform();

    @Nullable Float getLetterSpacing();
}
