/*
 * Renders a splash screen from a view-model state and sends retries and analytics events back to
 * the view model. The stateful entry point collects the view model's state, starts the remote
 * configuration load on resume and on every retry, and reports a screen view whenever the error
 * value changes. The stateless screen only draws what the state holds. With no error it shows a
 * spinner above the version name, and each error kind adds its own recovery UI, all of which call
 * the same retry callback.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.LoyaltyBarcodeBottomSheetWrapperComponent
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.NotificationVariant
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewState
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewStateError
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Stateless screen that sends every user action out through its two callbacks, so it can be
 * previewed with empty lambdas.
 */
@Composable
private fun SplashWelcomeScreen(
    state: SplashViewState,
    onRetry: () -> Unit,
    onUpdateWindowBrightness: (Float) -> Unit
) {
    Scaffold(
        containerColor = DsColor.Grey80
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The environment label is drawn only for non-default environments, so a default
            // environment shows no text at the top.
            if (state.environmentType != AppEnvironmentType.DEFAULT) {
                Text(
                    text = stringResource(state.environmentType.stringResId),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp),
                    color = DsColor.PrimaryDark,
                    style = bodyMBold
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ds_ic_splash_screen_carrefour),
                contentDescription = stringResource(id = R.string.accessibility_splash_logo),
                modifier = Modifier.align(Alignment.BottomCenter)
            )

            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner is removed as soon as any error is set, while the version text below
                // it stays visible in every state.
                if (state.error == null) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp)
                    )
                }
                Text(
                    text = state.versionName,
                    color = DsColor.Grey10,
                    style = body_m
                )
            }

            // Each error kind places its UI inside the Box after the centred column, so Box draws
            // it on top of the spinner and version text.
            when (val error = state.error) {
                is SplashViewStateError.OfflineUserKnown -> {
                    // A known offline user with a blank card number gets neither the barcode sheet
                    // nor a banner, so only the logo and version are drawn in that case.
                    if (error.cardNumber.isNotBlank()) {
                        // The error banner with its retry button is passed as the sheet's content,
                        // so the retry action sits inside the barcode sheet. The brightness
                        // callback is passed on unchanged from the stateful caller.
                        LoyaltyBarcodeBottomSheetWrapperComponent(
                            modifier = Modifier
                                .padding(
                                    top = 16.dp
                                ),
                            cardNumber = error.cardNumber,
                            name = error.userFullName,
                            isPass = error.cardType == LoyaltyCardType.PASS,
                            updateWindowBrightness = onUpdateWindowBrightness,
                            content = {
                                NotificationStaticBannerComponent(
                                    modifier = Modifier.fillMaxWidth(),
                                    variant = NotificationVariant.Error(),
                                    config = NotificationConfig(
                                        title = stringResource(R.string.splash_card_fid_label_error_message),
                                        caption = stringResource(R.string.splash_card_fid_label_error_description),
                                        hasShadow = false,
                                        mainButtonText = stringResource(R.string.general_try_again),
                                        onActionButtonClick = onRetry
                                    )
                                )
                            }
                        )
                    }
                }
                // With no card to show, the same title, caption and retry banner is placed
                // directly at the top of the Box instead of inside a sheet.
                SplashViewStateError.OfflineUserUnknown -> {
                    NotificationStaticBannerComponent(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .fillMaxWidth()
                            .padding(16.dp),
                        variant = NotificationVariant.Error(),
                        config = NotificationConfig(
                            title = stringResource(R.string.splash_card_fid_label_error_message),
                            caption = stringResource(R.string.splash_card_fid_label_error_description),
                            hasShadow = false,
                            mainButtonText = stringResource(R.string.general_try_again),
                            onActionButtonClick = onRetry
                        )
                    )
                }
                // A remote configuration failure shows only a retry button at the bottom. Its
                // isLoading flag follows state.isFetchingRemoteConfig, which the view model
                // controls.
                SplashViewStateError.RemoteConfigError -> {
                    LargeButton(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .padding(16.dp),
                        onClick = { onRetry() },
                        text = stringResource(R.string.general_try_again),
                        isLoading = state.isFetchingRemoteConfig
                    )
                }
                null -> {
                    // Nothing to display here
                }
            }
        }
    }
}

/**
 * Preview renders the screen inside the app theme with no-op callbacks and a state that sets only
 * versionName.
 */
@Preview(showBackground = true)
@Composable
private fun SplashWelcomeScreenPreview() {
    OneAppThemeM3 {
        SplashWelcomeScreen(
            state = SplashViewState(versionName = "1.0.0"),
            onRetry = {},
            onUpdateWindowBrightness = {}
        )
    }
}

/**
 * Binds the stateless screen to SplashViewModel. The caller supplies the brightness handler, which
 * this function passes to the screen untouched.
 */
@Composable
fun SplashWelcomeStateful(
    viewModel: SplashViewModel,
    onUpdateWindowBrightness: (Float) -> Unit
) {
    // Delegated read, so this composable recomposes each time the collected state emits a new
    // value.
    val viewState by viewModel.splashViewState.collectAsState()

    // Fetch the remote configuration values on the observed lifecycle event
    EventLifecycleObserver(
        onResume = { viewModel.initFirebaseRemoteConfig() }
    )

    // The effect restarts only when the error value differs from the previous one. If an equal
    // error is emitted again, no second screen-view event is sent.
    LaunchedEffect(key1 = viewState.error) {
        when (viewState.error) {
            // Both offline variants send the same disconnect screen view, the remote configuration
            // failure sends a separate no-data view, and null sends nothing.
            SplashViewStateError.OfflineUserUnknown,
            is SplashViewStateError.OfflineUserKnown -> viewModel.sendScreenViewDisconnect()
            SplashViewStateError.RemoteConfigError -> viewModel.sendScreenViewDisconnectNoData()
            null -> { /* No error, nothing to do */ }
        }
    }

    // Retry calls the same view-model method as the resume observer, so a retry tap and a return
    // to the foreground both restart the remote configuration load.
    SplashWelcomeScreen(
        state = viewState,
        onRetry = { viewModel.initFirebaseRemoteConfig() },
        onUpdateWindowBrightness = onUpdateWindowBrightness
    )
}
