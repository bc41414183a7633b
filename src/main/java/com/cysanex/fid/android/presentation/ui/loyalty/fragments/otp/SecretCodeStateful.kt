/*
 * Renders a loyalty secret-code entry screen and connects it to LoyaltyCodeVerificationViewModel.
 * SecretCodeStateFul collects the view model's state flow and its one-off event flow, sends
 * analytics calls, and passes plain values and lambdas down to SecretCodeScreen, which only draws.
 * Each event becomes either a navigation callback or an error snackbar on a SnackbarHostState that
 * is shared between the event collector and the Scaffold's snackbar host. The two private previews
 * render the stateless screen with an invalid state and with a default state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.core.types.getLoyaltyCardType
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.CodeInputState
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.SecretCodeEvent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.SecretCodeState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState

/**
 * Sample with isInvalid set to true, so the input shows the InvalidSecretCode message; every
 * callback is a no-op.
 */
@Composable
private fun SecretCodeErrorPreview() {
    OneAppThemeM3 {
        SecretCodeScreen(
            state = SecretCodeState(
                isInvalid = true,
            ),
            SnackbarHostState(),
            loyaltyCardNumber = "6225210000000003",
            {},
            {},
            onPasswordReInit = {},
            onBack = {},
        )
    }
}

/**
 * Sample with a default SecretCodeState, so the input gets the Uninitialized message.
 */
@Composable
private fun SecretCodePreview() {
    OneAppThemeM3 {
        SecretCodeScreen(
            state = SecretCodeState(),
            SnackbarHostState(),
            loyaltyCardNumber = "6225210000000003",
            {},
            {},
            onPasswordReInit = {},
            onBack = {},
        )
    }
}

/**
 * Stateless screen: it reads only the values passed in and reports every user action through the
 * callback parameters. That lets the previews render it without a view model.
 */
