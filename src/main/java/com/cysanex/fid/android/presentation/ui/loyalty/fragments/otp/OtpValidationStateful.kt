/*
 * Shows a one-time-code entry screen and links it to LoyaltyCodeVerificationViewModel.
 * OtpValidationStateful reads the view model's state flow and its one-shot event stream. It turns
 * events into snackbars or a navigation callback, and passes the state plus callbacks to the
 * private, stateless OtpValidationScreen. A single SnackbarHostState is shared by the event
 * handler, which shows messages, and the Scaffold, which displays them. User actions always send
 * an analytics call to the view model before the action itself.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpValidationError
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpValidationEvent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpValidationState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared_core.extension.formatCountdownTime

/**
 * Stateful entry point: it owns the snackbar host and the event handling, and passes
 * secureEcommerce to every analytics call so the view model can tell the two flows apart.
 */
@Composable
fun OtpValidationStateful(
    viewModel: LoyaltyCodeVerificationViewModel,
    secureEcommerce: Boolean,
    onOtpValidated: () -> Unit,
    onBack: () -> Unit
) {
    // Each new value from otpValidationState recomposes the screen with the latest state.
    val otpState by viewModel.otpValidationState.collectAsState()
    // Remembered so the event handler and the Scaffold keep using the same host across
    // recompositions.
    val snackBarHostState = remember { SnackbarHostState() }
    // Resolved during composition because stringResource is composable; the event handler below
    // uses context.getString for its other messages.
    val defaultErrorMessage = stringResource(R.string.general_error_parameters_server_not_responding_04)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The callback given here sends the screen-view analytics and starts the countdown timer; when
    // it runs is decided by EventLifecycleObserver for this lifecycle owner.
    EventLifecycleObserver(lifecycleOwner, {
        viewModel.sendScreenViewSecureEcommerceAuth(secureEcommerce)
        viewModel.startTimer()
    })
    // A system back press goes to the same onBack as the header's navigation button.
    BackHandler { onBack() }

    // Handles one-shot events. Only OtpValidated leaves the screen; the other events show a
    // snackbar. Both limit errors use a long duration, while the success and generic messages use
    // a short one.
    LaunchedEffectWithLifecycle(
        viewModel.otpValidationEvents
    ) { event ->
        when (event) {
            is OtpValidationEvent.OtpGenerated -> showCustomSnackbar(
                snackBarHostState,
                context.getString(R.string.loyalty_otp_validation_code_new_code_sent),
                Variant.Success,
                SnackbarDuration.Short
            )
            is OtpValidationEvent.OtpValidated -> onOtpValidated()
            is OtpValidationEvent.OtpLimitReachedError -> showCustomSnackbar(
                snackBarHostState,
                context.getString(R.string.loyalty_otp_validation_code_new_code_limit_reached),
                Variant.Error,
                SnackbarDuration.Long
            )
            is OtpValidationEvent.OtpAlreadySentError -> showCustomSnackbar(
                snackBarHostState,
                context.getString(R.string.loyalty_otp_validation_code_new_code_already_sent),
                Variant.Error,
                SnackbarDuration.Long
            )

            is OtpValidationEvent.OtpGenericError -> showCustomSnackbar(
                snackBarHostState,
                defaultErrorMessage,
                Variant.Error,
                SnackbarDuration.Short
            )
        }
    }

    // Each callback is remembered with viewModel and secureEcommerce as keys, so it stays the same
    // instance until one of those changes.
    OtpValidationScreen(
        state = otpState,
        snackbarHostState = snackBarHostState,
        onShowCodeChange = remember(viewModel, secureEcommerce) {
            { showCode ->
                if (showCode) {
                    // Only revealing the code is tracked; hiding it sends nothing.
                    viewModel.sendSecureEcommerceAuthShowCodeInteraction(secureEcommerce)
                }
            }
        },
        onOtpChange = remember(viewModel, secureEcommerce) {
            { value ->
                viewModel.sendSecureEcommerceAuthValidateInteraction(secureEcommerce)
                // The validate analytics are sent first, then the entered value goes to the view
                // model for checking.
                viewModel.onValidateOtp(value)
            }
        },
        onSendNewCode = remember(viewModel, secureEcommerce) {
            {
                viewModel.sendSecureEcommerceAuthResendOtpCodeInteraction(secureEcommerce)
                // The resend analytics go out before the view model is asked for a new code.
                viewModel.generateNewOtpCode()
            }
        },
        onBack = onBack
    )
}

