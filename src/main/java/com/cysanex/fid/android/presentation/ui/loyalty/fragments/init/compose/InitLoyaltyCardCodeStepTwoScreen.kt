/*
 * Renders the second step of loyalty card setup, where the user enters a secret code. The caller's
 * view state drives the screen: an Error carrying CreateOrActivateFidProcessThrowable shows the
 * invalid-password message, and Loading puts the code input into its loading mode. When the user
 * validates, the event callback runs first, then the loyalty process starts with the code and card
 * number. The screen-view callback is tied to the host lifecycle's resume. A preview renders the
 * screen once for each state from its provider.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardStepTwoViewState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.components.CodeInstructionInfoComponent
import com.cysanex.fid.android.shared.io.CreateOrActivateFidProcessThrowable
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
internal fun InitLoyaltyCardCodeStepTwoScreen(
    stepTwoLoyaltyCardCodeState: InitLoyaltyCardStepTwoViewState,
    loyaltyCardNumber: String?,
    onSendScreenViewCreateSecretCode: () -> Unit,
    onSendEventCreateSecretCode: () -> Unit,
    onStartLoyaltyProcess: (secretCode: String, loyaltyCardNumber: String) -> Unit,
) {
    // The composition's lifecycle owner is handed to EventLifecycleObserver, so the screen-view
    // callback runs as its onResume handler rather than on every recomposition.
    val lifecycleOwner = LocalLifecycleOwner.current
    EventLifecycleObserver(
        lifecycleOwner,
        onResume = {
            onSendScreenViewCreateSecretCode()
        }
    )

    // imePadding keeps the code field and the text below it above the soft keyboard while it is
    // open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.loyalty_card_init_step_two_secondary_title),
            color = ColorPalette.color4,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Message
        Text(
            text = stringResource(id = R.string.loyalty_card_init_step_two_primary_title),
            color = ColorPalette.color4,
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The safe cast gives null for any non-Error state. For example,
        // Error(CreateOrActivateFidProcessThrowable) gives InvalidPassword, while Error with
        // another exception, Loading or any other state gives Uninitialized.
        val otpMessage = when (val exception = (stepTwoLoyaltyCardCodeState as? InitLoyaltyCardStepTwoViewState.Error)?.exception) {
            is CreateOrActivateFidProcessThrowable ->
                OtpMessage.InvalidPassword

            else ->
                OtpMessage.Uninitialized
        }
        // The field state is always Default, and the error or neutral styling comes only from
        // codeMessageStatus. Loading is shown only while the state is exactly Loading.
        CodeInputComponent(
            codeInputState = OtpFieldState.Default,
            codeMessageStatus = otpMessage,
            onValidateButtonClicked = { secretCode ->
                onSendEventCreateSecretCode()
                onStartLoyaltyProcess(secretCode, loyaltyCardNumber ?: "")
            },
            onHelperLinkClicked = {},
            fieldLabel = stringResource(R.string.loyalty_secret_code_label),
            isLoading = stepTwoLoyaltyCardCodeState is InitLoyaltyCardStepTwoViewState.Loading,
        )
        Spacer(modifier = Modifier.height(24.dp))
        CodeInstructionInfoComponent()
    }
}

@Preview(showBackground = true)
@Composable
private fun InitLoyaltyCardStepTwoScreenPreview(
    @PreviewParameter(InitLoyaltyCardStepTwoPreviewProvider::class) state: InitLoyaltyCardStepTwoViewState,
) {
    oneAppThemeM3 {
        // The preview passes a fixed card number, "1234", and no-op callbacks, so only the state
        // changes between preview instances.
        InitLoyaltyCardCodeStepTwoScreen(state, "1234", {}, {}) { _, _ -> }
    }
}
