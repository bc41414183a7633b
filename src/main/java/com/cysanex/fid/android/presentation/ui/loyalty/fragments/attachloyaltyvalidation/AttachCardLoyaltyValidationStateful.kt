/*
 * Shows a waiting screen for attaching a loyalty card and routes the view model's navigation
 * decisions back to the caller. AttachCardLoyaltyValidationStateful connects the back press,
 * screen-view tracking and the view model's nav events to the three callbacks passed in, then
 * draws the stateless screen. That screen takes no parameters and shows an image, a title, a
 * description and a spinner. The preview renders the same screen inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachloyaltyvalidation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation.AttachCardLoyaltyValidationNavEvents
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation.AttachCardLoyaltyValidationViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * The view model comes from Hilt by default, so tests or callers can pass their own instance. The
 * screen holds no local state: all it does is turn view model events into callback calls.
 */
@Composable
fun AttachCardLoyaltyValidationStateful(
    model: AttachCardLoyaltyValidationViewModel = hiltViewModel(),
    onNavigateToAttachCardConfirmation: (isError: Boolean) -> Unit,
    onNavigateToSecretCodeGraph: () -> Unit,
    onNavigationBack: () -> Unit
) {

    // A back press only calls onNavigationBack and does not notify the view model.
    BackHandler { onNavigationBack() }

    // The screen-view report is tied to the lifecycle owner of this composition rather than to
    // each recomposition.
    EventLifecycleObserver(LocalLifecycleOwner.current, {
        model.sendScreenView()
    })

    // Nav events reach this block through the lifecycle-aware effect. The two event types map one
    // to one onto the caller's callbacks.
    model.navEvents.LaunchedEffectWithLifecycle { navEvent ->
        when (navEvent) {
            is AttachCardLoyaltyValidationNavEvents.NavigateToAttachCardConfirmation -> {
                // The isError flag is passed through unchanged, so the confirmation destination
                // decides how to show a failure.
                onNavigateToAttachCardConfirmation(navEvent.isError)
            }

            AttachCardLoyaltyValidationNavEvents.NavigateToSecretCodeGraph -> {
                onNavigateToSecretCodeGraph()
            }
        }
    }

    // The layout is drawn every time, whatever the nav event.
    AttachCardLoyaltyValidationScreen()

}

@Composable
private fun AttachCardLoyaltyValidationScreen() {
    // The two padding modifiers stack, giving 48dp at the bottom (32 + 16) and 16dp on the top and
    // sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_attach_card_loading),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.attach_card_loyalty_validation_title),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            style = title_h3
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.attach_card_loyalty_validation_description),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = body_m
        )
        Spacer(modifier = Modifier.height(32.dp))
        // No progress value is given, so the indicator spins indefinitely. Only its width is set,
        // to 36dp.
        CircularProgressIndicator(
            modifier = Modifier.width(36.dp),
            color = DsColor.primary,
            strokeWidth = 4.dp,
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * showBackground gives the preview an opaque background so the colored text can be read.
 */
@Preview(showBackground = true)
@Composable
private fun AttachCardLoyaltyValidationScreenPreview() {
    OneAppThemeM3 {
        AttachCardLoyaltyValidationScreen()
    }
}