@Composable
private fun SecretCodeScreen(
    state: SecretCodeState,
    snackbarHostState: SnackbarHostState,
    loyaltyCardNumber: String,
    onSecretCodeValidated: (String) -> Unit,
    onShowCodeInteraction: (checked: Boolean) -> Unit,
    onPasswordReInit: () -> Unit,
    onBack: () -> Unit,
) {
    // The header's back button calls onBack, and the snackbar host shows whatever is posted to
    // snackbarHostState. In the Column modifiers, verticalScroll comes before background and
    // padding, so the white background and both paddings sit inside the scrolling content.
    androidx.compose.material3.Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.loyalty_secret_code_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBack,
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(DsColor.white)
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.loyalty_secret_code_subtitle),
                style = title_h4,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Example: isInvalid = true gives InvalidSecretCode, and any other state gives
            // Uninitialized. toOtpMessage then turns the status into the message type the input
            // component takes.
            val status = if (state.isInvalid) {
                CodeMessageStatus.InvalidSecretCode
            } else {
                CodeMessageStatus.Uninitialized
            }
            // The field state is always OtpFieldState.Default, so the invalid look comes only
            // through the message. The validate button hands the typed code to
            // onSecretCodeValidated, isLoading follows state.isChecking, and the helper link does
            // nothing.
            CodeInputComponent(
                codeInputState = OtpFieldState.Default,
                codeMessageStatus = status.toOtpMessage(),
                onValidateButtonClicked = onSecretCodeValidated,
                onHelperLinkClicked = {},
                fieldLabel = stringResource(R.string.loyalty_secret_code_label),
                isLoading = state.isChecking,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The underlined text is the only trigger for onPasswordReInit on this screen.
            Text(
                style = body_m,
                text = stringResource(R.string.loyalty_secret_code_forgotten_code),
                color = DsColor.primary,
                modifier = Modifier.clickable { onPasswordReInit() },
                textDecoration = TextDecoration.Underline,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The info box shows only when getLoyaltyCardType classifies loyaltyCardNumber as
            // CardType.PASS. For any other type, nothing is drawn below the reset link.
            if (getLoyaltyCardType(loyaltyCardNumber) == CardType.PASS) {
            Text(
                    style = body_m,
                    text = stringResource(R.string.loyalty_secret_code_info),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DsColor.blueExtraLight, RoundedCornerShape(8.dp))
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    color = DsColor.greyDim,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

/**
 * Stateful entry point: it owns the state collection, snackbar host, event routing and analytics,
 * and the caller provides navigation through the callbacks. The secureEcommerce flag is forwarded
 * unchanged to every analytics call.
 */
@Composable
fun SecretCodeStateFul(
    viewModel: LoyaltyCodeVerificationViewModel,
    secureEcommerce: Boolean,
    loyaltyCardNumber: String,
    onSecretCodeValidated: (ecommerceOfferId: String) -> Unit,
    onAttachCardError: () -> Unit,
    onPasswordReInit: () -> Unit,
    onFidCardBlocked: () -> Unit,
    onBack: () -> Unit
) {
    // The delegated state recomposes the screen each time secretCodeState emits a new value.
    val state: SecretCodeState by viewModel.secretCodeState.collectAsState()
    // Remembered so the same host survives recomposition. The collector posts snackbars to this
    // host and the Scaffold displays them.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // The system back gesture goes to the same onBack as the header's back button.
    BackHandler { onBack() }

    // The screen-view analytics call is passed to EventLifecycleObserver together with the current
    // lifecycle owner, with the same secureEcommerce flag.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        {
            viewModel.sendScreenViewSecureEcommerce(secureEcommerce)
        }
    )

    // Routes one-off view model events to navigation callbacks or error snackbars.
    val collector = remember(
        onSecretCodeValidated,
        onFidCardBlocked,
        context,
        onAttachCardError
    ) {
        // Because of the remember keys, the collector is rebuilt only when one of the listed
        // callbacks or the context changes. snackbarHostState needs no key because it is itself
        // remembered.
        object : FlowCollector<SecretCodeEvent> {
            override suspend fun emit(value: SecretCodeEvent) { when (value) {
                is SecretCodeEvent.SecretCodeValidated -> onSecretCodeValidated(value.secretCode)
                SecretCodeEvent.FidCardBlocked -> onFidCardBlocked.invoke()
                // The snackbar text is resolved through context at emission time, not through
                // stringResource, because emit runs outside composition.
                SecretCodeEvent.FidCardNotSecured -> snackbarHostState.showCustomSnackbar(
                    context.getString(
                        R.string.loyalty_error_code_code_secret_not_secured
                    ),
                    Variant.Error
                )
                // A service failure shows the server-not-responding message with the same Error
                // variant.
                SecretCodeEvent.ServiceError -> snackbarHostState.showCustomSnackbar(
                    context.getString(R.string.general_error_parameters_server_not_responding_04),
                    Variant.Error
                )
                // Only AttachCardError and FidCardBlocked leave the screen through callbacks; the
                // other two failure events stay here as snackbars.
                SecretCodeEvent.AttachCardError -> onAttachCardError()
            } }
        }
    }
    // The event flow is collected with the remembered collector through the lifecycle-aware
    // LaunchedEffect helper.
    viewModel.secretCodeEvents.LaunchedEffectWithLifecycle(collector = collector)

    SecretCodeScreen(
        state,
        snackbarHostState,
        loyaltyCardNumber,
        { secretCode ->
            viewModel.sendSecureEcommerceValidateInteraction(secureEcommerce)
            // The validate-interaction analytics is sent first, then the code goes to the view
            // model for checking.
            viewModel.onValidateCode(secretCode)
        },
        { checked ->
            if (checked) {
                // Only a true checked value sends the show-code analytics; unchecking sends
                // nothing.
                viewModel.sendSecureEcommerceShowCodeInteraction(secureEcommerce)
            }
        },
        onPasswordReInit,
        onBack
    )
}
