/*
 * Runs a paged onboarding flow with a dots indicator and a lower button that changes on the last
 * step. The stateful wrapper holds the pager state, a coroutine scope and the camera permission
 * state, and passes callbacks to the stateless layout. Next scrolls forward. Back scrolls
 * backward, or exits from the first page. Close notifies the model and then exits. Start shopping
 * on ONBOARDING_4 notifies the model and then either finishes at once or asks for the camera
 * permission first. The previews render the stateless layout at fixed starting pages.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.OnboardingLowerButtonType
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ScanlibLowerButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.launch

/**
 * Stateless layout: every piece of state arrives through pagerState and the three callbacks, so it
 * can be previewed with no view model.
 */
@Composable
private fun ScanlibOnboardingScreen(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onNextClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onStartShoppingClicked: () -> Unit
) {
    // The horizontal gradient runs from extra-light blue on the left to white on the right, behind
    // both the pager and the controls.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        DsColor.blueBackgroundExtraLight,
                        DsColor.white
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Each pager index is mapped to a Pages entry by ordinal, so the pager's page count must
        // equal Pages.entries.size, as both callers set it, or the indexing throws.
        HorizontalPager(
            state = pagerState,
            pageContent = {
                ScanlibTemplate(page = Pages.entries[it])
            },
            modifier = Modifier.fillMaxSize()
        )
        // Declared after the pager inside the Box, so the indicator and button are drawn on top of
        // the pages.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DotsIndicator(
                Modifier
                    .align(Alignment.CenterHorizontally),
                count = Pages.entries.size,
                selectedIndex = pagerState.currentPage
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Reading pagerState.currentPage here recomposes the controls whenever the page
            // changes, so the dots and the button follow swipes as well as button-driven scrolls.
            val currentPage = Pages.entries[pagerState.currentPage]
            // Only ONBOARDING_4 gets the start-shopping button, and its main click goes to
            // onStartShoppingClicked. Every other page shows Next, wired to onNextClicked.
            val type = when (currentPage) {
                Pages.ONBOARDING_4 -> OnboardingLowerButtonType.START_SHOPPING
                else -> OnboardingLowerButtonType.NEXT
            }
            val clicker = when (currentPage) {
                Pages.ONBOARDING_4 -> onStartShoppingClicked
                else -> onNextClicked
            }
            ScanlibLowerButton(
                modifier = Modifier.fillMaxHeight(),
                buttonType = type,
                onMainButtonClicked = clicker,
                onCloseButtonClicked = onCloseClicked
            )
        }
    }
}

/**
 * Stateful entry point: gets the view model from Hilt by default and remembers the pager, scope
 * and permission state across recompositions.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanlibOnboardingScreenStateful(
    model: ScanlibOnboardingViewModel = hiltViewModel(),
    onOnboardingFinished: () -> Unit,
    onBackPressed: () -> Unit
) {
    // animateScrollToPage is a suspend function, so scrolls are launched in this composition-bound
    // scope, which is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState {
        Pages.entries.size
    }
    // The result callback does not look at the outcome, so the flow finishes after the system
    // dialog whether the permission was granted or denied.
    val permissionState = rememberPermissionState(
        permission = Manifest.permission.CAMERA,
        onPermissionResult = {
            onOnboardingFinished()
        }
    )
    BackHandler {
        // Example: on page 2, back animates to page 1; on page 0 it hands control to the caller
        // through onBackPressed.
        if (pagerState.currentPage > 0) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else {
            onBackPressed()
        }
    }
    ScanlibOnboardingScreen(
        pagerState = pagerState,
        onNextClicked = {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        },
        onCloseClicked = {
           model.onCloseClicked()
            onBackPressed()
        },
        onStartShoppingClicked = {
            model.onFinishClicked()
            // The camera permission is requested only when it is neither granted nor in need of a rationale
            if (permissionState.status.isGranted || permissionState.status.shouldShowRationale) {
                onOnboardingFinished()
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    )
}

/**
 * Each preview fixes a starting page (0 to 3) and uses no-op callbacks, so that page's content and
 * button can be inspected on their own.
 */
@DevicePreviews
@Composable
private fun ScanlibOnboardingScreenPreview() {
    OneAppThemeM3 {
        ScanlibOnboardingScreen(
            pagerState = rememberPagerState(initialPage = 0) { Pages.entries.size },
            onNextClicked = {},
            onCloseClicked = {},
            onStartShoppingClicked = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ScanlibOnboardingScreen2Preview() {
    OneAppThemeM3 {
        ScanlibOnboardingScreen(
            pagerState = rememberPagerState(initialPage = 1) { Pages.entries.size },
            onNextClicked = {},
            onCloseClicked = {},
            onStartShoppingClicked = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ScanlibOnboardingScreen3Preview() {
    OneAppThemeM3 {
        ScanlibOnboardingScreen(
            pagerState = rememberPagerState(initialPage = 2) { Pages.entries.size },
            onNextClicked = {},
            onCloseClicked = {},
            onStartShoppingClicked = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ScanlibOnboardingScreen4Preview() {
    OneAppThemeM3 {
        ScanlibOnboardingScreen(
            pagerState = rememberPagerState(initialPage = 3) { Pages.entries.size },
            onNextClicked = {},
            onCloseClicked = {},
            onStartShoppingClicked = {}
        )
    }
}
