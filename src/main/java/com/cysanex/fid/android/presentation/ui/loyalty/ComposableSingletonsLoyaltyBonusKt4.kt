/*
 * Holds one composable lambda that shows a loading state: a label text above a 25dp
 * CircularProgressIndicator, which runs indeterminate because no progress value is given.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oldPriceStyle
import com.cysanex.fid.android.design.theme.typography

internal object ComposableSingletonsLoyaltyBonusKt4 {
  @JvmField
  val loadingBonusColumn: @Composable () -> Unit = @Composable {
    // fillMaxHeight comes before padding, so the 8dp inset lies inside the filled height; with
    // 100dp available the two children share 84dp, and SpaceEvenly splits the leftover space into
    // three equal gaps above, between and below them.
    Column(
        modifier = Modifier.fillMaxHeight().padding(8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
          text = stringResource(R.string.loading_local_bonus_card_label),
          color = ColorPalette.color3,
          style = typography.oldPriceStyle
      )
      CircularProgressIndicator(
          modifier = Modifier.size(25.dp)
      )
    }
  }
}
