package com.raltetia.modelmapper.uimodel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.j2_2;
import androidx.compose.ui.graphics.Color;

import m4.h_2;
import m4.j_2;

import q30.k_2;

import w20.c_2;

@j2_2
public interface BaseModifierProperties {
   @k_2
   Float getRotateZ();

   @k_2
   c_2<Float> getBorderWidth();

   @k_2
   BackgroundImageUiModel getBackgroundImage();

   @k_2
   j_2 getOffset_Ctc3_3Q();

   @k_2
   BorderStyleUiModel getBorderStyle();

   @k_2
   ThemeColorUiModel getBackgroundColor();

   @k_2
    Color getBackgroundColorState_QN2ZGVo();

   @k_2
    ThemeColorUiModel getBorderColor();

   @k_2
   HeightUiModel getHeight();

   @k_2
   Float getBlurRadius();

   @k_2
    h_2 getShadowBlurRadius_lTKBWiU();

   @k_2
   ThemeColorUiModel getShadowColor();

   @k_2
    h_2 getBorderRadius_lTKBWiU();

   @k_2
   PaddingValues getMargin();

   @k_2
    h_2 getMaxHeight_lTKBWiU();

   @k_2
    h_2 getMaxWidth_lTKBWiU();

   @k_2
    j_2 getShadowOffset_Ctc3_3Q();

   @k_2
   Float getShadowSpreadRadius();

   @k_2
   WidthUiModel getWidth();

   /**
    * A boxed Boolean, so it has three states: true, false, or null.
    */
   @k_2
    Boolean getBorderUseTopCornerRadius();

   @k_2
    h_2 getMinHeight_lTKBWiU();

   @k_2
    h_2 getMinWidth_lTKBWiU();

   @k_2
   PaddingValues getPadding();

   /**
    * This is the only mutator, so the background image can be replaced while the other values stay
    * read-only here.
    */
   void setBackgroundImage(@k_2 BackgroundImageUiModel backgroundImageUiModel);
}
