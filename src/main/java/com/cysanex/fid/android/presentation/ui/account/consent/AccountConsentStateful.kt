/*
 * Shows the account consent screen as two tabs, notifications and personal data, over a pager
 * whose pages change only when a tab is clicked. The stateful function collects both view states
 * from the view model and owns the snackbar host, the pager state, the notification permission
 * state and the location permission launcher. It turns callbacks from the UI into view model calls
 * or navigation. The private screen only lays out the scaffold, the tab row and the pager, and
 * passes everything on to the two page screens. Permission results, page changes and error events
 * all flow back to the view model or into a snackbar.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.models.AccountConsentSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentMyDataViewState
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentNotificationsEvent
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentNotificationsViewState
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.consent.LocationPermissionStatus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.util.areNotificationsEnabled
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.launch

/**
 * By default the view model comes from Hilt. consentSelectedPage picks only the starting tab,
 * because rememberPagerState uses its initial page only when the state is first created, so a
 * later change of the argument does not move the pager.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AccountConsentStateful(
    viewModel: AccountConsentViewModel = hiltViewModel(),
    consentSelectedPage: AccountConsentSelectedPage,
    carrefourPartnerUrl: String,
    onLinkClicked: (String) -> Unit,
    onShowNotificationsSystemSettings: () -> Unit,
    onShowCGUClicked: () -> Unit,
    onShowCookiesClicked: () -> Unit,
    onShowSystemSettings: () -> Unit,
    onNavigationBack: () -> Unit,
) {

    // The indices must match the order of the tab titles and of the page branches in the pager: 0
    // is the notifications page and 1 is the data page.
    fun initialPage(): Int =
        when (consentSelectedPage) {
            AccountConsentSelectedPage.NOTIFICATIONS -> 0
            AccountConsentSelectedPage.MY_DATA -> 1
        }

    val notificationsViewState by viewModel.notificationsViewState.collectAsState()
    val myDataViewState by viewModel.myDataViewState.collectAsState()
    val consentSnackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so below that the
    // state is null and every later use goes through a null-safe call.
    val notificationPermissionState: PermissionState? =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            rememberPermissionState(
                permission = Manifest.permission.POST_NOTIFICATIONS,
            )
        } else {
            null
        }

    // The effect is keyed on the status, so it runs on the first composition and again whenever
    // the status flips. A status that is already granted on entry calls activateNotifications each
    // time the screen enters composition, and on older APIs the key stays null and nothing
    // happens.
    LaunchedEffect(notificationPermissionState?.status) {
        notificationPermissionState?.status?.let { status ->
            when (status) {
                is PermissionStatus.Granted -> viewModel.activateNotifications()
                is PermissionStatus.Denied -> Unit
            }
        }
    }

    // The launcher is registered during composition so that it can be launched later from the
    // location click handler. Its result overwrites the status set by the initial system check
    // below.
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.updateLocationPermissionStatus(
                if (isGranted) {
                    LocationPermissionStatus.GRANTED
                } else {
                    LocationPermissionStatus.DENIED
                }
            )
        }

    val initialPage = initialPage()
    // The page count is fixed at 2, one page per tab and one per pager branch, and the zero offset
    // starts the pager aligned on the initial page.
    val pagerState = rememberPagerState(initialPage = initialPage, initialPageOffsetFraction = 0f) { 2 }

    // Sync the location permission status with the system state on first composition
    LaunchedEffect(Unit) {
        // Only ACCESS_FINE_LOCATION is checked, so a user who granted only coarse location is
        // reported as DENIED.
        val isLocationGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        viewModel.updateLocationPermissionStatus(
            if (isLocationGranted) {
                LocationPermissionStatus.GRANTED
            } else {
                LocationPermissionStatus.DENIED
            }
        )
    }

    // Fires on first composition and on every page change. It reports the page currently shown.
    LaunchedEffect(pagerState.currentPage) {
        // Page 0 is reported as NOTIFICATIONS and any other index as MY_DATA.
        viewModel.sendScreenView(
            if (pagerState.currentPage == 0) AccountConsentSelectedPage.NOTIFICATIONS else AccountConsentSelectedPage.MY_DATA
        )
    }

    // Only the Error event is handled. The message resource is picked by throwable type, and
    // NetWorkResponseThrowable is tested first, so a throwable that matches both types gets the
    // no-network text rather than the server one.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is AccountConsentNotificationsEvent.Error -> {
                val message = context.getString(
                    when (event.throwable) {
                        is NetWorkResponseThrowable ->
                            R.string.general_error_no_network_message

                        is ResponseThrowable ->
                            R.string.general_error_server_not_responding_message

                        else ->
                            R.string.checkout_error_message_default
                    }
                )
                // The error is shown through the custom snackbar in the Error variant, with an
                // empty first argument and the resolved text as the message.
                consentSnackbarHostState.showCustomSnackbar(
                    "",
                    Variant.Error,
                    message
                )
            }
        }
    }

    // areNotificationsEnabled is read from the context at each recomposition and is not observed,
    // so it refreshes only when this function recomposes. Tab clicks launch the suspending
    // animateScrollToPage in the remembered scope, because the click callback itself cannot
    // suspend.
    AccountConsentScreen(
        notificationsViewState = notificationsViewState,
        myDataViewState = myDataViewState,
        consentSnackbarHostState = consentSnackbarHostState,
        pagerState = pagerState,
        carrefourPartnerUrl = carrefourPartnerUrl,
        areNotificationsEnabled = context.areNotificationsEnabled(),
        onSelectedSegmentChanged = { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } },
        onConsentOptInChange = { consentNames, choice ->
            consentNames.forEach { consentOptIn ->
                when (consentOptIn) {
                    // Before the batch update, each advertising opt-in in the list also updates
                    // the stored profiling flag and sends its tracking event. Any other consent
                    // name reaches the view model only through updateConsents.
                    ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING -> {
                        viewModel.changeUserProfilingPermanentData(choice.toBoolean())
                        viewModel.sendEventUserProfiling()
                    }

                    // The partner advertising opt-in mirrors the branch above, but uses the
                    // partner profiling flag and the partner tracking event.
                    ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING -> {
                        viewModel.changeUserProfilingPartnerPermanentData(choice.toBoolean())
                        viewModel.sendEventUserProfilingPartner()
                    }

                    else -> {

                    }
                }
            }

            viewModel.updateConsents(consentNames.map {
                // Every name in the list gets the same choice in a single call. For example, two
                // names with one choice produce two ConsentOptIn entries that share that choice.
                ConsentOptIn(
                    it,
                    choice
                )
            })
        },
        onLinkClicked = onLinkClicked,
        onChangeNotificationsClick = {
            viewModel.sendTagClickAccountAlert()
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                // Before API 33 there is no runtime notification permission to request, so the
                // click always opens the system notification settings.
                onShowNotificationsSystemSettings()
            } else {
                val status = notificationPermissionState?.status

                // The system settings open whenever the status does not call for a rationale,
                // which is true for a granted status and for a denied status without rationale.
                // The system request is launched only when a rationale applies.
                if (status != null && !status.shouldShowRationale) {
                    onShowNotificationsSystemSettings()
                } else {
                    // The outcome of the request comes back as a change of status, which the
                    // status-keyed effect above picks up.
                    notificationPermissionState?.launchPermissionRequest()
                }
            }
        },
        onShowCGUClicked = onShowCGUClicked,
        onShowCookiesClicked = onShowCookiesClicked,
        onShowSystemSettings = {
            if (myDataViewState.locationPermissionStatus != LocationPermissionStatus.GRANTED && !myDataViewState.hasAlreadyAskForPermission) {
                // The location dialog is launched at most once: only when the permission is not
                // granted and no request has been made yet. The flag is set right after the
                // launch, so the next tap goes to the app settings whatever the user chose.
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                viewModel.updateHasAlreadyAskForPermission()
            } else {
                // This path opens the system settings when location is already granted or a
                // request was already made.
                onShowSystemSettings()
            }
        },
        onNavigationBack = onNavigationBack
    )
}

/**
 * This composable is stateless. pagerState drives both the tab highlight and the visible page, and
 * every user action leaves through a callback.
 */
