/*
 * Holds fixed composable lambdas for an OTP SMS screen: an icon slot that takes a String, a
 * snackbar slot that takes a SnackbarHostState, and seven preview lambdas. Each preview calls
 * OtpSmsStateful with the same ColorPalette background. It also passes a code lifetime in seconds,
 * a phone number, and request, toggle, password and validation states. The onOtpCheck and
 * onOtpPaste callbacks are empty, so input in a preview does nothing. The lambdas are vals of
 * nested objects, so each is built once, when its object is first accessed, and then reused; there
 * is no mutable state and no call order to keep.
 */
package com.cysanex.fid.android.otpsms.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.design.components.compose.SnackBarComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpPasswordState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpRequestState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpToggleState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpValidationResult
import com.cysanex.fid.android.otpsms.presentation.viewmodels.PhoneNumber
import design.R

object ComposableSingletons {
    // Slot content and preview lambdas of the OTP SMS screen, created once and shared.
    object OtpSmsStatefulKt {
        /**
         * The String argument is ignored, so every call draws the same drawable with an empty
         * content description. wrapContentSize lets the icon measure at its own size instead of
         * filling the slot.
         */
        val iconLambda: @Composable (String) -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_fast_timer),
                contentDescription = "",
                modifier = Modifier.wrapContentSize(),
            )
        }

        /**
         * This is the baseline case that the other previews vary: a successful request, a masked
         * number, the full 600-second lifetime, an idle password and no validation result.
         */
        val otpPreviewPrimary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 600L,
                phoneNumber = PhoneNumber.Masked(phoneNumberClear = "+33 6 ** ** ** 62"),
                requestState = OtpRequestState.Success,
                toggleState = OtpToggleState.Enabled,
                passwordState = OtpPasswordState.Idle,
                validationResult = OtpValidationResult.None,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * This preview differs from the baseline only in using PhoneNumber.Empty with a Loading
         * request.
         */
        val otpPreviewSecondary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 600L,
                phoneNumber = PhoneNumber.Empty,
                requestState = OtpRequestState.Loading,
                toggleState = OtpToggleState.Enabled,
                passwordState = OtpPasswordState.Idle,
                validationResult = OtpValidationResult.None,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * This is the only preview with a lifetime of 0, and it pairs that with an Expired
         * validation result to show the end-of-code state.
         */
        val otpPreviewTertiary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 0L,
                phoneNumber = PhoneNumber.Masked(phoneNumberClear = "+33 6 ** ** ** 62"),
                requestState = OtpRequestState.Success,
                toggleState = OtpToggleState.Enabled,
                passwordState = OtpPasswordState.Idle,
                validationResult = OtpValidationResult.Expired,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * The 387-second lifetime equals 6 min 27 s, and the validation result is Pending. This
         * shows a code still in progress with time left.
         */
        val otpPreviewQuaternary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 387L,
                phoneNumber = PhoneNumber.Masked(phoneNumberClear = "+33 6 ** ** ** 62"),
                requestState = OtpRequestState.Success,
                toggleState = OtpToggleState.Enabled,
                passwordState = OtpPasswordState.Idle,
                validationResult = OtpValidationResult.Pending,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * This preview matches the baseline except that only 15 seconds remain, which covers the
         * near-expiry display while nothing is being validated.
         */
        val otpPreviewQuinary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 15L,
                phoneNumber = PhoneNumber.Masked(phoneNumberClear = "+33 6 ** ** ** 62"),
                requestState = OtpRequestState.Success,
                toggleState = OtpToggleState.Enabled,
                passwordState = OtpPasswordState.Idle,
                validationResult = OtpValidationResult.None,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * This is the only preview with the toggle Disabled, combined with a Loading request and a
         * full 600-second lifetime.
         */
        val otpPreviewSenary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 600L,
                phoneNumber = PhoneNumber.Masked(phoneNumberClear = "+33 6 ** ** ** 62"),
                requestState = OtpRequestState.Loading,
                toggleState = OtpToggleState.Disabled,
                passwordState = OtpPasswordState.Idle,
                validationResult = OtpValidationResult.None,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * This is the only preview with an Error request and an InvalidPassword state. Its
         * 217-second lifetime equals 3 min 36 s, which leaves the timer mid-countdown.
         */
        val otpPreviewSeptenary: @Composable () -> Unit = {
            OtpSmsStateful(
                modifier = Modifier.background(color = ColorPalette.color23),
                codeLifetimeInSeconds = 217L,
                phoneNumber = PhoneNumber.Masked(phoneNumberClear = "+33 6 ** ** ** 62"),
                requestState = OtpRequestState.Error,
                toggleState = OtpToggleState.Enabled,
                passwordState = OtpPasswordState.InvalidPassword,
                validationResult = OtpValidationResult.None,
                onOtpCheck = { },
                onOtpPaste = { },
            )
        }

        /**
         * The host state comes from the caller and is passed on unchanged, so the caller owns the
         * SnackbarHostState that queues and shows messages.
         */
        val snackbarLambda: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
            SnackBarComponent(snackbarHostState)
        }
    }
}
