/*
 * Hosts the sign-in or sign-up screen in Compose. The public stateful function collects the view
 * model's view state and sign-in state and reacts to its one-off events by reporting a result,
 * sending analytics or opening a modal bottom sheet. It hands layout to a private stateless
 * screen. Two remembered values, a visibility flag and a sheet type, are shared by the event
 * handler, the analytics effect and the sheet. Each sheet event sets the type and then raises the
 * flag. The sheet's buttons that close it wait for the hide animation to finish, then clear the
 * flag and run their action.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics
import com.cysanex.fid.android.account.presentation.ui.signin.component.LoginOrSignupComponent
import com.cysanex.fid.android.account.presentation.ui.signin.sheet.LoginModalBottomSheetViewType
import com.cysanex.fid.android.account.presentation.ui.signin.sheet.LoginOrSignupProfessionalAccountBottomSheet
import com.cysanex.fid.android.account.presentation.ui.signin.sheet.LoginOrSignupUnsupportedBrowserErrorBottomSheet
import com.cysanex.fid.android.account.presentation.viewmodels.signin.SignInEvent
import com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.signin.SignInState
import com.cysanex.fid.android.account.presentation.viewmodels.signin.ViewState
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.launch

/**
 * Stateless layout: a scaffold with an untitled header whose only action is going back, and a
 * vertically scrolling column holding the login component. It keeps no state of its own and passes
 * view-state fields and callbacks straight through.
 */
@Composable
private fun LoginOrSignupScreen(
    state: ViewState,
    loginWithoutOtpState: SignInState,
    onUnsupportedBrowserScreenView: () -> Unit,
    onUnsupportedBrowserNavigateToDefault: () -> Unit,
    onLoginPressed: () -> Unit,
    onSignUpPressed: () -> Unit,
    onLoginWithoutOtpPressed: (email: String, accessCode: String) -> Unit,
    onBackPressed: () -> Unit,
    onWebBrowserClicked: (url: String) -> Unit
) {

    // The navigation description comes from resources, so screen readers announce the back action
    // even though the visible title is empty.
    Scaffold(topBar = {
        NavigationHeader(
            title = "",
            onNavigationClicked = onBackPressed,
            navigationDescription = stringResource(R.string.accessibility_back_to_previous_page)
        )
    }) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // The fixed padding of 32 dp on top and 16 dp at the bottom is added inside the
            // scaffold's own content padding.
            LoginOrSignupComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 16.dp),
                versionName = state.versionName,
                displayLoginWithoutOtpButton = state.displayLoginWithoutOtpButton,
                loginWithoutOtpState = loginWithoutOtpState,
                onLoginPressed = onLoginPressed,
                onSignUpPressed = onSignUpPressed,
                onLoginWithoutOtpPressed = onLoginWithoutOtpPressed
            )
        }
    }
}

/**
 * Renders the screen with a default view state, an uninitialized sign-in state and callbacks that
 * do nothing, so the preview needs no view model.
 */
@Preview(showBackground = true)
@Composable
private fun LoginOrSignupScreenPreview() {
    OneAppThemeM3 {
        LoginOrSignupScreen(
            state = ViewState(),
            loginWithoutOtpState = SignInState.Uninitialized,
            onUnsupportedBrowserScreenView = { },
            onUnsupportedBrowserNavigateToDefault = { },
            onLoginPressed = { },
            onSignUpPressed = { },
            onLoginWithoutOtpPressed = { _,_ ->  },
            onBackPressed = { },
            onWebBrowserClicked = { }
        )
    }
}

/**
 * Entry point for the screen. The caller gets sign-in outcomes through onLoginEvent as an Activity
 * result code plus whether to close the sign-in page, and handles navigation through the other
 * callbacks.
 */
