/*
 * Shows the loyalty secret-code entry screen and turns the view model's one-off actions into
 * navigation callbacks or error snackbars. SecretCodeStateFul collects the view model's state,
 * passes it with a remembered scaffold state to the stateless SecretCodeScreen, and reacts to the
 * actions stream. Code validation goes to the view model, while reset and back go straight to
 * caller callbacks. The Scaffold and the action handler share one ScaffoldState, so error
 * snackbars appear in this screen's host.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.components.compose.showSnackBar
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.checkout.common.SecretCodeVerification
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.CodeVerificationAction
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import app.checkout.state.SecretCodeVerificationState

@Preview
@Composable
private fun SecretCodePreview() {
    oneAppTheme { }
}

/**
 * Stateless layout driven only by its parameters; the no-op default lambdas let it be called
 * without any handlers.
 */
@Composable
private fun SecretCodeScreen(
    state: SecretCodeVerificationState,
    scaffoldState: ScaffoldState,
    onValidateCode: (String) -> Unit = { },
    onResetCode: () -> Unit = { },
    onBackPressed: () -> Unit = { }
) {
    // The caller's scaffoldState must be the same instance the action handler shows snackbars on,
    // or the messages would not appear here.
    Scaffold(
        topBar = {
            navigationHeader(
                title = stringResource(id = R.string.loyalty_label),
                backContentDescription = stringResource(id = R.string.accessibility_back_button),
                onBackPress = onBackPressed
            )
        },
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // Code entry, validation and reset UI are delegated here, so this screen only adds
                // the header, padding and snackbar host.
                SecretCodeVerification(
                    state = state,
                    onValidateCode = onValidateCode,
                    onResetCode = onResetCode
                )
            }
        }
    )
}

/**
 * Wires the view model to the stateless screen and turns each emitted action into a callback or
 * snackbar.
 */
@Composable
fun SecretCodeStateFul(
    viewModel: LoyaltyCodeVerificationViewModel,
    onSecretCodeValidated: () -> Unit,
    onPasswordReInit: () -> Unit,
    onFidCardBlocked: () -> Unit,
    onBack :() ->Unit) {
    // Collecting the view model's state makes the screen recompose on every new state value.
    val state by viewModel.state.collectAsState()
    // Remembered so recomposition keeps the same snackbar host that the effect below writes to.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // Arguments are positional: validation goes to the view model, reset maps to onPasswordReInit
    // and back maps to onBack, so reordering parameters would silently swap handlers.
    SecretCodeScreen(
        state,
        scaffoldState,
        viewModel::onValidateCode,
        onPasswordReInit,
        onBack
    )
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect block.
    val noCardMessage = stringResource(id = R.string.missing_PAYMENT_CARD_ERROR)
    val errorMessage = stringResource(id = R.string.generic_error)
    LaunchedEffectWithLifecycle(viewModel.actions) {
        when (it) {
            CodeVerificationAction.FidCardBlocked -> {
                onFidCardBlocked()
            }

            CodeVerificationAction.NoCardError -> {
                scaffoldState.snackbarHostState.showSnackBar("", noCardMessage, Variant.Error)

            }

            CodeVerificationAction.CodeValidated -> {
                onSecretCodeValidated()

            }

            // The generic error only shows a snackbar and leaves the user on the screen.
            CodeVerificationAction.GenericError -> {
                scaffoldState.snackbarHostState.showSnackBar("", errorMessage, Variant.Error)
            }
        }
    }
}
