/*
 * Shows the services screen: a header with back navigation, an intro text, a two-tab row and a
 * pager whose pages list apps or mobile sites. ServicesStateful holds the view model and pager
 * state, picks the first page from the mobileSite flag, and passes plain callbacks to the
 * stateless ServicesScreen. A tab tap scrolls the pager in a coroutine, and the pager's current
 * page decides which tab is highlighted. Opening an app or a site first reports the service name
 * to the view model, then forwards the second value to the caller.
 */
package com.cysanex.fid.android.presentation.ui.account.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.account.services.screen.ServicesAppsScreen
import com.cysanex.fid.android.presentation.ui.account.services.screen.ServicesMobileSiteScreen
import com.cysanex.fid.android.presentation.viewmodels.account.services.ServicesViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun ServicesStateful(
    model: ServicesViewModel = hiltViewModel(),
    mobileSite: Boolean,
    onOpenApp: (String) -> Unit,
    onOpenMobileSite: (String) -> Unit,
    onNavigationBackClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The chosen enum's ordinal becomes the pager's initial page, so ServicesPage ordinals must
    // line up with the page indices handled by the when block in ServicesScreen.
    val selectedPage = if (mobileSite) ServicesPage.MOBILE_SITE else ServicesPage.APPS
    val lifecycleOwner = LocalLifecycleOwner.current

    EventLifecycleObserver(lifecycleOwner, model::sendScreenView)

    // The page count comes from the number of ServicesPage entries. The state is remembered, so a
    // later change of mobileSite does not move an already shown pager.
    val state = rememberPagerState(initialPage = selectedPage.ordinal) {
        ServicesPage.entries.size
    }

    // Each open callback reports the display name to the view model before passing its second
    // argument to the caller's navigation lambda.
    ServicesScreen(
        onTabClick = {
            coroutineScope.launch {
                // animateScrollToPage suspends, so it runs in the composition-bound scope, and
                // leaving the screen cancels a scroll in progress.
                state.animateScrollToPage(it)
            }
        },
        onNavigationBackClick = onNavigationBackClick,
        onOpenApp = { name, packageName ->
            model.sendEventService(name)
            onOpenApp(packageName)
        },
        onOpenMobileSite = { name, packageName ->
            model.sendEventService(name)
            onOpenMobileSite(packageName)
        },
        state = state
    )
}

@Composable
private fun ServicesScreen(
    state: PagerState,
    onTabClick: (Int) -> Unit,
    onOpenApp: (String, String) -> Unit,
    onOpenMobileSite: (String, String) -> Unit,
    onNavigationBackClick: () -> Unit
) {
    // Titles are in page order: index 0 is the apps tab and index 1 the mobile site tab, matching
    // the pager branches below.
    val tabs = listOf(
        stringResource(R.string.ecosystem_carrefour_tab_apps),
        stringResource(R.string.ecosystem_carrefour_tab_site)
    )

    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(R.string.ecosystem_title),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onNavigationBackClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(paddingValues)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.ecosystem_carrefour_service_intro),
                modifier = Modifier.fillMaxWidth(),
                color = DsColor.primaryDark,
                textAlign = TextAlign.Center,
                style = bodyM
            )
            Spacer(Modifier.height(12.dp))
            TabRow(
                selectedTabIndex = state.currentPage,
                divider = {}
            ) {
                // Both the selected flag and the text colour read state.currentPage, so the
                // highlight follows the pager during an animated scroll. Locale.ROOT keeps the
                // uppercasing independent of the device language.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = index == state.currentPage,
                        onClick = { onTabClick(index) },
                        text = {
                            Text(
                                text = title.uppercase(Locale.ROOT),
                                color = if (index == state.currentPage) DsColor.primary else DsColor.grey10,
                                style = body_m
                            )
                        }
                    )
                }
            }
            // Pages are switched only through the tabs
            HorizontalPager(
                state = state,
                userScrollEnabled = false
            ) { page ->
                when (page) {
                    // A page index other than 0 or 1 renders nothing, so the page count, the tab
                    // titles and these branches have to grow together.
                    0 -> ServicesAppsScreen(onOpenApp)
                    1 -> ServicesMobileSiteScreen(onOpenMobileSite)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ServicesScreenPreview() {
    // The preview relies on rememberPagerState's default initial page 0, so the apps tab shows as
    // selected.
    OneAppThemeM3 {
        ServicesScreen(
            state = rememberPagerState { ServicesPage.entries.size },
            onTabClick = {},
            onOpenApp = { _, _ -> },
            onOpenMobileSite = { _, _ -> },
            onNavigationBackClick = {}
        )
    }
}
