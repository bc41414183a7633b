/*
 * Renders the blocked loyalty card screen: a Scaffold whose top bar is a navigation header, and
 * below it a centered column with an illustration, a title, a subtitle, a reset-code button and a
 * clickable try-later text. The screen holds no state and makes no decisions. Each of its three
 * actions is a callback passed in by the caller, and each defaults to a no-op so the preview can
 * call it with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.components.compose.m3.navigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * The back icon in the header calls onBackPressed, the large button calls onResetCode, and the
 * plain text link calls onTryLater; what happens next is up to the caller.
 */
@Composable
fun CardFidBlockedScreen(
    onTryLater: () -> Unit = {},
    onResetCode: () -> Unit = {},
    onBackPressed:()-> Unit= {}
) {

    // Scaffold supplies paddingValues that reserve room for the top bar. The Column applies them
    // before fillMaxWidth so the illustration starts below the header instead of underneath it.
    Scaffold(
        topBar = {
            navigationHeader(
                title = stringResource(R.string.screen_blocked_card_title),
                backTitle = stringResource(R.string.back),
                onClickLeftIcon = onBackPressed
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Image de la carte bloquée
            Image(
                painter = painterResource(id = R.drawable.illu_carte_fid_bloquee),
                contentDescription = "carte bloquée",
                modifier = Modifier.padding(top = 50.dp)
            )

            // The vertical gaps run 16, 32, 32 and 16 dp from the image down to the link, so the
            // reset button sits apart from the text above it.
            Spacer(modifier = Modifier.height(16.dp))

            // Titre
            Text(
                text = stringResource(R.string.label_masked_card_title),
                color = ColorPalette.color3,
                style = Typography.labelSmall,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Sous-titre
            Text(
                text = stringResource(R.string.label_masked_card_subtitle),
                modifier = Modifier.width(250.dp),
                color = ColorPalette.color17,
                style = Typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Bouton de réinitialisation du code
            largeButton(
                text = stringResource(R.string.label3),
                onClick = onResetCode
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Lien pour réessayer plus tard
            Text(
                text = stringResource(R.string.skip_for_now2),
                modifier = Modifier.clickable(onClick = onTryLater),
                color = ColorPalette.color1,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * The preview uses only the default no-op callbacks, so tapping the button or link in the preview
 * does nothing.
 */
@Preview
@Composable
fun CardFidBlockedScreenPreview() {
    oneAppThemeM3 {
        CardFidBlockedScreen()
    }
}
