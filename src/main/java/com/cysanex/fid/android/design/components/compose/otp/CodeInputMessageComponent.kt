/*
 * Shows the message under a code input field, chosen by which OtpMessage variant arrives. Variants
 * that carry their own text display it, the three password variants display fixed localized
 * strings, and the helper link variant displays a tappable row with an info icon that forwards
 * taps to the caller. Uninitialized and any unmatched variant emit nothing.
 */
package com.cysanex.fid.android.design.components.compose.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography

@Composable
fun CodeInputMessageComponent(
    codeMessageStatus: OtpMessage,
    onHelperLinkClicked: () -> Unit
) {
    // Variants that carry text are matched with is checks, while the password variants below are
    // compared with equality as single values.
    if (codeMessageStatus is OtpMessage.HelperText) {
        InformationText(
            text = codeMessageStatus.text,
            color = ColorPalette.color16
        )
    } else if (codeMessageStatus is OtpMessage.HelperLink) {
        // Tapping the row calls onHelperLinkClicked with no arguments.
        TextWithAction(
            text = codeMessageStatus.text,
            icon = R.drawable.ds_ic_circle_info,
            paddingTop = 16.dp,
            textStyle = Typography.displaySmall,
            onClick = { onHelperLinkClicked() }
        )
    } else if (codeMessageStatus is OtpMessage.InfoMessage) {
        InformationText(
            text = codeMessageStatus.text,
            color = ColorPalette.color13
        )
    } else if (codeMessageStatus == OtpMessage.WrongPassword) {
        // The three password errors share this color and differ only in their string resource.
        InformationText(
            text = stringResource(id = R.string.loyalty_wrong_secret_code),
            color = ColorPalette.color41
        )
    } else if (codeMessageStatus == OtpMessage.UnsecuredPassword) {
        InformationText(
            text = stringResource(id = R.string.loyalty_unsecure_secret_code),
            color = ColorPalette.color41
        )
    } else if (codeMessageStatus == OtpMessage.InvalidPassword) {
        InformationText(
            text = stringResource(id = R.string.loyalty_unvalid_secret_code),
            color = ColorPalette.color41
        )
    } else if (codeMessageStatus == OtpMessage.Uninitialized) {
        // do nothing
    } else {
        // do nothing
    }
}

/**
 * The preview renders each OtpMessage supplied by HelperTextPreviewProvider, with an empty link
 * callback.
 */
@Preview
@Composable
private fun CodeInputMessageComponentPreview(
    @PreviewParameter(HelperTextPreviewProvider::class) codeMessageStatus: OtpMessage
) {
    CodeInputMessageComponent(
        codeMessageStatus = codeMessageStatus,
        onHelperLinkClicked = {}
    )
}
