/*
 * Shows a full-screen splash for the shopper agent chat, with a centered title above a looping
 * Lottie animation on a cropped background image. When it first appears, it fires the caller's
 * chat-start callback once, so the chat can start while the animation plays.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h2
import com.cysanex.fid.android.shared.R

@Composable
fun ShopperAgentChatSplashScreen(modifier: Modifier = Modifier, onInitChat: () -> Unit = {}) {
    // The Unit key runs the callback once per entry into composition, not on recomposition. The
    // lambda is captured at that first launch, so a different onInitChat passed later is never
    // called.
    LaunchedEffect(Unit) {
        onInitChat()
    }

    // The composition loads asynchronously and is null until ready, so the animation draws nothing
    // at first.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.shopper_agent_splashscreen)
    )
    // Iterating forever keeps the animation looping for as long as this screen stays composed.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .paint(painterResource(R.drawable.shopper_agent_background), contentScale = ContentScale.Crop)
            .padding(25.dp)

    ) {
        Text(
            text = stringResource(id = R.string.shopper_agent_splashscreen_title),
            style = title_h2,
            color = DsColor.black,
            textAlign = TextAlign.Center,
        )
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .width(350.dp)
                .padding(top = 100.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentChatSplashScreenPreview() {
    OneAppThemeM3 {
        // Uses the default no-op callback, so previewing starts nothing.
        ShopperAgentChatSplashScreen()
    }
}
