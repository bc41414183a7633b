/*
 * Draws a full-width rounded banner with the digital-card icon beside caller-supplied text, plus a
 * themed preview.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleLarge
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun SimpleBanner(modifier: Modifier = Modifier, text:String) {
  // The caller's modifier is applied before width and background, so any outer padding it adds
  // lands outside the colored shape.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(
        color = ColorPalette.color3,
        shape = RoundedCornerShape(8.dp)
      )
  ) {
    // Inner 8dp padding keeps the icon and text off the rounded edges, and vertical centering
    // lines the 22dp icon up with the text.
    Row(
      modifier = Modifier.padding(8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon is decorative, and its null content description makes accessibility services skip
      // it.
      Image(
        painter = painterResource(id = R.drawable.ic_digital_card),
        modifier = Modifier.size(22.dp),
        contentDescription = null
      )
      Text(
        modifier = Modifier.padding(start = 9.dp),
        text = text,
        style = displayStyleLarge(MaterialTheme.typography)
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun SimpleBannerPreview() {
  // Wrapping in the app theme lets the MaterialTheme typography read by the text resolve as it
  // does in the app.
  oneAppTheme {
    SimpleBanner(text = "text")
  }
}
