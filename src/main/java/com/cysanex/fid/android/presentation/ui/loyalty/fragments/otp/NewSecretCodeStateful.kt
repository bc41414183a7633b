/*
 * Shows the screen for creating a new secret code in the loyalty flow and connects it to
 * LoyaltyCodeVerificationViewModel. The public composable reads newCodeState, sends a screen-view
 * call through a lifecycle observer, and reacts to one-off newCodeEvents by posting snackbars or
 * calling navigation callbacks. It passes the state and wrapped callbacks to a private stateless
 * screen. That screen turns the validation error into a message status and shows a four-field code
 * input. The showCode flag is only forwarded to the view model's send calls; it does not change
 * what is drawn.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.CodeInputState
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.components.CodeInstructionInfoComponent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.NewSecretCodeError
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.NewSecretCodeEvent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.NewSecretCodeState
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Entry point used by the host. The caller supplies the view model, the snackbar bus and three
 * navigation callbacks. onBack is shared by the system back gesture and the header's navigation
 * icon.
 */
@Composable
fun NewSecretCodeStateful(
    viewModel: LoyaltyCodeVerificationViewModel,
    showCode: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onNewSecretCodeSuccess: (String) -> Unit,
    onAttachCardError: () -> Unit,
    onBack: () -> Unit
) {
    // Each new value of newCodeState causes a recomposition, so the error message and the loading
    // flag follow the view model.
    val state by viewModel.newCodeState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The screen-view call is tied to the current lifecycle owner, so when it fires depends on
    // EventLifecycleObserver rather than on recomposition.
    EventLifecycleObserver(lifecycleOwner, {
        viewModel.sendScreenViewSecureEcommerceReInit(showCode)
    })

    BackHandler { onBack() }

    // Events are one-off signals, collected separately from state, so a snackbar or navigation
    // does not repeat when the screen recomposes.
    viewModel.newCodeEvents.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is NewSecretCodeEvent.NewCodeSuccess -> {
                // The success snackbar appears only when no card has to be attached. In either
                // case the flow continues through onNewSecretCodeSuccess.
                if (!event.shouldAttachNewCard) {
                    snackbarEventBus.postSnackbar(
                        SnackbarEvent(
                            message = context.getString(R.string.loyalty_new_secret_code_create_success),
                            variant = Variant.Success,
                            duration = SnackbarDuration.Short
                        )
                    )
                }
                // The new code goes to the caller after any snackbar has been posted, so the
                // message is queued before navigation.
                onNewSecretCodeSuccess(event.secretCode)
            }

            // A service error only posts a snackbar and calls no callback, so the user stays on
            // this screen and can submit again.
            NewSecretCodeEvent.ServiceError -> {
                snackbarEventBus.postSnackbar(
                    SnackbarEvent(
                        message = context.getString(R.string.general_error_parameters_server_not_responding_04),
                        variant = Variant.Error,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            // No snackbar is posted here; the caller decides how to handle a failure to attach the
            // card.
            NewSecretCodeEvent.AttachCardError -> {
                onAttachCardError()
            }
        }
    }

    // On every submission the validate interaction is sent first, then updateSecretCode starts
    // validation with the entered code.
    NewSecretCodeScreen(
        state = state,
        onShowCodeChange = { isShown ->
            if (isShown) {
                // Only revealing the code sends an interaction; hiding it sends nothing.
                viewModel.sendSecureEcommerceReInitShowCodeInteraction(showCode)
            }
        },
        onCodeChange = { newSecretCode ->
            viewModel.sendSecureEcommerceReInitValidateInteraction(showCode)
            viewModel.updateSecretCode(newSecretCode)
        },
        onBack = onBack
    )
}

@Composable
private fun NewSecretCodeScreen(
    state: NewSecretCodeState,
    onShowCodeChange: (Boolean) -> Unit,
    onCodeChange: (String) -> Unit,
    onBack: () -> Unit
) {
    // The header's navigation icon calls the same onBack as the system back handler.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(R.string.loyalty_new_secret_code_create_title),
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onBack
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.loyalty_new_secret_code_create_subtitle),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = title_h4
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.loyalty_new_secret_code_create_description),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = bodyM
            )
            Spacer(Modifier.height(32.dp))
            // A null error maps to Uninitialized, so no message appears before the first attempt.
            // For example, INVALID_CODE maps to InvalidPassword.
            val status = when (state.validationError) {
                NewSecretCodeError.EXPIRED_OTP -> CodeMessageStatus.ExpiredOTP
                NewSecretCodeError.INVALID_CODE -> CodeMessageStatus.InvalidPassword
                null -> CodeMessageStatus.Uninitialized
            }
            // The field state is always Default, so only the message and the loading flag change
            // with the state. The four-digit value typed by the user reaches onCodeChange through
            // onValidateButtonClicked.
            CodeInputComponent(
                codeInputState = CodeInputState.Default.toOtpFieldState(),
                codeMessageStatus = status.toOtpMessage(),
                onValidateButtonClicked = onCodeChange,
                onHelperLinkClicked = {},
                fieldNumber = 4,
                fieldLabel = stringResource(R.string.loyalty_secret_code_label),
                isLoading = state.isValidating,
            )
            Spacer(Modifier.height(32.dp))
            CodeInstructionInfoComponent()
        }
    }
}

/**
 * Preview that renders the screen with a default NewSecretCodeState and empty callbacks inside the
 * app theme, so no view model is needed.
 */
@Preview
@Composable
private fun NewSecretCodePreview() {
    OneAppThemeM3 {
        NewSecretCodeScreen(
            state = NewSecretCodeState(),
            onShowCodeChange = {},
            onCodeChange = {},
            onBack = {}
        )
    }
}
