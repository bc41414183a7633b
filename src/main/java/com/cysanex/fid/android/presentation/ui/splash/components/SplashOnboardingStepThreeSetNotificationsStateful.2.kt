/*
 * Shows the third onboarding step, which offers to turn on notifications, and turns its two user
 * choices into view-model calls. The stateful composable owns the permission launcher, the back
 * handling and the analytics tags, then hands plain callbacks to a stateless screen. Skipping, by
 * button or back press, sends the skip tag and navigates home with the given page. The
 * call-to-action sends its tag first and then either asks for the notification permission or
 * activates notifications directly, depending on the platform version.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.models.SplashOnBoardingStep
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun SplashOnboardingStepThreeSetNotificationsStateful(
    viewModel: SplashViewModel,
    homeSelectedPage: HomeSelectedPage
) {
    // The launcher is registered during composition so it survives recomposition; its callback
    // runs after the system dialog returns, and only a grant reaches activateNotifications, so a
    // denial leaves the user on this screen with nothing called.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.activateNotifications(homeSelectedPage)
        }
    }

    // Back press takes the same path as the skip button: the skip tag is sent before navigating
    // home, so the tag is recorded even though navigation leaves the screen.
    BackHandler {
        viewModel.sendTagOnBoardingStepThreeSkip()
        viewModel.navigateToHome(homeSelectedPage)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The screen-view tag is passed as a callback; when it fires is decided by
    // EventLifecycleObserver using the current lifecycle owner.
    EventLifecycleObserver(lifecycleOwner, {
        viewModel.sendScreenViewOnBoardingStepThree()
    })

    // The screen receives only lambdas, so all view-model access and the permission flow stay in
    // this stateful wrapper.
    SplashOnboardingStepThreeSetNotificationsScreen(
        onSkipClick = {
            viewModel.sendTagOnBoardingStepThreeSkip()
            viewModel.navigateToHome(homeSelectedPage)
        },
        onCtaClick = {
            viewModel.sendTagOnBoardingStepThreeActivateNotifications()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU) on, so
                // activation waits for the launcher result there.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Below API 33 there is no runtime notification permission to request, so
                // notifications are activated at once.
                viewModel.activateNotifications(homeSelectedPage)
            }
        }
    )
}

/**
 * Stateless layout: scrollable column with the animation area and skip link on top, then step
 * indicator, title, description and the call-to-action button.
 */
@Composable
private fun SplashOnboardingStepThreeSetNotificationsScreen(
    onSkipClick: () -> Unit,
    onCtaClick: () -> Unit
) {
    // Both Lottie compositions load from raw resources asynchronously; their loading flags drive
    // the choice between animations and placeholder below.
    val firstComposition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.splash_onboarding_step_three_first)
    )
    val secondComposition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.splash_onboarding_step_three_second)
    )
    // Width divided by height for the animation area; for example a 360dp-wide screen gives a
    // 384dp-tall area, since 360 / 0.9375 = 384.
    val animationAspectRatio = 0.9375f

    Scaffold(containerColor = DsColor.White) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box stacks its children, so the two animations and the skip link are drawn on top of
            // one another in the same area.
            Box(Modifier) {
                // Both animations wait until both compositions have loaded, so neither layer ever
                // appears without the other.
                if (!firstComposition.isLoading && !secondComposition.isLoading) {
                    LottieAnimation(
                        composition = firstComposition.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(animationAspectRatio),
                        iterations = LottieConstants.IterateForever
                    )
                    // Same size and aspect ratio as the first layer, so it is drawn exactly over
                    // it and both loop together.
                    LottieAnimation(
                        composition = secondComposition.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(animationAspectRatio),
                        iterations = LottieConstants.IterateForever
                    )
                } else {
                    // Placeholder while the animations are loading
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(animationAspectRatio)
                            .dsShimmer(true)
                    )
                }
                // Aligned to the top end of the Box, the skip link overlays the animation;
                // indication is null so no ripple shows, and because padding comes after clickable
                // the padded area is part of the touch target.
                Text(
                    text = stringResource(R.string.on_boarding_skip),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onSkipClick() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    style = body_m
                )
            }
            Spacer(Modifier.height(16.dp))
            SplashStepIndicatorComponent(SplashOnBoardingStep.STEP_TWO)
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.on_boarding_third_step_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp,
                style = title_h3
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.on_boarding_third_step_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = DsColor.GreyDim,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = bodyM
            )
            Spacer(Modifier.height(24.dp))
            // The click is forwarded to onCtaClick, which in the stateful wrapper sends the tag
            // and starts activation.
            SmallButton(
                onClick = { onCtaClick() },
                type = ButtonType.Primary,
                text = stringResource(R.string.on_boarding_third_step_cta)
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Preview passes no-op callbacks, so the layout renders without a view model or permission
 * launcher.
 */
@Preview(showBackground = true)
@Composable
private fun SplashOnboardingStepThreeSetNotificationsScreenPreview() {
    OneAppThemeM3 {
        SplashOnboardingStepThreeSetNotificationsScreen(
            onSkipClick = {},
            onCtaClick = {}
        )
    }
}
