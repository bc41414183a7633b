/*
 * Lays out the secret-code verification step of checkout as a centered column with a title, a
 * code-entry field, help text and a tappable reset link. The field's error message and loading
 * indicator come from the given state. Entered codes go to onValidateCode, and taps on the reset
 * text go to onResetCode. The preview renders the screen with a default state and no-op callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.state.SecretCodeVerificationState
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.R

@Composable
fun SecretCodeVerification(
    state: SecretCodeVerificationState,
    onValidateCode: (String) -> Unit = {},
    onResetCode: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.enter_verification_code),
            color = ColorPalette.Primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        Spacer(modifier = Modifier.height(24.dp))
        // The wrong-password message appears only when the state reports invalid; otherwise the
        // field stays uninitialized. The component's resend callback, which receives a String, is
        // wired to onValidateCode, and its back action does nothing.
        CodeInputComponent(
            codeFieldState = OtpFieldState.Default,
            outputType = OtpMessage.WrongPassword.takeIf { state.isInvalidState() }
                ?: OtpMessage.Uninitialized,
            resendAction = onValidateCode,
            onBack = {}, sendCodeText = stringResource(id = R.string.verification_code_send_text),
            loading = state.isCheckingState(), forgotPassword = true
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.verification_code_help_text),
            modifier = Modifier.width(250.dp),
            color = ColorPalette.HapticGrayNew,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The clickable area is the whole 250dp-wide text block, not only the visible words.
        Text(
            text = stringResource(id = R.string.reset_secret_code),
            modifier = Modifier
                .width(250.dp)
                .clickable(onClick = onResetCode),
            color = ColorPalette.ErrorMessageNew,
            fontSize = 14.sp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SecretCodeVerificationPreview() {
    oneAppTheme {
        // A default-constructed state is used, so the preview shows whatever invalid and checking
        // flags that default yields.
        SecretCodeVerification(
            state = SecretCodeVerificationState(),
            onValidateCode = {},
            onResetCode = {}
        )
    }
}
