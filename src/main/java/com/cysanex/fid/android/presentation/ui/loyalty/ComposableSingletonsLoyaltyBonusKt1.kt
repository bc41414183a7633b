/*
 * Holds one composable lambda that draws a full-width banner row: a leading image, a column of two
 * stacked texts, a 1dp vertical divider, a third text and a trailing arrow icon.
 * Arrangement.SpaceEvenly spreads these five children with equal gaps, and every child but the
 * divider is centered vertically on its own.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.hintStyle
import com.cysanex.fid.android.design.theme.quoteStyle
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import com.cysanex.fid.android.design.theme.typography

internal object ComposableSingletonsLoyaltyBonusKt1 {
  @JvmField
  val bonusBannerRow: @Composable () -> Unit = @Composable {
    Row(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
      // A null contentDescription marks the image as decorative, so accessibility services skip
      // it.
      Image(
          painter = painterResource(id = R.drawable.ic_pass_fid),
          contentDescription = null,
          modifier = Modifier.align(Alignment.CenterVertically)
      )

      Column(
          modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 16.dp)
      ) {
        Text(
            text = stringResource(R.string.this_week),
            color = ColorPalette.color3,
            style = typography.subtitleStyleMedium
        )

        Text(
            text = stringResource(R.string.this_month),
            color = ColorPalette.color3,
            style = typography.quoteStyle
        )
      }

      // fillMaxHeight takes the row's available height, so this 1dp line separates the text column
      // from the label and arrow.
      Divider(
          modifier = Modifier.fillMaxHeight().width(1.dp),
          color = ColorPalette.color19
      )

      Text(
          text = stringResource(R.string.lets_go),
          modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 16.dp),
          color = ColorPalette.color1,
          style = typography.hintStyle
      )

      // Padding comes before width, so the 5dp end gap sits outside the 10dp icon, giving the icon
      // a 15dp slot in total.
      Icon(
          painter = painterResource(id = R.drawable.ic_arrow_right_blue),
          contentDescription = null,
          modifier = Modifier.padding(end = 5.dp).align(Alignment.CenterVertically).width(10.dp),
          tint = ColorPalette.color1
      )
    }
  }
}
