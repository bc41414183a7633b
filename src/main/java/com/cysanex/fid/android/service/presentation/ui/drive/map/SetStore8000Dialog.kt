package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.service.R

@Composable
fun SetStore8000Dialog(
    isLoading: Boolean,
    codeMessageStatus: OtpMessage,
    onConfirmCode: (String) -> Unit,
    onDismissRequest: () -> Unit
) {

    // There is no confirm button. The code reaches onConfirmCode straight from the input's value
    // changes, and both Cancel and outside dismissal call onDismissRequest.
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
                fieldState = OtpFieldState.Default,
                inputMessageStatus = codeMessageStatus,
                onValueChange = { value -> onConfirmCode(value) },
                onFocusChanged = {},
                length = 4,
                caption = stringResource(R.string.loyalty_secret_code_label),
                validated = true,
                isLoading = isLoading,
                isKeyboardNumber = true
            )
        }
    )
}
