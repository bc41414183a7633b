/*
 * Shows the first onboarding step of the splash flow and connects its three actions to analytics
 * tags and navigation. A private stateless screen takes skip, sign-in and sign-up callbacks. It
 * lays out a looping Lottie animation (or a shimmer placeholder while it loads), a step indicator,
 * a title, a description and two buttons in a scrollable column. The public stateful wrapper
 * supplies those callbacks: each one first sends a tag through SplashViewModel, then either
 * navigates through the view model (skip) or calls the caller's lambda (sign-in, sign-up). A back
 * press runs the same steps as skip, and an onResume callback sends the screen-view event.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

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
private fun SplashOnboardingStepOneLoginScreen(
    onSkip: () -> Unit,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit
) {

    // The composition loads from the raw resource asynchronously; the result reports isLoading and
    // holds the composition in value once it is ready.
    val onboardingStepOneAnimation = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.splash_onboarding_step_one))

    Scaffold(containerColor = DsColor.white) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = innerPadding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Remembered so the same source survives recomposition; it is passed to clickable with
            // a null indication, so the skip text shows no ripple when tapped.
            val interactionSource = remember { MutableInteractionSource() }

            Box {

                // Shimmer placeholder while the animation is still loading
                if (onboardingStepOneAnimation.isLoading) {
                    // The placeholder uses the same full width and 0.9375 aspect ratio as the
                    // animation, so the content below does not shift when loading ends; on a
                    // 360dp-wide screen both are 360 / 0.9375 = 384dp tall.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.9375f)
                            .dsShimmer(true)
                    )
                }else{
                    // IterateForever keeps the animation looping for as long as this step is on
                    // screen.
                    LottieAnimation(
                        composition = onboardingStepOneAnimation.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.9375f),
                        iterations = LottieConstants.IterateForever
                    )
                }

                // Declared after the animation inside the Box, so it is drawn on top of it at the
                // top-end corner; the padding comes after clickable, so the tap area includes the
                // padding.
                Text(
                    text = stringResource(R.string.on_boarding_skip),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(interactionSource, null) {
                            onSkip()
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    style = body_m
                )
            }

            Spacer(
                Modifier.height(16.dp)
            )

            // The indicator receives STEP_ONE to mark the first step as the current one.
            SplashStepIndicatorComponent(SplashOnBoardingStep.STEP_ONE)

            Spacer(
                Modifier.height(20.dp)
            )

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.on_boarding_first_step_title),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp,
                style = title_h3
            )

            Spacer(
                Modifier.height(12.dp)
            )

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.on_boarding_first_step_description),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                color = DsColor.greyDim,
                style = bodyM
            )

            Spacer(
                Modifier.height(32.dp)
            )

            // Sign-in is the primary button and sign-up the tertiary one; both only forward the
            // callbacks they are given.
            SmallButton(
                onClick = onSignIn,
                type = ButtonType.Primary,
                text = stringResource(R.string.on_boarding_authenticate)
            )

            Spacer(
                Modifier.height(8.dp)
            )

            SmallButton(
                onClick = onSignUp,
                type = ButtonType.Tertiary,
                text = stringResource(R.string.on_boarding_sign_up)
            )

            Spacer(
                Modifier.height(16.dp)
            )
        }
    }
}

/**
 * Wraps the screen in the app theme with no-op callbacks, so the preview renders without a
 * SplashViewModel.
 */
@Preview(showBackground = true)
@Composable
private fun SplashOnboardingStepOneLoginScreenPreview() {
    OneAppThemeM3 {
        SplashOnboardingStepOneLoginScreen(
            onSkip = { },
            onSignIn = { },
            onSignUp = { }
        )
    }
}

@Composable
fun SplashOnboardingStepOneLoginStateful(
    viewModel: SplashViewModel, onSignIn: () -> Unit,
    onSignUp: () -> Unit
) {

    // Back does the same as the skip text: it tags the skip, then asks the view model to go to
    // step three or home with DRIVE_DELIVERY selected.
    BackHandler {
        viewModel.sendTagOnBoardingStepOneSkip()
        viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
    }

    val lifeCycleOwner = LocalLifecycleOwner.current
    // The event is tied to the current lifecycle owner's resume rather than to first composition,
    // so it is sent again when the screen returns to the foreground.
    EventLifecycleObserver(lifecycleOwner = lifeCycleOwner, onResume = {
        viewModel.sendScreenViewOnBoardingStepOne()
    })


    // Every callback sends its analytics tag before navigating or calling the caller's lambda, so
    // the tag goes out before the screen changes.
    SplashOnboardingStepOneLoginScreen(
        onSkip = {
            viewModel.sendTagOnBoardingStepOneSkip()
            viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
        },
        onSignIn = {
            viewModel.sendTagOnBoardingStepOneSignIn()
            onSignIn()
        },
        onSignUp = {
            viewModel.sendTagOnBoardingStepOneSignUp()
            onSignUp()
        }
    )
}
