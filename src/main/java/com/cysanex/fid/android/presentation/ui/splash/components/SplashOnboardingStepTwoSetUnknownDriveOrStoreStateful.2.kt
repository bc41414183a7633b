/*
 * Shows onboarding step two, where the user picks either drive/delivery or a physical store, and
 * wires those choices to analytics, navigation and a service-selection bottom sheet. The private
 * screen holds no logic of its own and reports every tap through callbacks. The public stateful
 * composable supplies those callbacks from the view model and owns one saveable flag that decides
 * whether the sheet is shown. The store choice navigates at once. The drive/delivery choice first
 * opens the sheet, and each sheet option then hides the sheet and navigates. Skip and system back
 * both send the skip tag and call navigateToStepThreeOrHome with DRIVE_DELIVERY.
 */
package com.cysanex.fid.android.presentation.ui.splash.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.components.extension.hideWithAction
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.models.SplashOnBoardingStep
import com.cysanex.fid.android.presentation.ui.splash.sheet.SplashOnBoardingStepTwoServiceSelectionBottomSheet
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel

/**
 * Draws one method card: an icon above a bold, centred title. The same string resource is used for
 * the visible text and for the icon's content description. The caller's modifier is applied to the
 * Surface, so the weight, height, shadow, clip and background set by the screen shape the whole
 * card.
 */
@Composable
private fun SplashOnboardingStepTwoSetUnknownDriveOrStoreMethodComponent(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // Passing onClick to Surface makes the whole card one click target, not just the icon or the
    // text.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shadowElevation = 1.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(titleRes),
                modifier = Modifier.size(48.dp),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(titleRes),
                color = DsColor.grey5,
                style = body_m.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Holds no state apart from the Lottie composition and the scroll position. The caller receives
 * every action through the four callbacks, which lets the preview pass empty lambdas.
 */
@Composable
private fun SplashOnboardingStepTwoSetUnknownDriveOrStoreScreen(
    userName: String,
    onSkip: () -> Unit,
    onDriveDeliveryClick: () -> Unit,
    onStoreClick: () -> Unit,
) {
    // The composition loads asynchronously. The returned result exposes isLoading, which the
    // branch below checks on each recomposition.
    val lottieComposition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.splash_onboarding_step_two),
    )

    Scaffold(
        containerColor = DsColor.white,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // The shimmer placeholder uses the same width and aspect ratio as the animation,
                // so the content below does not move when loading ends. For example, at 360dp
                // width both are 360 / 0.9375 = 384dp tall.
                if (lottieComposition.isLoading) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.9375f)
                            .dsShimmer(true),
                    )
                } else {
                    LottieAnimation(
                        composition = lottieComposition.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.9375f),
                        iterations = LottieConstants.IterateForever,
                    )
                }
                // Inside the Box this text is overlaid on the animation's top-end corner. The
                // indication is null, so taps give no ripple. The padding comes after clickable,
                // so it enlarges the touch area.
                Text(
                    text = stringResource(R.string.on_boarding_skip),
                    style = body_m,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onSkip)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            Spacer(Modifier.height(16.dp))

            SplashStepIndicatorComponent(SplashOnBoardingStep.STEP_TWO)

            Spacer(Modifier.height(20.dp))

            // The user's name is formatted into the title string resource as its argument.
            Text(
                text = stringResource(R.string.on_boarding_second_step_two_set_unknown_drive_or_store_title, userName),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = title_h3,
                lineHeight = 32.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.on_boarding_second_step_two_set_unknown_drive_or_store_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = DsColor.greyDim,
                style = bodyM,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(24.dp))

            // With IntrinsicSize.Min on the Row and fillMaxHeight on each card, both cards take
            // the taller card's height even if one title wraps. weight(1f) on each splits the
            // width evenly: at 360dp, 360 − 32 padding − 12 spacing = 316, so each card is 158dp
            // wide.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The shadow comes before clip, so the clip does not apply to it. Background comes
                // after clip, so the white fill takes the 8dp rounded shape.
                SplashOnboardingStepTwoSetUnknownDriveOrStoreMethodComponent(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .addElevatedShadow()
                        .clip(RoundedCornerShape(8.dp))
                        .background(DsColor.white),
                    titleRes = R.string.on_boarding_second_step_two_set_unknown_drive_or_store_cta_drive_delivery,
                    iconRes = R.drawable.ds_il_drive_active,
                    onClick = onDriveDeliveryClick,
                )
                SplashOnboardingStepTwoSetUnknownDriveOrStoreMethodComponent(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .addElevatedShadow()
                        .clip(RoundedCornerShape(8.dp))
                        .background(DsColor.white),
                    titleRes = R.string.on_boarding_second_step_two_set_unknown_drive_or_store_cta_store,
                    iconRes = R.drawable.ds_il_store_active,
                    onClick = onStoreClick,
                )
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Renders the screen with a sample name and no-op callbacks, with no view model involved.
 */
