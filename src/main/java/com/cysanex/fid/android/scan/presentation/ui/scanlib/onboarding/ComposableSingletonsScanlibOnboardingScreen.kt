/*
 * Holds composable lambdas for the scan library onboarding. The page lambda turns a pager page
 * index into a Pages entry and stacks that entry's icon, title and subtitle in a centered column.
 * The page index must lie in 0 until Pages.entries.size, or the entries lookup throws. The four
 * preview lambdas build ScanlibOnboardingScreen with a remembered pager state whose page count is
 * Pages.entries.size, so the pager and the lookup stay in step. They differ only in their initial
 * page, and their callbacks do nothing.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

// Content of one onboarding page: icon, title and subtitle, centered.
internal val onboardingPageContent: @Composable PagerScope.(page: Int) -> Unit =
    { page ->
        val pages: Pages = Pages.entries[page]
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the icon as decorative for accessibility services,
            // so only the texts below it are announced.
            Image(
                painterResource(pages.iconResId),
                null
            )
            // Gives a 32 dp gap between the icon and the title, twice the title-to-subtitle gap.
            Spacer(Modifier.height(32.dp))
            // TextAlign.Center centers the wrapped lines inside the text. The column's horizontal
            // alignment only centers the text block itself.
            Text(
                stringResource(pages.titleResId),
                textAlign = TextAlign.Center,
                style = title_h4,
            )
            // The smaller 16 dp gap keeps the subtitle visually grouped with the title rather than
            // with the icon.
            Spacer(Modifier.height(16.dp))
            // The subtitle uses the body style, so it reads below the h4 title in the hierarchy,
            // and it is centered line by line like the title.
            Text(
                stringResource(pages.subTitleResId),
                textAlign = TextAlign.Center,
                style = bodyM,
            )
        }
    }

// Preview content: onboarding opened on the first page.
internal val onboardingPreviewFirstPage: @Composable () -> Unit = {
    ScanlibOnboardingScreen(
        pagerState =
            rememberPagerState(
                initialPage = 0,
                pageCount = { Pages.entries.size },
            ),
        onPressClose = {},
        onDeeplink = {},
        onCloseBottomSheet = {},
    )
}

// Preview content: onboarding opened on the second page.
internal val onboardingPreviewSecondPage: @Composable () -> Unit = {
    ScanlibOnboardingScreen(
        pagerState =
            rememberPagerState(
                initialPage = 1,
                pageCount = { Pages.entries.size },
            ),
        onPressClose = {},
        onDeeplink = {},
        onCloseBottomSheet = {},
    )
}

// Preview content: onboarding opened on the third page.
internal val onboardingPreviewThirdPage: @Composable () -> Unit = {
    ScanlibOnboardingScreen(
        pagerState =
            rememberPagerState(
                initialPage = 2,
                pageCount = { Pages.entries.size },
            ),
        onPressClose = {},
        onDeeplink = {},
        onCloseBottomSheet = {},
    )
}

// Preview content: onboarding opened on the fourth page.
internal val onboardingPreviewFourthPage: @Composable () -> Unit = {
    ScanlibOnboardingScreen(
        pagerState =
            rememberPagerState(
                initialPage = 3,
                pageCount = { Pages.entries.size },
            ),
        onPressClose = {},
        onDeeplink = {},
        onCloseBottomSheet = {},
    )
}
