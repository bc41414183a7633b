/*
 * Read-only set of optional values for a UI element's layout and decoration, each null when unset.
 * They cover size bounds, padding and margin, border, background, shadow, blur, rotation and
 * offset. The background image is the only property with a setter, so despite the Immutable
 * annotation it is the one value implementations let callers replace.
 */
package com.raltetia.modelmapper.uimodel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;

import org.jetbrains.annotations.Nullable;

import kotlinx.collections.immutable.ImmutableList;

@Immutable
public interface BaseModifierProperties {
   @Nullable
   Float getRotateZ();

   /**
    * Border width is given as a list of widths rather than a single value.
    */
   @Nullable
   ImmutableList<Float> getBorderWidth();

   @Nullable
   BackgroundImageUiModel getBackgroundImage();

   @Nullable
   DpOffset getOffset_Ctc3_3Q();

   @Nullable
   BorderStyleUiModel getBorderStyle();

   @Nullable
   ThemeColorUiModel getBackgroundColor();

   /**
    * A resolved Compose color, held alongside the theme color model returned by
    * getBackgroundColor.
    */
   @Nullable
    Color getBackgroundColorState_QN2ZGVo();

   @Nullable
    ThemeColorUiModel getBorderColor();

   @Nullable
   HeightUiModel getHeight();

   @Nullable
   Float getBlurRadius();

   @Nullable
    Dp getShadowBlurRadius_lTKBWiU();

   @Nullable
   ThemeColorUiModel getShadowColor();

   @Nullable
    Dp getBorderRadius_lTKBWiU();

   @Nullable
   PaddingValues getMargin();

   @Nullable
    Dp getMaxHeight_lTKBWiU();

   @Nullable
    Dp getMaxWidth_lTKBWiU();

   @Nullable
    DpOffset getShadowOffset_Ctc3_3Q();

   @Nullable
   Float getShadowSpreadRadius();

   @Nullable
   WidthUiModel getWidth();

   @Nullable
    Boolean getBorderUseTopCornerRadius();

   @Nullable
    Dp getMinHeight_lTKBWiU();

   @Nullable
    Dp getMinWidth_lTKBWiU();

   @Nullable
   PaddingValues getPadding();

   /**
    * The only mutator here, so code that relies on the Immutable annotation should not assume the
    * background image stays fixed.
    */
   void setBackgroundImage(@Nullable BackgroundImageUiModel backgroundImageUiModel);
}
