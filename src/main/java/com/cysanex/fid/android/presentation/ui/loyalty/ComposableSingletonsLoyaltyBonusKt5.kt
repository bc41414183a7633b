/*
 * Holds one composable lambda for an empty state: a title text over a description text, both in
 * oldPriceStyle and told apart only by color, color3 for the title and color1 for the description.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oldPriceStyle
import com.cysanex.fid.android.design.theme.typography

internal object ComposableSingletonsLoyaltyBonusKt5 {
  @JvmField
  val noBonusColumn: @Composable () -> Unit = @Composable {
    // Same layout as the loading column: height is filled first, then an 8dp inset is applied, and
    // SpaceEvenly leaves equal gaps above, between and below the two texts.
    Column(
        modifier = Modifier.fillMaxHeight().padding(8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
          text = stringResource(R.string.no_bonus_desc_title),
          color = ColorPalette.color3,
          style = typography.oldPriceStyle
      )

      Text(
          text = stringResource(R.string.no_bonus_desc),
          color = ColorPalette.color1,
          style = typography.oldPriceStyle
      )
    }
  }
}
