/*
 * Defines three lazy-list item bodies for the label text demo, each drawing one label variant
 * followed by a spacer.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.label.LabelTextLarge
import com.cysanex.fid.android.design.components.compose.label.LabelTextLargeUnavailable
import com.cysanex.fid.android.design.components.compose.label.LabelTextSmall
import com.cysanex.fid.android.design.theme.ColorPalette

internal object ComposableSingletonsLabelTextDemoKt {
  /**
   * Large label with two palette colors and the text Offre. The spacer's padding(20.dp) applies to
   * every side, so it leaves a 40dp gap.
   */
  @JvmField
  val labelTextLambda1: @Composable LazyItemScope.() -> Unit =  {
    LabelTextLarge(null, ColorPalette.color9, ColorPalette.color23, "Offre")
    Spacer(Modifier.padding(20.dp))
  }

  /**
   * Small variant with a different color pair and the text Loyalty, followed by the same 40dp gap.
   */
  @JvmField
  val labelTextLambda2: @Composable LazyItemScope.() -> Unit =  {
    LabelTextSmall(null, ColorPalette.color3, ColorPalette.color45, "Loyalty")
    Spacer(Modifier.padding(20.dp))
  }

  /**
   * The unavailable variant gets only its text and a null second argument, with no colors, then
   * the same gap.
   */
  @JvmField
  val labelTextLambda3: @Composable LazyItemScope.() -> Unit =  {
    LabelTextLargeUnavailable("Offre indisponible", null)
    Spacer(Modifier.padding(20.dp))
  }
}
