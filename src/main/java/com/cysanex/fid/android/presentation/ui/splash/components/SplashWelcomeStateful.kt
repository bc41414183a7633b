/*
 * Previews the welcome screen with a fixed view state, holding the SINT environment, a positional
 * string second argument and no error, and with no-op forget-environment and continue handlers.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewState
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

@Preview
@Composable
private fun SplashWelcomePreview() =
    SplashWelcomeScreen(
        viewState = SplashViewState(appEnvironmentType = AppEnvironmentType.SINT, "21.6.0", error = null),
        onForgetEnvironmentButtonClick = { },
        onContinueButtonClick = { },
    )
