/*
 * Shows a dialog that asks for a four-field code and passes the entered code to the caller. It
 * converts the caller's code status into the code input's message type. The caller owns the
 * loading flag and the status, and the dialog keeps no state of its own.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.service.R

/**
 * The field state is fixed to Default, so feedback about a submitted code comes only through
 * codeMessageStatus and isLoading.
 */
@Composable
fun SetStore8000Dialog(
    isLoading: Boolean,
    codeMessageStatus: CodeMessageStatus,
    onConfirmCode: (String) -> Unit,
    onDismissRequest: () -> Unit
) {

    // There is no confirm button. The code reaches onConfirmCode from the input's own validate
    // button, and both Cancel and outside dismissal call onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        dismissButton = {
            SmallButton(
                onClick = onDismissRequest,
                type = ButtonType.Tertiary,
                text = stringResource(R.string.general_cancel)
            )
        },
        text = {
            CodeInputComponent(
                codeInputState = OtpFieldState.Default,
                codeMessageStatus = codeMessageStatus.toOtpMessage(),
                onValidateButtonClicked = { value -> onConfirmCode(value) },
                onHelperLinkClicked = {},
                fieldNumber = 4,
                fieldLabel = stringResource(R.string.loyalty_secret_code_label),
                isLoading = isLoading,
            )
        }
    )
}

/**
 * The code input's message for the store code status: a wrong or invalid store code reads as a
 * wrong or invalid password.
 */
private fun CodeMessageStatus.toOtpMessage(): OtpMessage = when (this) {
    is CodeMessageStatus.HelperText -> OtpMessage.HelperText(text)
    is CodeMessageStatus.HelperLink -> OtpMessage.HelperLink(text)
    is CodeMessageStatus.InfoMessage -> OtpMessage.InfoMessage(text)
    // Statuses with a same-named counterpart map one to one. The when has no else branch, so any
    // new status must be mapped here before this compiles.
    CodeMessageStatus.WrongPassword -> OtpMessage.WrongPassword
    CodeMessageStatus.UnsecuredPassword -> OtpMessage.UnsecuredPassword
    CodeMessageStatus.Uninitialized -> OtpMessage.Uninitialized
    // Every invalid, expired or limit-reached status falls into InvalidPassword, so all of them
    // show the same message, with no separate expired or limit text.
    CodeMessageStatus.InvalidPassword,
    CodeMessageStatus.InvalidSecretCode,
    CodeMessageStatus.InvalidOrExpiredOtp,
    CodeMessageStatus.ExpiredOTP,
    CodeMessageStatus.LimitReachedOtp -> OtpMessage.InvalidPassword
}
