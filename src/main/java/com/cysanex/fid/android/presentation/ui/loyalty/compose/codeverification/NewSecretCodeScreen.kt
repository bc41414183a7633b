/*
 * Shows a screen where the user types a new secret code, and connects it to
 * LoyaltyCodeVerificationViewModel. NewSecretCodeScreen is stateless. It draws a header, a title,
 * the code input and an instructions block from a NewCodeState, and reports code changes and back
 * presses through callbacks. NewSecretCodeStateFul feeds the view model's newCodeState into that
 * screen and passes code changes to updateSecretCode. It also collects the effects flow to either
 * call the success callback or show an error snackbar. One SnackbarHostState, created in the
 * stateful wrapper, is shared with the Scaffold so effect handling can post into it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.navigationHeader
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.components.CodeInstructionInfoComponent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.CodeVerificationEffect
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.NewCodeState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders the screen with a default NewCodeState and a fresh SnackbarHostState, leaving both
 * callbacks as their no-op defaults.
 */
@PreviewLightDark
@Composable
fun NewSecretCodePreview() = oneAppTheme {
    NewSecretCodeScreen(
        state = NewCodeState(),
        snackbarHostState = SnackbarHostState()
    )
}

@Composable
fun NewSecretCodeScreen(
    state: NewCodeState,
    snackbarHostState: SnackbarHostState,
    onValidateCode: (String) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // The padding the Scaffold hands to its content is applied to the Column, so the content
    // starts below the top bar instead of under it.
    Scaffold(
        topBar = {
            navigationHeader(
                title = stringResource(id = R.string.loyalty_secret_code),
                closeResourceId = stringResource(id = R.string.tv_close_accessibility),
                onBackPressed = onBackPressed,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.enter_secret_code_title),
                color = ColorPalette.color3,
                style = Typography.labelSmall,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // state.isError selects the WrongPassword message, otherwise Uninitialized, and
            // state.isChecking becomes isSubmitting. otpState is fixed at Default and backspace
            // does nothing, so onCodeChange is the only path from the input back to the caller.
            CodeInputComponent(
                otpState = OtpFieldState.Default,
                otpMessage = if (state.isError) OtpMessage.WrongPassword else OtpMessage.Uninitialized,
                onCodeChange = onValidateCode,
                onBackSpace = { },
                customFieldDescription = stringResource(R.string.your_secret_code),
                isSubmitting = state.isChecking,
                showPasswordToggle = true
            )
            Spacer(modifier = Modifier.height(32.dp))
            CodeInstructionInfoComponent(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

@Composable
fun NewSecretCodeStateFul(
    viewModel: LoyaltyCodeVerificationViewModel,
    onNewSecretCodeSuccess: () -> Unit,
    onBack: () -> Unit,
) {
    // collectAsState recomposes the screen each time newCodeState emits a new value.
    val uiState by viewModel.newCodeState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, and the effect collector below
    // captures that same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    NewSecretCodeScreen(
        state = uiState,
        snackbarHostState = snackbarHostState,
        onValidateCode = viewModel::updateSecretCode,
        onBackPressed = onBack,
    )
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the collector.
    val errorMessage = stringResource(R.string.common_error_with_retry)
    LaunchedEffectWithLifecycle(
        flow = viewModel.effects,
        onEvent = remember(
            errorMessage,
            onNewSecretCodeSuccess
        ) {
            FlowCollector {
                // Success runs the caller's callback. Error shows a snackbar with an empty title,
                // the retry message and the Error variant. Any other effect is ignored.
                when (it) {
                    CodeVerificationEffect.Success -> {
                        onNewSecretCodeSuccess()
                    }

                    CodeVerificationEffect.Error -> {
                        snackbarHostState.showSnackBarWithTitle(
                            "",
                            errorMessage,
                            Variant.Error
                        )
                    }

                    else -> {}
                }
            }
        }
    )
}
