/*
 * Shows a screen for entering a one-time code received by SMS and connects it to a view model.
 * OtpSmsStateful collects six state flows from OtpSmsViewModel and passes their current values
 * into the stateless OtpSmsScreen. It sends code entry and new-code requests back to the view
 * model. One-shot events from the view model are collected in a LaunchedEffect and become either
 * the onOtpValidated callback or a success or error snackbar. The preview functions render
 * OtpSmsScreen with fixed states, and formatTimer turns the remaining seconds into the mm:ss
 * countdown text.
 */
package com.cysanex.fid.android.otpsms.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.ui.components.OtpSmsErrorComponent
import com.cysanex.fid.android.otpsms.presentation.ui.components.OtpSmsInputComponent
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel
import com.cysanex.fid.android.otpsms.presentation.viewmodels.Product2
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpValidationResult
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpToggleState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpPasswordState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpRequestState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.PhoneNumberState
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import translations.R

/**
 * Stateless layout that draws only what its parameters say and reports user actions through the
 * two callbacks, so every state combination can be previewed without a view model. From top to
 * bottom it shows an optional heading, the countdown line, the code input, a spinner or new-code
 * link, and the error banner.
 */
@Composable
fun OtpSmsScreen(
    modifier: Modifier = Modifier,
    timerState: Long,
    phoneState: PhoneNumberState,
    generateOtpState: OtpRequestState,
    codeInputState: OtpToggleState,
    codeMessageState: OtpPasswordState,
    bannerErrorState: OtpValidationResult,
    onValidateOtp: (code: String) -> Unit,
    onGenerateNewCode: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading and its spacer appear only for PhoneNumberState.Success, because the masked
        // number fills the string's argument; in any other phone state the countdown line moves up
        // to the top of the column.
        if (phoneState is PhoneNumberState.Success) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(
                    id = R.string.otp_sms_input_the_code, phoneState.number
                ),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        // The key must match the id given to appendInlineContent below, or the placeholder slot
        // has no content to draw; the 24 by 18 sp placeholder sets the slot size, and fillMaxSize
        // makes the icon fill it.
        val inlineContent = mapOf(
            "inlineIcon" to InlineTextContent(
                Placeholder(
                    width = 24.sp,
                    height = 18.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
        Text(
            text = buildAnnotatedString {
                appendInlineContent("inlineIcon")
                append(stringResource(R.string.otp_sms_code_available_for))
                append(" ")
                // The countdown digits are bold and change colour under one minute: timerState 59
                // gives color60, while 60 or more gives color1.
                withStyle(
                    style = SpanStyle(
                        color = if (timerState < 60) {
                            ColorPalette.color60
                        } else {
                            ColorPalette.color1
                        },
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // For example, timerState 125 is appended as "02:05".
                    append(formatTimer(timerState))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            inlineContent = inlineContent,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(24.dp))
        OtpSmsInputComponent(
            codeInputState = codeInputState,
            codeMessageStatus = codeMessageState,
            onValidateOtp = onValidateOtp
        )

        Spacer(modifier = Modifier.height(16.dp))
        // While a request is Loading, the spinner replaces the link, so no second request can be
        // started until the first ends; Success and Error both show the link, and any other
        // request state shows neither.
        when (generateOtpState) {
            is OtpRequestState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(8.dp),
                    color = ColorPalette.color1,
                    strokeWidth = 2.dp,
                )
            }

            is OtpRequestState.Success, is OtpRequestState.Error -> {
                // When the code limit is reached, the link is faded to 30% opacity and its click
                // handler is turned off with enabled set to false, so onGenerateNewCode is not
                // called; in every other banner state it is fully opaque and clickable.
                val isLimitReached = bannerErrorState is OtpValidationResult.LimitReached
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .alpha(if (isLimitReached) 0.3f else 1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = !isLimitReached,
                            onClick = onGenerateNewCode
                        ),
                    text = stringResource(R.string.otp_sms_generate_new_code),
                    color = ColorPalette.color1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.body1
                )
            }
            else -> {}
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The banner state is passed as it is, and OtpSmsErrorComponent decides what to show for
        // it.
        OtpSmsErrorComponent(bannerErrorState = bannerErrorState)
        Spacer(modifier = Modifier.height(16.dp))

    }
}

/**
 * Normal state: a 5-second timer gives "00:05" in color60, and the Success request state shows the
 * clickable link.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 5,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Success.INSTANCE,
            codeInputState = OtpToggleState.Enabled.INSTANCE,
            codeMessageState = OtpPasswordState.Idle.INSTANCE,
            bannerErrorState = OtpValidationResult.NoError.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * Same as the normal preview, except that the Loading request state shows the spinner instead of
 * the link.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenLoadingPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 5,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Loading.INSTANCE,
            codeInputState = OtpToggleState.Enabled.INSTANCE,
            codeMessageState = OtpPasswordState.Idle.INSTANCE,
            bannerErrorState = OtpValidationResult.NoError.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * Disables the input and sets the LimitReached banner. Because the request state is Loading, the
 * spinner is shown instead of the faded link.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenLimitReachedPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 5,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Loading.INSTANCE,
            codeInputState = OtpToggleState.Disabled.INSTANCE,
            codeMessageState = OtpPasswordState.Idle.INSTANCE,
            bannerErrorState = OtpValidationResult.LimitReached.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * A timer of 0 shows "00:00". The Error request state still shows the link, here together with the
 * CodeExpired banner and the invalid-password message.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenCodeExpiredPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 0,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Error.INSTANCE,
            codeInputState = OtpToggleState.Enabled.INSTANCE,
            codeMessageState = OtpPasswordState.InvalidPassword.INSTANCE,
            bannerErrorState = OtpValidationResult.CodeExpired.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * A 10-second timer, under the 60-second threshold, shows "00:10" in color60.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenLowTimerPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 10,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Error.INSTANCE,
            codeInputState = OtpToggleState.Enabled.INSTANCE,
            codeMessageState = OtpPasswordState.InvalidPassword.INSTANCE,
            bannerErrorState = OtpValidationResult.CodeExpired.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * Shows the Disabled input toggle next to a Loading request, with no banner error.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenDisabledInputPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 5,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Loading.INSTANCE,
            codeInputState = OtpToggleState.Disabled.INSTANCE,
            codeMessageState = OtpPasswordState.Idle.INSTANCE,
            bannerErrorState = OtpValidationResult.NoError.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * The invalid-password message with no banner error; the Error request state keeps the new-code
 * link visible.
 */
@Composable
@Preview(device = Devices.PIXEL_5)
fun OtpSmsScreenInvalidPasswordPreview() {
    oneAppTheme {
        OtpSmsScreen(
            modifier = Modifier,
            timerState = 5,
            phoneState = PhoneNumberState.Success("06 ** ** ** 34"),
            generateOtpState = OtpRequestState.Error.INSTANCE,
            codeInputState = OtpToggleState.Enabled.INSTANCE,
            codeMessageState = OtpPasswordState.InvalidPassword.INSTANCE,
            bannerErrorState = OtpValidationResult.NoError.INSTANCE,
            onValidateOtp = {},
            onGenerateNewCode = {}
        )
    }
}

/**
 * Connects OtpSmsViewModel to OtpSmsScreen inside a Scaffold with a back-navigation header. By
 * default the view model comes from hiltViewModel, and callers can pass their own. onOtpValidated
 * and onBackPress pass navigation decisions up to the caller.
 */
@Composable
fun OtpSmsStateful(
    viewModel: OtpSmsViewModel = hiltViewModel(),
    screenSourceType: ScreenSourceType,
    onOtpValidated: (OtpDomainStatus.Validated) -> Unit,
    onBackPress: () -> Unit
) {
    // The no-argument collectAsState reads each StateFlow's current value as its start value, and
    // every later emission recomposes the screen with the new value.
    val timerState = viewModel.timerSeconds.collectAsState()
    val phoneState = viewModel.maskedPhoneState.collectAsState()
    val generateOtpState = viewModel.requestState.collectAsState()
    val codeInputState = viewModel.toggleState.collectAsState()
    val codeMessageState = viewModel.passwordState.collectAsState()
    val bannerErrorState = viewModel.validationResult.collectAsState()
    // The lifecycle of the current owner is passed with the view model's events, and the returned
    // flow is the key that the LaunchedEffect below collects.
    val events = rememberFlowWithLifecycle(viewModel.events, LocalLifecycleOwner.current.lifecycle)
    // Remembered so that showSnackBar in the effect and SnackBarComponent in the Scaffold share
    // one host state across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Captured here because stringResource is composable and cannot be called inside the effect's
    // coroutine, so the snackbar messages are read with context.getString instead.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Registers trackScreen with the screen source as the onCreate callback for this lifecycle
    // owner.
    EventLifecycleObserver(lifecycleOwner, onCreate = {
        viewModel.trackScreen(screenSourceType)
    })
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.otp_sms_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPress
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) },
        containerColor = ColorPalette.color23
    ) {
        // The Scaffold's inner padding is applied so the content starts below the navigation
        // header. The state values are read here, so each emission recomposes only this content.
        OtpSmsScreen(
            modifier = Modifier.padding(it),
            timerState = timerState.value,
            phoneState = phoneState.value,
            generateOtpState = generateOtpState.value,
            codeInputState = codeInputState.value,
            codeMessageState = codeMessageState.value,
            bannerErrorState = bannerErrorState.value,
            onValidateOtp = viewModel::validateOtp,
            onGenerateNewCode = {
                viewModel.generateOtp(false)
            }
        )
    }

    // Keyed on the events flow, so collection restarts only if a different flow instance is
    // returned. Collection stops when this composable leaves the composition.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is Product2.OnOtpValidated -> {
                    // The validated domain status is handed to the caller, which decides where
                    // navigation goes next.
                    onOtpValidated(event.otpDomain)
                }

                is Product2.OnOtpGeneratedWithSuccess -> {
                    // Confirms that a new code was sent, using the Success snackbar variant.
                    showSnackBar(
                        state = snackbarHostState,
                        message = context.getString(R.string.otp_sms_code_generated_with_success),
                        variant = Variant.Success
                    )
                }

                is Product2.OnOtpGeneratedWithError -> {
                    // Any failure to generate a code shows the general server-not-responding
                    // message with the Error variant.
                    showSnackBar(
                        state = snackbarHostState,
                        message = context.getString(
                            R.string.general_error_parameters_server_not_responding_01
                        ),
                        variant = Variant.Error
                    )
                }
            }
        }
    }
}

/**
 * Minutes come from seconds % 3600 / 60 and seconds from seconds % 60, each padded to two digits.
 * Whole hours are dropped: 90 gives "01:30", and 3725 gives 125 after % 3600, which is "02:05".
 */
fun formatTimer(seconds: Long) = String.format("%02d:%02d", seconds % 3600 / 60, seconds % 60)
