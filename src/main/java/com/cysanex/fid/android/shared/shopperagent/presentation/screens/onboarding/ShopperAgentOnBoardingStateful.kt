/*
 * Shows a four-step onboarding carousel, with a link to the conditions and a main button that
 * moves to the next page or, on the last page, closes the flow. One pager state drives the pages,
 * the dot indicator on each page and the button's label and action. The current page index is sent
 * to analytics whenever the page changes and with each click. The extension at the end performs
 * the one-step animated scroll that the button uses.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentOnBoardingUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.onboarding.HorizontalPagerIndicatorComponent

import kotlinx.coroutines.launch

@Composable
fun ShopperAgentOnBoardingStateful(
    analytics: ShopperAgentAnalytics,
    navigateToCgu: () -> Unit,
    onContinuePressed: () -> Unit,
) {
    // The step list is remembered, so it is built once for the life of this composition. Its size
    // is the pager's page count.
    val onBoardingSteps = remember {
        listOf(
            ShopperAgentOnBoardingUiModel(
                titleRes = R.string.shopper_agent_onboarding_title1,
                imageRes = R.drawable.shopper_agent_step_1_onboarding
            ),
            ShopperAgentOnBoardingUiModel(
                titleRes = R.string.shopper_agent_onboarding_title2,
                imageRes = R.drawable.shopper_agent_step_2_onboarding
            ),
            ShopperAgentOnBoardingUiModel(
                titleRes = R.string.shopper_agent_onboarding_title3,
                imageRes = R.drawable.shopper_agent_step_3_onboarding
            ),
            ShopperAgentOnBoardingUiModel(
                titleRes = R.string.shopper_agent_onboarding_title4,
                imageRes = R.drawable.shopper_agent_step_4_onboarding
            ),
        )
    }
    val pagerState = rememberPagerState(pageCount = { onBoardingSteps.size })
    val scope = rememberCoroutineScope()
    // This is recomputed on each recomposition that reads a new currentPage. With four steps it is
    // true only on page index 3, where the button's label and action switch to closing.
    val isLastPage = pagerState.currentPage == onBoardingSteps.size - 1

    // Keyed on currentPage, so the effect restarts each time the page index changes. Page 0 is
    // reported on entry, and going back to a page reports it again.
    LaunchedEffect(pagerState.currentPage) {
        analytics.sendOnBoardingStepScreenView(pagerState.currentPage)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState
        ) {
            // Every page gets the same pager state, so its indicator shows the pager's overall
            // position rather than this page's index.
            ShopperAgentOnBoardingScreen(
                modifier = Modifier,
                model = onBoardingSteps[it],
                state = pagerState
            )
        }

        // The click is tracked with the current page index before navigating away.
        TextButton(onClick = {
            analytics.trackOnBoardingConditionClick(pagerState.currentPage)
            navigateToCgu()
        }) {
            Text(
                text = stringResource(id = R.string.shopper_agent_onboarding_cgu),
                modifier = Modifier.padding(16.dp),
            )
        }

        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = if (isLastPage) R.string.general_close else R.string.shopper_agent_onboarding_button),
            onClick = {
                if (isLastPage) {
                    // The close click is logged with the page it came from, which is always the
                    // last index here, before the caller's callback runs.
                    analytics.trackOnBoardingCloseClick(pagerState.currentPage)
                    onContinuePressed()
                } else {
                    // The scroll animation is a suspend call, so it runs in the composition's
                    // scope and is cancelled if this screen leaves the composition.
                    scope.launch { pagerState.animateToNextPage() }
                }
            }
        )
    }
}

@Composable
private fun ShopperAgentOnBoardingScreen(
    modifier: Modifier = Modifier,
    model: ShopperAgentOnBoardingUiModel,
    state: PagerState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(model.imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
        HorizontalPagerIndicatorComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            pagerState = state
        )

        // The fixed 50dp height keeps the title area the same size on every page, so titles of
        // different lengths do not shift the layout while swiping.
        Text(
            text = stringResource(model.titleRes),
            modifier = Modifier.padding(horizontal = 16.dp).height(50.dp),
            color = DsColor.greyDim,
            textAlign = TextAlign.Center,
            style = bodyM
        )
    }
}

/**
 * Scrolls one page forward with animation and never goes past the last page.
 */
suspend fun PagerState.animateToNextPage() {
    // The target is clamped to the last page. With four pages, index 1 goes to 2, and index 3
    // stays at 3.
    val targetPage = (currentPage + 1).coerceIn(0, pageCount - 1)
    animateScrollToPage(targetPage)
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentOnBoardingStatefulPreview() {
    OneAppThemeM3 {
    }
}
