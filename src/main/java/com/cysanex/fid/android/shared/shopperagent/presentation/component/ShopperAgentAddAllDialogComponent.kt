/*
 * Shows a modal card with a sea-green check icon, a centered title and subtitle, and a full-width
 * button, while a confetti Lottie animation plays once over the card. The composition loads from a
 * raw resource, and its progress runs a single time. The dialog holds no visibility state: dismiss
 * requests and button taps go to the caller's callbacks, and the caller must stop composing this
 * function to close it.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.shared.R

@Composable
fun ShopperAgentAddAllDialogComponent(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onButtonClick: () -> Unit = {}
) {
    // Null until the raw resource has loaded; LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.shopper_agent_conffeti),
    )
    // With iterations = 1, the confetti plays once and then holds on its last frame.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = 1,
    )
    // With default dialog properties, back presses and taps outside the card both reach onDismiss.
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
          // The caller's modifier sizes the card itself, and the white rounded background is drawn
          // behind both children.
          Box(
              modifier
                  .background(DsColor.white, RoundedCornerShape(16.dp))
          ) {
              Column(
                  modifier = Modifier.padding(16.dp),
                  horizontalAlignment = Alignment.CenterHorizontally
              ) {
                  // This adds 24dp on top of the column's 16dp padding, so the icon starts 40dp
                  // below the card's top edge.
                  Spacer(modifier = Modifier.padding(top = 24.dp))
                  // A null contentDescription marks the icon as decorative, leaving the title text
                  // to carry the meaning.
                  Icon(
                      painter = painterResource(id = R.drawable.ds_check_white),
                      contentDescription = null,
                      modifier = Modifier.size(24.dp),
                      tint = DsColor.seaGreen
                  )
                  Text(
                      text = stringResource(id = R.string.shopper_agent_add_all_dialog_title),
                      modifier = Modifier.padding(vertical = 8.dp),
                      textAlign = TextAlign.Center,
                      style = bodyMBold
                  )
                  Text(
                      text = stringResource(id = R.string.shopper_agent_add_all_dialog_subtitle),
                      textAlign = TextAlign.Center,
                      style = body_s
                  )
                  // The click is only forwarded, so tapping the button does not close the dialog
                  // by itself.
                  SmallButton(
                      modifier = Modifier
                          .fillMaxWidth()
                          .padding(top = 24.dp),
                      text = stringResource(id = R.string.shopper_agent_add_all_dialog_button),
                      onClick = onButtonClick
                  )
              }
              // Drawn after the Column in the same Box, it covers the top 200dp of the card.
              // Passing progress as a lambda means each frame is read at draw time rather than
              // recomposing the whole dialog.
              LottieAnimation(
                  composition = composition,
                  progress = { progress },
                  modifier = Modifier
                      .fillMaxWidth()
                      .height(200.dp),
              )
          }
    }
}

/**
 * Uses the default no-op callbacks, so nothing happens when the button or dismiss is triggered in
 * the preview.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentAddAllDialogPreview() {
    OneAppThemeM3 {
        ShopperAgentAddAllDialogComponent()
    }
}
