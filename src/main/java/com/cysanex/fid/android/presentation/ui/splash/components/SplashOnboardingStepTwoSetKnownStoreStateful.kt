/*
 * Shows the onboarding store step when the user's store is already known, and wires its buttons to
 * analytics tags and navigation. The public stateful composable registers a back handler, sends a
 * screen view through a lifecycle observer, and passes the store's display text plus three
 * callbacks to a private stateless screen. Skipping, from the top label or system back, continues
 * to step three or home with the drive-delivery page. Validating continues with the physical-store
 * page, and changing the store calls the caller's store-list navigation. Each action sends its own
 * tag before it navigates.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.models.SplashOnBoardingStep
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Previews the screen with sample text; userName only appears as the format argument of the title
 * string.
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

/** The store step when the user's store is known: keep it, or pick another one on the store map. */
@Composable
private fun SplashOnboardingStepTwoSetKnownStoreScreen(
    storeSignName: String,
    userName: String,
    storeAddress: String,
    storeBannerName: String,
    onBackButtonClick: () -> Unit,
    onUpdateStoreClick: () -> Unit,
    onValidateStoreClick: () -> Unit,
) {
    // The scaffold's inner padding is applied before the extra 16 dp, so content stays clear of
    // any scaffold bars; children are centered and spaced 12 dp apart.
    Scaffold(containerColor = DsColor.white) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The skip label is plain clickable text aligned to the end and wired to
            // onBackButtonClick, so the stateful caller can give it the same behaviour as system
            // back.
            Text(
                text = stringResource(R.string.on_boarding_skip),
                style = body_m,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onBackButtonClick),
            )
            // Marks step two as the current step in the shared step indicator.
            SplashStepIndicatorComponent(SplashOnBoardingStep.STEP_TWO)
            // The title string resource takes userName as its format argument.
            Text(
                text = stringResource(R.string.on_boarding_second_step_two_set_unknown_drive_or_store_title, userName),
                style = title_h3,
                textAlign = TextAlign.Center,
            )
            // Banner, sign name and address are shown in that order; banner and address are dimmed
            // grey, and only the sign name uses the heading style.
            Text(text = storeBannerName, style = body_m, color = DsColor.greyDim)
            Text(text = storeSignName, style = title_h3, textAlign = TextAlign.Center)
            Text(text = storeAddress, style = bodyM, color = DsColor.greyDim, textAlign = TextAlign.Center)
            // The primary full-width button keeps the known store, and the secondary button below
            // it leads to choosing another store.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.btn_validate),
                onClick = onValidateStoreClick,
            )
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.catalog_select_store_button_text),
                type = ButtonType.Secondary,
                onClick = onUpdateStoreClick,
            )
        }
    }
}

/**
 * Receives the known store's display text from the caller; opening the store list is left to
 * onNavigateToStoreList rather than the view model.
 */
@Composable
fun SplashOnboardingStepTwoSetKnownStoreStateful(
    splashViewModel: SplashViewModel,
    userName: String,
    storeAnabelKey: String,
    storeName: String,
    storeAddress: String,
    storeBanner: String,
    onNavigateToStoreList: () -> Unit,
) {
    // System back behaves like the skip label: send the skip tag, then continue with
    // DRIVE_DELIVERY as the selected home page.
    BackHandler {
        splashViewModel.sendTagOnBoardingStepTwoSetKnownStoreSkip()
        splashViewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
    }

    // Sends the known-store step-two screen view through the event lifecycle observer bound to the
    // current lifecycle owner.
    EventLifecycleObserver(LocalLifecycleOwner.current, {
        splashViewModel.sendScreenViewOnBoardingStepTwoSetKnownStore()
    })

    // In every callback the tag call comes before the navigation call, so the event is logged
    // before the screen is left.
    SplashOnboardingStepTwoSetKnownStoreScreen(
        storeSignName = storeName,
        userName = userName,
        storeAddress = storeAddress,
        storeBannerName = storeBanner,
        onBackButtonClick = {
            splashViewModel.sendTagOnBoardingStepTwoSetKnownStoreSkip()
            splashViewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
        },
        onUpdateStoreClick = {
            splashViewModel.sendTagOnBoardingStepTwoSetKnownStoreSelectAnotherStore()
            onNavigateToStoreList()
        },
        // The known store ([storeAnabelKey]) is already the user's store: keeping it opens the store home.
        onValidateStoreClick = {
            splashViewModel.sendTagOnBoardingStepTwoSetKnownStoreSelectThisStore()
            splashViewModel.navigateToStepThreeOrHome(HomeSelectedPage.PHYSICAL_STORE)
        },
    )
}