@Composable
fun LoginOrSignupStateful(
    viewModel: LoginOrSignupViewModel,
    analytics: LoginOrSignupAnalytics,
    onLoginEvent : (resultCode: Int, closeSignInPage: Boolean) -> Unit,
    onWebBrowserClicked: (url: String) -> Unit,
    onLoginPressed: () -> Unit,
    onSignUpPressed: () -> Unit,
    onLoginWithoutOtpPressed: (email: String, accessCode: String) -> Unit,
    onBackPressed: () -> Unit,
    onAccessWebSite: () -> Unit,
) {

    // Reading value from collectAsState recomposes this function on each new emission of either
    // flow.
    val state = viewModel.viewState.collectAsState().value
    val loginWithoutOtpState = viewModel.signInState.collectAsState().value
    // Plain remember, so the flag resets together with the sheet type on configuration changes.
    val showBottomSheetState = remember { mutableStateOf(false) }
    // Skipping the partially expanded state means the sheet opens fully, and hide goes straight to
    // hidden.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The sheet type starts as NoBottomSheet and is remembered without saving, so it resets
    // together with the visibility flag.
    val bottomSheetViewType = remember {mutableStateOf<LoginModalBottomSheetViewType>(LoginModalBottomSheetViewType.NoBottomSheet.INSTANCE)}

    // Restarts whenever the flag changes, so the screen view is sent once per false-to-true
    // change, and only when the unsupported-browser sheet is the one shown.
    LaunchedEffect(key1 = showBottomSheetState.value) {
        if (showBottomSheetState.value &&
            bottomSheetViewType.value == LoginModalBottomSheetViewType.UnsupportedBrowserError.INSTANCE
        ) {
            analytics.sendUnsupportedBrowserBottomSheetScreenView()
        }
    }

    // Each event from the view model is handled once here. B2B and browser-error events only
    // change local sheet state, and the rest report a result to the caller.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is SignInEvent.LoginSuccess -> {
                // Consents are tracked before the result is reported. RESULT_OK with true asks the
                // caller to close the sign-in page.
                analytics.trackLoginSuccess(event.consentList)
                onLoginEvent(Activity.RESULT_OK, true)
            }
            // A failure sends no analytics and leaves the sign-in page open.
            SignInEvent.LoginFailure -> onLoginEvent(Activity.RESULT_CANCELED, false)

            // A cancellation is tracked as the web view being closed and is then reported like a
            // failure.
            SignInEvent.LoginCancelled -> {
                analytics.trackWebViewClosed()
                onLoginEvent(Activity.RESULT_CANCELED, false)
            }

            SignInEvent.B2BAccountEvent -> {
                analytics.trackB2BAccountEvent()
                bottomSheetViewType.value = LoginModalBottomSheetViewType.ProfessionalAccountError.INSTANCE
                showBottomSheetState.value = true
            }
            // No analytics are sent here. The screen view is sent by the effect keyed on the flag
            // once the sheet is raised.
            SignInEvent.BrowserErrorEvent -> {
                bottomSheetViewType.value = LoginModalBottomSheetViewType.UnsupportedBrowserError.INSTANCE
                showBottomSheetState.value = true
            }
        }
    }

    // The navigate-to-default callback records its interaction before falling back to the normal
    // login action.
    LoginOrSignupScreen(
        state = state,
        loginWithoutOtpState = loginWithoutOtpState,
        onUnsupportedBrowserScreenView = { analytics.sendUnsupportedBrowserBottomSheetScreenView() },
        onUnsupportedBrowserNavigateToDefault = {
            analytics.sendUnsupportedBrowserBottomSheetNavigateToDefaultInteraction()
            onLoginPressed()
        },
        onLoginPressed = onLoginPressed,
        onSignUpPressed = onSignUpPressed,
        onLoginWithoutOtpPressed = onLoginWithoutOtpPressed,
        onBackPressed = onBackPressed,
        onWebBrowserClicked = onWebBrowserClicked
    )

    // The sheet exists only while the flag is true. A swipe or outside tap calls onDismissRequest,
    // which clears the flag.
    if (showBottomSheetState.value) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheetState.value = false },
            sheetState = modalSheetState
        ) {

            when (bottomSheetViewType.value) {
                // A raised flag with this type shows a sheet with no content.
                LoginModalBottomSheetViewType.NoBottomSheet.INSTANCE -> { }

                LoginModalBottomSheetViewType.UnsupportedBrowserError.INSTANCE -> {
                    // Hides the sheet and opens the chosen browser URL once hiding ends.
                    LoginOrSignupUnsupportedBrowserErrorBottomSheet(
                        onCompatibleBrowserClicked = { url ->
                            coroutineScope.launch { modalSheetState.hide() }
                                .invokeOnCompletion {
                                    // invokeOnCompletion also runs if the hide coroutine is
                                    // cancelled. The flag is cleared only when the sheet is
                                    // actually hidden, but the URL is opened in both cases.
                                    if (!modalSheetState.isVisible) {
                                        showBottomSheetState.value = false
                                    }
                                    onWebBrowserClicked(url)
                                }
                        }
                    )
                }

                LoginModalBottomSheetViewType.ProfessionalAccountError.INSTANCE -> {
                    // Accessing the site tracks the action and calls onAccessWebSite without
                    // hiding the sheet first.
                    LoginOrSignupProfessionalAccountBottomSheet(
                        onAccessSiteClicked = { analytics.trackAccessB2BWebsite(); onAccessWebSite() },
                        onConnectWithDifferentAccountClicked = {
                            coroutineScope.launch { modalSheetState.hide() }
                                .invokeOnCompletion {
                                    // Same hide-then-clear pattern as the browser sheet. The
                                    // different-account analytics event is sent only after hiding
                                    // ends.
                                    if (!modalSheetState.isVisible) {
                                        showBottomSheetState.value = false
                                    }
                                    analytics.trackConnectWithDifferentAccount()
                                }
                        }
                    )
                }
            }
        }
    }

}