@Preview(showBackground = true)
@Composable
private fun SplashOnboardingStepTwoSetUnknownDriveOrStoreScreenPreview() {
    OneAppThemeM3 {
        SplashOnboardingStepTwoSetUnknownDriveOrStoreScreen(
            userName = "Camille",
            onSkip = {},
            onDriveDeliveryClick = {},
            onStoreClick = {},
        )
    }
}

/**
 * Connects the screen to SplashViewModel. The three navigation lambdas are the only way this
 * composable leaves the step; skip and back go through the view model instead.
 */
@Composable
fun SplashOnboardingStepTwoSetUnknownDriveOrStoreStateful(
    viewModel: SplashViewModel,
    userName: String,
    onNavigateToDriveMap: () -> Unit,
    onNavigateToPhysicalStoreMap: () -> Unit,
    onNavigateToDeliveryServiceSelection: (StoreServiceType) -> Unit,
) {
    // This flag is the single source of truth for the sheet's visibility. rememberSaveable keeps
    // the sheet open across activity recreation, and the flag starts as false.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The hide calls below receive this scope together with sheetState.
    val scope = rememberCoroutineScope()

    // System back does exactly what the skip link does: it sends the same tag and makes the same
    // navigation call.
    BackHandler {
        viewModel.sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSkip()
        viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
    }

    // This effect runs on the first composition, where the flag is false, and again on every
    // change of the flag. Each time the sheet closes, the step-two screen view is sent again.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            viewModel.sendScreenViewOnBoardingStepTwoServiceSelection()
        } else {
            viewModel.sendScreenViewOnBoardingStepTwoSetUnknownDriveOrStore()
        }
    }

    // The store choice navigates straight away, while drive/delivery only sets the flag. The sheet
    // then appears on the next recomposition.
    SplashOnboardingStepTwoSetUnknownDriveOrStoreScreen(
        userName = userName,
        onSkip = {
            viewModel.sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSkip()
            viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
        },
        onDriveDeliveryClick = {
            viewModel.sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSelectDriveDelivery()
            showBottomSheet = true
        },
        onStoreClick = {
            viewModel.sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSelectStore()
            onNavigateToPhysicalStoreMap()
        },
    )

    // The sheet is in the composition only while the flag is true. onDismissRequest, for example a
    // swipe down or a tap on the scrim, clears the flag, which also triggers the screen-view
    // effect.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            sheetState = sheetState,
        ) {
            // The three lambdas are passed by position, so their order must match the parameter
            // order of SplashOnBoardingStepTwoServiceSelectionBottomSheet. Each one sends its own
            // tag before doing anything else.
            SplashOnBoardingStepTwoServiceSelectionBottomSheet(
                {
                    viewModel.sendTagOnBoardingStepTwoServiceSelectionDrive()
                    // Clearing the flag and navigating happen inside the block given to
                    // hideWithAction, not directly in the click handler.
                    sheetState.hideWithAction(scope) {
                        showBottomSheet = false
                        onNavigateToDriveMap()
                    }
                },
                {
                    viewModel.sendTagOnBoardingStepTwoServiceSelectionDelivery()
                    sheetState.hideWithAction(scope) {
                        showBottomSheet = false
                        // The delivery option and the option after it call the same callback. They
                        // differ only in the StoreServiceType passed: Clcv here and H1h3 below.
                        onNavigateToDeliveryServiceSelection(StoreServiceType.Clcv)
                    }
                },
                {
                    viewModel.sendTagOnBoardingStepTwoServiceSelectionLex()
                    sheetState.hideWithAction(scope) {
                        showBottomSheet = false
                        onNavigateToDeliveryServiceSelection(StoreServiceType.H1h3)
                    }
                },
            )
        }
    }
}
