package com.raltetia.modelmapper.uimodel;

import androidx.compose.runtime.j2_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontStyle;

import j4.a_2;
import j4.i_2;
import j4.j_2;

import q30.k_2;

/**
 * Every getter returns an object type, so each styling value can be left unspecified.
 */
@j2_2
public interface BaseTextStylingUiProperties {

    @k_2
    Float getFontSize();

    @k_2
    j_2 getTextDecoration();

    @k_2
    String getFontFamily();

    @k_2
    Float getLineHeight();

    @k_2
    FontStyle getFontStyle_4Lr2A7w();

    /**
     * A boxed Integer, so an absent weight stays distinct from zero.
     */
    @k_2
    Integer getFontWeight();

    @k_2
    a_2 getBaselineTextAlign_5SSeXJ0();

    @k_2
    i_2 getHorizontalTextAlign_buA522U();

    @k_2 Color getTextColorState_QN2ZGVo();

    @k_2
    Integer getLineLimit();

    @k_2 ThemeColorUiModel getTextColor();

    @k_2 TextUiTransform getTextTransform();

    @k_2 Float getLetterSpacing();
}
