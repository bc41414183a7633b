package com.cysanex.fid.android.otpsms.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R as DesignResources
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpValidationResult

/**
 * OtpSmsErrorComponent is a Composable function responsible for rendering a banner that displays an error message
 * related to the OTP (One-Time Password) SMS process. It presents different error messages based on the type of
 * OtpValidationResult encountered, such as CodeExpired or LimitReached.
 *
 * This component is displayed only when there is an error state.
 *
 * @param bannerErrorState The current error state of type `OtpValidationResult`, indicating which specific error message to display.
 */
@Composable
fun OtpSmsErrorComponent(
    bannerErrorState: OtpValidationResult
) {
    // Only CodeExpired and LimitReached produce a banner; every other state composes nothing, so
    // no empty surface takes up space.
    if (bannerErrorState != OtpValidationResult.NoError.INSTANCE &&
        (bannerErrorState == OtpValidationResult.CodeExpired.INSTANCE || bannerErrorState == OtpValidationResult.LimitReached.INSTANCE)) {
        Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(size = 4.dp)) {
            // Background is applied before padding, so the 8dp padding sits inside the coloured
            // area.
            Row(
                modifier = Modifier
                    .background(color = ColorPalette.color51)
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = DesignResources.drawable.ds_ic_circle_cross_filled),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    tint = ColorPalette.color11
                )
                // The guard admits only these two cases, so the else branch is never reached here.
                when (bannerErrorState) {
                    is OtpValidationResult.CodeExpired -> {
                        // The message is three resources joined by single spaces added here, so
                        // the resources should not carry their own leading or trailing spaces.
                        val annotatedText = buildAnnotatedString {
                            append(stringResource(id = DesignResources.string.otp_sms_code_expired_one))
                            append(" ")
                            // Only the middle resource is bold; the text on either side keeps the
                            // body1 weight.
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(stringResource(id = DesignResources.string.otp_sms_code_expired_two))
                            }
                            append(" ")
                            append(stringResource(id = DesignResources.string.otp_sms_code_expired_three))
                        }
                        Text(
                            text = annotatedText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            style = MaterialTheme.typography.body1,
                        )
                    }

                    is OtpValidationResult.LimitReached ->{
                        // This case is a single plain string with no bold part, but it keeps the
                        // same size, line height and start padding as the expired message.
                        val annotatedText = stringResource(id = DesignResources.string.otp_sms_code_max_limit_reached)
                        Text(
                            text = annotatedText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Preview function for displaying the OtpSmsErrorComponent in a "Code Expired" state.
 * This preview helps visualize how the component will appear when the OTP validation
 * result is set to an expired state.
 */
@Preview
@Composable
private fun OtpSmsErrorComponentCodeExpiredPreview() {
    // The previews wrap the component in the app theme, so the MaterialTheme typography it reads
    // comes from the app's styles.
    oneAppTheme {
        OtpSmsErrorComponent(bannerErrorState = OtpValidationResult.CodeExpired.INSTANCE)
    }
}

/**
 * Preview function for displaying the OtpSmsErrorComponent in a "Limit Reached" state.
 * This preview is useful to visualize how the component will behave when the user's
 * failed OTP attempts have reached the limit.
 */
@Preview
@Composable
private fun OtpSmsErrorComponentLimitReachedPreview() {
    oneAppTheme {
        OtpSmsErrorComponent(bannerErrorState = OtpValidationResult.LimitReached.INSTANCE)
    }
}

/**
 * Preview function for displaying the OtpSmsErrorComponent when there is no error.
 * This preview helps visualize the component's appearance when there is no error.
 */
@Preview
@Composable
private fun OtpSmsErrorComponentNoErrorPreview() {
    oneAppTheme {
        // With NoError the guard fails, so this preview renders empty.
        OtpSmsErrorComponent(bannerErrorState = OtpValidationResult.NoError.INSTANCE)
    }
}
