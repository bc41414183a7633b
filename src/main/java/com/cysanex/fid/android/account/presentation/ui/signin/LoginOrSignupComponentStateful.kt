/*
 * Shows the login-or-sign-up screen and reacts to one-shot sign-in events with analytics, result
 * callbacks and an error bottom sheet. The stateful composable collects the view model's view
 * state and login-without-OTP state and passes them to the stateless screen as its main content.
 * Events are handled in a lifecycle-bound effect: login outcomes are forwarded to onLoginEvent,
 * while account-type and browser errors pick a sheet type and open the modal sheet. The sheet type
 * is stored in remembered state that must be set before show() so the sheet opens with the
 * matching content.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import account.analytics.LoginOrSignupAnalytics
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.presentation.ui.signin.LoginErrorState.LoginBrowserError
import com.cysanex.fid.android.account.presentation.ui.signin.LoginErrorState.ProfessionalAccountError
import com.cysanex.fid.android.account.presentation.ui.signin.component.LoginOrSignupComponent
import com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.signin.SignInEvent
import com.cysanex.fid.android.account.presentation.viewmodels.signin.SignInState
import com.cysanex.fid.android.account.presentation.viewmodels.signin.ViewState
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.launch
import resources.AppResourcesIcons

/**
 * Renders the stateless screen alone with a fixed view state, an uninitialized sign-in state and
 * no-op callbacks, so no view model or analytics are needed in the preview.
 */
@Preview(backgroundColor = 0xFFFFFF, showBackground = true)
@Composable
fun LoginOrSignupComponentPreview() {
    LoginOrSignupScreen(
        ViewState(
            versionName = "13.37.0"
        ),
        SignInState.Uninitialized,
        {},
        {},
        { _, _ -> },
        {}
    )
}

/**
 * Wires the view model and analytics to the screen and sheet; the callbacks are never invoked
 * directly here except through events or sheet buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginOrSignupComponentStateful(
    viewModel: LoginOrSignupViewModel,
    analytics: LoginOrSignupAnalytics,
    onLoginEvent: (Int, Boolean) -> Unit,
    onBrowserClicked: (url: String) -> Unit,
    onLoginPressed: () -> Unit,
    onSignUpPressed: () -> Unit,
    onLoginWithoutOtpPressed: (String, String) -> Unit,
    onBackPressed: () -> Unit,
    onAccessWebSite: () -> Unit,
) {

    // Both flows are read as Compose state, so each new emission recomposes the screen with the
    // latest values.
    val viewState = viewModel.viewState.collectAsState()
    val loginWithoutOtpState = viewModel.loginWithoutOtpState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and has no half-expanded stop; its confirm callback returns false
    // for any transition whose target is Expanded.
    val modalSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
            confirmStateChange = { it != ModalBottomSheetValue.Expanded },
            skipHalfExpanded = true)
    // Holds which body the sheet shows; it defaults to the browser error and is only changed by
    // the B2B and browser-error events.
    val bottomSheetViewType = remember { mutableStateOf<LoginErrorState>(LoginBrowserError) }

    // The handler runs in a coroutine, which is what lets it call the suspending show() directly.
    viewModel.getEvents().LaunchedEffectWithLifecycle { event ->
        when (event) {
            // A cancelled login is tracked as the web view being closed, then reported as
            // RESULT_CANCELED with false.
            SignInEvent.LoginCancelled -> {
                analytics.trackWebviewClosed()
                onLoginEvent(RESULT_CANCELED, false)
            }

            // Failure gives the same result as cancellation but sends no analytics event.
            SignInEvent.LoginFailure -> {
                onLoginEvent(RESULT_CANCELED, false)
            }

            is SignInEvent.LoginSuccess -> {
                // Consents are tracked before the result so the event is sent even if the caller
                // leaves the screen on RESULT_OK.
                analytics.trackConsentUserProfiling(event.consentList)
                onLoginEvent(RESULT_OK, true)
            }

            SignInEvent.B2BAccountEvent -> {
                analytics.trackCarrefourProRedirectView()
                // The type is assigned before show() so the sheet is already composed with the
                // professional-account content when it opens.
                bottomSheetViewType.value = ProfessionalAccountError
                modalSheetState.show()
            }

            SignInEvent.BrowserErrorEvent -> {
                bottomSheetViewType.value = LoginBrowserError
                modalSheetState.show()
            }
        }
    }

    // Sheet content depends only on bottomSheetViewType; any other LoginErrorState value renders
    // an empty sheet.
    ModalBottomSheetLayout(sheetContent = {
        when (bottomSheetViewType.value) {
            // hide() is launched without waiting, so onBrowserClicked runs at once while the sheet
            // is still animating closed.
            LoginBrowserError -> LoginBrowserErrorStateful(onClick = {
                coroutineScope.launch { modalSheetState.hide() }
                onBrowserClicked(it)
            })

            // Going to the website keeps the sheet open; choosing another account tracks the click
            // and only hides the sheet.
            ProfessionalAccountError -> ProfessionalAccountBottomSheet(
                onAccessWebSite = { // Traquer Carrefour Pro Redirect
                    analytics.trackCarrefourProRedirect()
                    onAccessWebSite()
                }, onOtherAccount = { // Traquer Other Account

                    analytics.trackOtherAccountLoginClick()
                    coroutineScope.launch { modalSheetState.hide() }
                }
            )

            else -> {}
        }
    },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topEnd = 16.dp, topStart = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
        ),
        content = {
            LoginOrSignupScreen(
                viewState = viewState.value,
                loginWithoutOtpState = loginWithoutOtpState.value,
                onLoginPressed = onLoginPressed,
                onSignUpPressed = onSignUpPressed,
                onLoginWithoutOtpPressed = onLoginWithoutOtpPressed,
                onBackPressed = onBackPressed
            )
        })
}

/**
 * Stateless layout: a scrollable column with a back header above the login component, driven only
 * by its parameters.
 */
@Composable
fun LoginOrSignupScreen(
    viewState: ViewState,
    loginWithoutOtpState: SignInState,
    onLoginPressed: () -> Unit,
    onSignUpPressed: () -> Unit,
    onLoginWithoutOtpPressed: (String, String) -> Unit,
    onBackPressed: () -> Unit
) {
    //Container
    Column(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        val backAccessibilityContentDescription = stringResource(
            id = AppResourcesIcons.string.accessibility_back_to_previous_page)
        // Keyed on onBackPressed, so the header receives the same lambda instance across
        // recompositions until the callback itself changes.
        val onBackButtonClicked = remember(onBackPressed) { { onBackPressed() } }

        // The header is given an empty title and shows only the back button with its accessibility
        // description.
        navigationHeader("",
            backAccessibilityContentDescription = backAccessibilityContentDescription,
            onBackButtonClickListener = onBackButtonClicked
        )
        // The component receives the version text, the flag for the login-without-OTP button and
        // the sign-in state, and passes email and password straight through.
        LoginOrSignupComponent(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 32.dp, bottom = 16.dp),
            version = viewState.versionName,
            displayLoginWithoutOtpButton = viewState.displayLoginWithoutOtpButton,
            loginButtonState = loginWithoutOtpState,
            onLoginButtonTapped = { onLoginPressed() },
            onSignUpButtonTapped = { onSignUpPressed() },
            onLoginWithoutOtpClicked = { email, password -> onLoginWithoutOtpPressed(email, password) })
    }
}