/**
 * Stateless layout driven entirely by OtpValidationState; validationError decides which parts
 * appear and whether input is allowed.
 */
@Composable
private fun OtpValidationScreen(
    state: OtpValidationState,
    snackbarHostState: SnackbarHostState,
    onShowCodeChange: (Boolean) -> Unit,
    onOtpChange: (String) -> Unit,
    onSendNewCode: () -> Unit,
    onBack: () -> Unit
) {
    // The header title and back action live in the top bar, and snackbars come from the shared
    // host.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.loyalty_otp_validation_code_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBack
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.loyalty_otp_validation_code_subtitle),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = title_h4
            )
            Spacer(Modifier.height(32.dp))

            // The countdown is hidden once the attempt limit is reached, since no code can be
            // entered then.
            if (state.validationError != OtpValidationError.LIMIT_REACHED) {
                Text(
                    text = buildAnnotatedString {
                        // Colour example: a timerDelay of 59 is drawn in brandRed, and 60 or more
                        // in primary.
                        append(stringResource(R.string.loyalty_otp_validation_code_code_available_for))
                        append(" ")
                        // The countdown turns red during its last minute
                        withStyle(
                            SpanStyle(
                                color = if (state.timerDelay < 60L) DsColor.brandRed else DsColor.primary,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(state.timerDelay.formatCountdownTime())
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = bodyM
                )
                Spacer(Modifier.height(32.dp))
            }

            // This when is an expression with no else branch, so it covers null and both
            // OtpValidationError constants; adding a constant forces a new branch here.
            val status = when (state.validationError) {
                null -> CodeMessageStatus.Uninitialized
                OtpValidationError.INVALID_OR_EXPIRED_OTP -> CodeMessageStatus.InvalidOrExpiredOtp
                OtpValidationError.LIMIT_REACHED -> CodeMessageStatus.LimitReachedOtp
            }
            // Reaching the limit overrides codeInputState and forces the field into Disabled,
            // whatever the view model reports.
            val isLimitReached = when (state.validationError) {
                null, OtpValidationError.INVALID_OR_EXPIRED_OTP -> false
                OtpValidationError.LIMIT_REACHED -> true
            }
            // Six code fields with no label. The validate button passes the entered code to
            // onOtpChange, the helper link does nothing, and isValidating drives the loading
            // indicator.
            CodeInputComponent(
                if (isLimitReached) OtpFieldState.Disabled else state.codeInputState.toOtpFieldState(),
                status.toOtpMessage(),
                onValidateButtonClicked = onOtpChange,
                onHelperLinkClicked = {},
                fieldNumber = 6,
                fieldLabel = "",
                isLoading = state.isValidating,
            )
            Spacer(Modifier.height(32.dp))

            // Shows the already-sent message inline as well, while the flag stays set, in addition
            // to any snackbar from the event.
            if (state.isNewCodeAlreadySent) {
                Text(
                    text = stringResource(R.string.loyalty_otp_validation_code_new_code_already_sent),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = body_m
                )
                Spacer(Modifier.height(16.dp))
            }

            // While a new code is being requested, a spinner replaces the resend link. If the
            // limit is reached and nothing is being sent, neither appears.
            if (state.isSendingNewCode) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(8.dp),
                    color = DsColor.primary,
                    strokeWidth = 2.dp
                )
            } else if (state.validationError != OtpValidationError.LIMIT_REACHED) {
                // The resend link uses a remembered interaction source and no indication, so a tap
                // shows no ripple.
                Text(
                    text = stringResource(R.string.loyalty_otp_validation_code_send_new_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSendNewCode
                        ),
                    color = DsColor.primary,
                    textAlign = TextAlign.Center,
                    style = bodyMBold
                )
            }
        }
    }
}

/**
 * Renders the screen with default state and no-op callbacks for design-time preview.
 */
@Preview(showBackground = true)
@Composable
private fun OtpValidationScreenPreview() {
    // Wrapped in the app theme so the typography and colours resolve as they do at runtime.
    OneAppThemeM3 {
        OtpValidationScreen(
            state = OtpValidationState(),
            snackbarHostState = remember { SnackbarHostState() },
            onShowCodeChange = {},
            onOtpChange = {},
            onSendNewCode = {},
            onBack = {}
        )
    }
}
