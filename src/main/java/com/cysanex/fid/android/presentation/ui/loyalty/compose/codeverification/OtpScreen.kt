/*
 * Shows the loyalty SMS code verification screen. A stateful wrapper reads verification state from
 * the view model and hands it, with callbacks, to a stateless screen. The wrapper also reacts to
 * one-off verification results. It owns the snackbar host state, so the screen's snackbar host and
 * the result handler share one instance. The code input's change callback goes straight to the
 * view model's validation, whose isChecking and isError flags drive the progress indicator and the
 * wrong-code message.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.SnackBarComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.navigationHeader
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.labelSmall
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.CodeVerificationResult
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpVerificationState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

@Composable
fun OtpStateFul(
    viewModel: LoyaltyCodeVerificationViewModel,
    onOtpValidated: () -> Unit,
    onResendOtpCode: () -> Unit,
    onBack: () -> Unit,
) {
    // collectAsState recomposes this wrapper whenever otpState emits, so the screen always
    // receives the latest checking and error flags.
    val state by viewModel.otpState.collectAsState()
    // The message is resolved once here, so the same text reaches both the snackbar component's
    // error view state and the call that shows the snackbar.
    val snackbarMessage = stringResource(id = R.string.txtMsgOTPError)
    // remember keeps one host across recompositions. Without it, each recomposition would create a
    // new host, and a snackbar shown from the effect below could be lost.
    val snackHostState = remember { SnackbarHostState() }
    OtpScreen(
        state = state,
        snackbarHostState = snackHostState,
        snackBarErrorMessage = snackbarMessage,
        onValidateCode = viewModel::onValidateOtp,
        onResendOtpCode = onResendOtpCode,
        onBackPressed = onBack
    )

    // Handles values from verificationResult. Only the two compared results trigger anything; any
    // other value is ignored.
    LaunchedEffectWithLifecycle(viewModel.verificationResult) {
        // The first result counts as a validated code and hands control to the caller's navigation
        // callback.
        if (it == CodeVerificationResult.CodeVerificationResultFirst) {
            onOtpValidated()
        } else if (it == CodeVerificationResult.CodeVerificationResultSecond) {
            // The second result shows the error snackbar through the shared host, using the Error
            // variant and the same message the host's component was given.
            snackHostState.showSnackBarWithTitle("", snackbarMessage, Variant.Error)
        }
    }
}

/**
 * Stateless screen that only renders what it is given. The no-op defaults let it be built without
 * handlers.
 */
@Composable
fun OtpScreen(
    state: OtpVerificationState,
    snackbarHostState: SnackbarHostState,
    snackBarErrorMessage: String,
    onValidateCode: (String) -> Unit = {},
    onResendOtpCode: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // The Scaffold supplies padding for the top bar, and the Column applies that padding so the
    // content does not sit under the header.
    Scaffold(
        topBar = {
            navigationHeader(
                title = stringResource(id = R.string.lblSmsVerification),
                actionTitle = stringResource(id = R.string.txtCta_dismiss),
                onBackClick = onBackPressed
            )
        },
        snackbarHost = {
            SnackBarComponent(
                hostState = snackbarHostState,
                modifier = Modifier.padding(16.dp),
                viewState = ViewState.Error(snackBarErrorMessage),
                onDismissSnackBar = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ) {

            // Fixed gap between the header and the instruction text.
            Spacer(modifier = Modifier.size(16.dp))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.lblEnterCode),
                    style = labelSmall(),
                    color = ColorPalette.getColor3(),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(24.dp))
                // The message switches to the wrong-code message only while state.isError is true.
                // The progress indicator follows state.isChecking. The field is fixed at six
                // characters and requests focus when shown.
                CodeInputComponent(
                    uiState = OtpFieldState.Default,
                    message = if(state.isError) OtpMessage.WrongPassword else OtpMessage.Uninitialized,
                    onChange = onValidateCode,
                    onResend = {} ,
                    codeLength = 6,
                    hintLabel = stringResource(id = R.string.lblMobileNumberPlaceHolder),
                    showProgress = state.isChecking,
                    autoFocus = true
                )
                Spacer(modifier = Modifier.size(16.dp))
                // Tapping this text calls onResendOtpCode, which the wrapper takes from its own
                // caller rather than from the view model.
                Text(
                    modifier = Modifier.width(372.dp).clickable(onClick = onResendOtpCode),
                    text = stringResource(id = R.string.lblResendOtp),
                    color = ColorPalette.getColor1(),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Preview at 450 dp width. It wraps an empty theme body, so nothing from the screen is drawn.
 */
@Composable
@Preview(widthDp = 450)
fun OtpPreview() {
    oneAppTheme {

    }
}
