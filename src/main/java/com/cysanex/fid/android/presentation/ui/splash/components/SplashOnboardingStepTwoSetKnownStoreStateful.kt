package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Fixed strings fill every text slot of the store card, and the three click handlers are empty
 * lambdas.
 */
@Preview
@Composable
private fun SplashOnboardingStepSetKnownStorePreview() =
    SplashOnboardingStepTwoSetKnownStoreScreen(
        storeSignName = "Tintin",
        userName = "Montreuil",
        storeAddress = "12 Sample Street, 00000 Sampletown",
        storeBannerName = "SAMPLE MARKET",
        onBackButtonClick = { },
        onUpdateStoreClick = { },
        onValidateStoreClick = { },
    )
