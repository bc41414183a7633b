/*
 * Builds the loyalty screen shown to a logged-out user: a scaffold with a header bar over a
 * centered column holding an illustration, a title, a description and two stacked buttons. The
 * screen keeps no state, so the three callbacks passed in are its only outputs. The preview wraps
 * it in the app theme with empty handlers.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.navigationActionHeader
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourOneAppTheme

@Composable
fun LoyaltyNotLoggedScreen(onBackPressed: () -> Unit, onLoginClicked: () -> Unit, onSignUpClicked: () -> Unit) {
    // The header title is left empty, and a close tap is forwarded to onBackPressed.
    Scaffold(topBar = {
        navigationActionHeader(
            title = "", onCloseTap = { onBackPressed() },
            actionText = stringResource(
                R.string.loyalty_help
            )
        )
    }) {
        // The scaffold's content padding (it) is applied before the 16dp side margins, so the
        // column does not sit under the top bar.
        Column(modifier = Modifier
            .padding(it)
            .padding(horizontal = 16.dp)
            .fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // This weight of 1 and the bottom weight of 2 split the leftover height 1:2. With
            // 300dp free, 100dp goes above the content and 200dp below, so the block sits above
            // the vertical center.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.loyalty_female_with_application), contentDescription = "", modifier = Modifier.size(140.dp))
            // The title starts from h5 but fixes the size at 28sp and the weight at bold, so a
            // theme change to h5's size will not resize it.
            Text(text = stringResource(R.string.loyalty_logged_out_title), modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp), color = ColorPalette.color4, textAlign = TextAlign.Center, style = MaterialTheme.typography.h5.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold))
            Text(text = stringResource(R.string.loyalty_logged_out_description), modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp), color = ColorPalette.color1, textAlign = TextAlign.Center, style = CarrefourTypography.displayStyleMedium(
                    MaterialTheme.typography
            ))
            // Both buttons are full width and 40dp tall. The sign-up button differs only in using
            // the Secondary type.
            largeButton(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp), onClick = { onLoginClicked() }, text = stringResource(R.string.login_title))
            Spacer(modifier = Modifier.height(8.dp))
            largeButton(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp), onClick = { onSignUpClicked() }, type = ButtonType.Secondary, text = stringResource(R.string.login_sign_up_cta))
            Spacer(modifier = Modifier.weight(2f))
        }
    }
}

@Preview
@Composable
private fun LoyaltyNotLoggedScreenPreview() {
    CarrefourOneAppTheme {
        // The third lambda is passed by position, as onSignUpClicked.
        LoyaltyNotLoggedScreen(onBackPressed = { }, onLoginClicked = { }, { })
    }
}
