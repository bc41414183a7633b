/*
 * Shows the second step of loyalty card creation: a title, a subtitle, a secret-code digit field
 * and an instruction block. The stateful wrapper collects the view model's creation result as
 * Compose state and hands its current value to the stateless screen. The screen derives the
 * field's error look and its progress indicator from that result alone. Codes the user validates
 * are passed upward through onValidateCode.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.CodeDigitsFieldComponent
import com.cysanex.fid.android.design.components.compose.CodeDigitsFieldState
import com.cysanex.fid.android.design.components.compose.CodeDigitsFieldType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.TypographyStyles
import com.cysanex.fid.android.loyalty.presentation.viewmodels.create.InitLoyaltyCardViewModel
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.components.CodeInstructionInfoComponent
import com.cysanex.fid.android.shared.io.CreateOrActivateFidProcessThrowable

import result.ResultState

@Composable
fun CreateLoyaltyStepTwoStateful(
    viewModel: InitLoyaltyCardViewModel,
    onValidateCode: (String) -> Unit = {}
) {
    // collectAsState without an initial value needs a StateFlow; reading value below makes this
    // composable recompose on each new result.
    val loyaltyCardCreationResult = viewModel.loyaltyCardCreatedResult.collectAsState()

    CreateLoyaltyStepTwoScreen(
        loyaltyCardCreatedResult = loyaltyCardCreationResult.value,
        onValidateCode = onValidateCode
    )
}

/**
 * Idle gives the field its default state with no progress, so the preview shows the untouched
 * form.
 */
@Preview
@Composable
private fun CreateLoyaltyStepTwoPreview() {
    CreateLoyaltyStepTwoScreen(
        loyaltyCardCreatedResult = ResultState.Idle,
        onValidateCode = {}
    )
}

/**
 * Stateless so it can be previewed and driven by any ResultState. For example, an Error whose
 * throwable is of another type leaves the field in Default with no progress, so only process
 * errors are flagged.
 */
@Composable
fun CreateLoyaltyStepTwoScreen(
    loyaltyCardCreatedResult: ResultState<Unit>,
    onValidateCode: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.loyalty_new_card_secret_code_title),
            style = MaterialTheme.typography.j(),
            textAlign = TextAlign.Center,
            color = ColorPalette.primaryText(),
            fontSize = 20.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.loyalty_new_card_secret_code_subtitle),
            style = TypographyStyles.subtitleStyle(MaterialTheme.typography),
            textAlign = TextAlign.Center,
            color = ColorPalette.secondaryText()
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The field is shown in error only when the creation failed with a process error
        val secretCodeFieldState = if (loyaltyCardCreatedResult is ResultState.Error
            && loyaltyCardCreatedResult.throwable is CreateOrActivateFidProcessThrowable
        )
            CodeDigitsFieldState.Error
        else
            CodeDigitsFieldState.Default
        CodeDigitsFieldComponent(
            contentType = CodeDigitsFieldType.SecretCode,
            fieldState = secretCodeFieldState,
            onValidateCode = { onValidateCode(it) },
            onFillCode = {},
            label = stringResource(R.string.loyalty_pot_secret_code_label),
            showProgress = loyaltyCardCreatedResult is ResultState.Loading
        )
        Spacer(modifier = Modifier.height(32.dp))
        CodeInstructionInfoComponent()
    }
}
