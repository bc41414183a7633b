/*
 * Renders a shopper agent reply as a full-width row whose body depends on the response state: a
 * looping Lottie dots animation while loading, or a message passed through TypewriterTextAnimation
 * once info arrives. ShopperAgentResponseComponent centres the row in a Box and passes the chosen
 * body to the private base row, which lays out a header, a 16 dp gap and the body. A blank info
 * message is swapped for the welcome string resource before it is animated. Each preview wraps one
 * state in OneAppThemeM3.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.presentation.component.animation.TypewriterTextAnimation
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentResponseState

/**
 * Header and body default to empty lambdas, so without a header the 16 dp spacer still comes
 * before the body; vertical centring lines up header and body of different heights.
 */
@Composable
private fun ShopperAgentBaseResponseComponent(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    body: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        header()
        Spacer(modifier = Modifier.width(16.dp))
        body()
    }
}

/**
 * Passes neither header nor body, so the row's only content is the 16 dp spacer.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentResponseBaseComponentLoadingPreview(
    modifier: Modifier = Modifier,
) {
    OneAppThemeM3 {
        ShopperAgentBaseResponseComponent(
            modifier = modifier,
            body = {}
        )
    }
}


@Composable
fun ShopperAgentResponseComponent(
    modifier: Modifier = Modifier,
    shopperAgentResponseState: ShopperAgentResponseState
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        when (shopperAgentResponseState) {
            ShopperAgentResponseState.Loading -> {
                // The composition is remembered across recompositions and is null until the raw
                // resource has been parsed.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.shopper_agent_dots))
                // IterateForever keeps looping the progress for as long as the Loading branch
                // stays in the composition.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever
                )
                // Progress is handed over as a lambda, so the animation reads the latest frame
                // value itself each time it is invoked.
                ShopperAgentBaseResponseComponent(
                    body = {
                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier.size(24.dp),
                        )
                    }
                )
            }

            is ShopperAgentResponseState.Info -> {
                // Falls back to the welcome message when the response is blank
                val message = shopperAgentResponseState.message.ifBlank {
                    // stringResource is composable, and it can be called here because ifBlank is
                    // inline and runs in the enclosing composable scope.
                    stringResource(R.string.shopper_agent_chat_welcome_message)
                }
                // The trailing lambda renders, with a plain Text, whatever text value
                // TypewriterTextAnimation passes to it.
                ShopperAgentBaseResponseComponent(
                    body = {
                        TypewriterTextAnimation(
                            text = message,
                        ) { animatedText ->
                            Text(text = animatedText)
                        }
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentResponseComponentLoadingPreview(
    modifier: Modifier = Modifier,
) {
    OneAppThemeM3 {
        ShopperAgentResponseComponent(
            modifier = modifier,
            shopperAgentResponseState = ShopperAgentResponseState.Loading
        )
    }
}

/**
 * Uses a non-blank message, so the typewriter branch shows that text rather than the welcome
 * fallback.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentResponseComponentSpeakingPreview(
    modifier: Modifier = Modifier,
) {
    OneAppThemeM3 {
        ShopperAgentResponseComponent(
            modifier = modifier,
            shopperAgentResponseState = ShopperAgentResponseState.Info(
                message = "Voici ce qu’il te faut pour un apéritif réussi"
            )
        )
    }
}