@Composable
private fun AccountConsentScreen(
    notificationsViewState: AccountConsentNotificationsViewState,
    myDataViewState: AccountConsentMyDataViewState,
    consentSnackbarHostState: SnackbarHostState,
    pagerState: PagerState,
    carrefourPartnerUrl: String,
    areNotificationsEnabled: Boolean,
    onSelectedSegmentChanged: (Int) -> Unit,
    onConsentOptInChange: (List<ConsentName>, ChoiceOptIn) -> Unit,
    onLinkClicked: (String) -> Unit,
    onChangeNotificationsClick: () -> Unit,
    onShowCGUClicked: () -> Unit,
    onShowCookiesClicked: () -> Unit,
    onShowSystemSettings: () -> Unit,
    onNavigationBack: () -> Unit,
) {
    // The titles are hardcoded and uppercased when drawn. Their order must match the pager
    // branches and the page mapping in initialPage.
    val tabs = listOf("Notifications", "Mes données")

    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.account_parameter_toolbar_title),
                navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationClicked = onNavigationBack,
            )
        },
        snackbarHost = {
            SnackBarComponent(consentSnackbarHostState)
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The empty divider lambda removes the default divider of the tab row.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                divider = {},
            ) {
                // Selection and text colour both follow pagerState.currentPage. A click only asks
                // for a scroll through the callback, so the highlight moves as the pager's current
                // page changes during the animation rather than at the click itself.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = index == pagerState.currentPage,
                        onClick = { onSelectedSegmentChanged(index) },
                        text = {
                            Text(
                                text = title.uppercase(),
                                color = if (index == pagerState.currentPage) DsColor.primary else DsColor.grey10,
                                style = body_m,
                            )
                        },
                    )
                }
            }

            // Pages are only changed through the tabs
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = false,
            ) { page ->
                when (page) {
                    // Page 0 receives the notifications state, the partner URL, the notification
                    // flag and the consent and permission callbacks.
                    0 -> AccountConsentNotificationsScreen(
                        notificationsViewState,
                        carrefourPartnerUrl,
                        areNotificationsEnabled,
                        onConsentOptInChange,
                        onLinkClicked,
                        onChangeNotificationsClick,
                    )

                    // Page 1 receives only the data view state and the three navigation callbacks;
                    // it gets neither the snackbar nor the consent callback.
                    1 -> AccountConsentMyDataScreen(
                        myDataViewState,
                        onShowCGUClicked,
                        onShowCookiesClicked,
                        onShowSystemSettings,
                    )
                }
            }
        }
    }
}

/**
 * The preview uses default view states, a blank partner URL and no-op callbacks. With no initial
 * page given, the pager starts on page 0.
 */
@Preview(showBackground = true)
@Composable
private fun AccountConsentScreenPreview() {
    OneAppThemeM3 {
        AccountConsentScreen(
            notificationsViewState = AccountConsentNotificationsViewState(),
            myDataViewState = AccountConsentMyDataViewState(),
            consentSnackbarHostState = remember { SnackbarHostState() },
            pagerState = rememberPagerState { 2 },
            carrefourPartnerUrl = "",
            areNotificationsEnabled = true,
            onSelectedSegmentChanged = {},
            onConsentOptInChange = { _, _ -> },
            onLinkClicked = {},
            onChangeNotificationsClick = {},
            onShowCGUClicked = {},
            onShowCookiesClicked = {},
            onShowSystemSettings = {},
            onNavigationBack = {},
        )
    }
}
