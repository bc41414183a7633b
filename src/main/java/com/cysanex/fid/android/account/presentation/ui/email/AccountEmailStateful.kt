/*
 * Builds the email-editing screen, with a stateful composable that owns the typed address and its
 * validity flag and a stateless screen that only renders what it is given. Every edit is truncated
 * to a maximum length and revalidated. The save button is enabled only for a changed, valid
 * address while nothing is saving. Validating records an analytics event and hands the address to
 * the view model, whose events drive a snackbar, the success callback or navigation to the OTP or
 * phone-number steps. Screen views are recorded on resume.
 */
package com.cysanex.fid.android.account.presentation.ui.email

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountEditTextComponent
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountScaffold
import com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailEvent
import com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.isValidEmail
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import account.analytics.ScreenViewRecorder
import com.cysanex.fid.android.R as AppResources
import kotlin.text.take

/**
 * Upper bound on the characters kept in the field; longer input is cut to this length in
 * onValueChange.
 */
const val maxEmailLength = 80

@Composable
fun AccountEmailStateful(
    viewModel: AccountEmailViewModel,
    analytics: ScreenViewRecorder,
    initialEmail: String,
    onEmailUpdated: (String) -> Unit,
    onNavigateToOtpSms: () -> Unit,
    onNavigateToPhoneNumber: () -> Unit,
    onBackPress: () -> Unit,
) {
    val isSaving by viewModel.loading.collectAsState()
    // Held with remember, unlike email, so after a configuration change the error flag returns to
    // false while the typed address is restored.
    var hasError by remember { mutableStateOf(false) }
    // initialEmail seeds the state only when no saved value exists, so a later change to that
    // parameter does not overwrite what the user typed.
    var email by rememberSaveable { mutableStateOf(initialEmail) }
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Sends the screen view from the resume callback, so returning to this screen from another one
    // can record it again.
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        onResume = { analytics.sendScreenView() },
    )

    // On success the callback receives the current local email, which is the value that was last
    // submitted unless it was edited after pressing validate.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is AccountEmailEvent.OnEmailUpdatedWithError -> {
                // Any update error is reported with the same generic server-not-responding
                // message, whatever the cause.
                scaffoldState.snackbarHostState.showSnackbar(message = context.getString(AppResources.string.general_error_parameters_server_not_responding_01))
            }
            is AccountEmailEvent.OnEmailUpdatedWithSuccess -> onEmailUpdated(email)
            is AccountEmailEvent.OnEmailUpdateRequireOtpValidation -> onNavigateToOtpSms()
            is AccountEmailEvent.OnEmailUpdateRequirePhoneNumber -> onNavigateToPhoneNumber()
        }
    }

    AccountEmailScreen(
        email = email,
        hasError = hasError,
        isSaving = isSaving,
        isSaveBtnEnable = email != initialEmail && email.isValidEmail() && !isSaving,
        scaffoldState = scaffoldState,
        onBackPress = onBackPress,
        onValueChange = { newValue ->
            email = newValue.take(maxEmailLength)

            if (newValue.length <= maxEmailLength) {
                // Validation runs only when the raw input fits the limit: pasting 90 characters
                // keeps the first 80, but hasError keeps its previous value.
                hasError = !newValue.isValidEmail()
            }
        },
        onClearPress = { email = "" },
        onValidate = { email ->
            analytics.trackLogin()
            viewModel.onValidateEmail(email)
        },
    )
}

/**
 * Stateless rendering of the email form, in which every value and callback comes from the caller,
 * so previews can drive it with fixed data.
 */
@Composable
fun AccountEmailScreen(
    email: String,
    hasError: Boolean,
    isSaving: Boolean,
    isSaveBtnEnable: Boolean,
    scaffoldState: ScaffoldState,
    onBackPress: () -> Unit = {},
    onClearPress: () -> Unit = {},
    onValueChange: (String) -> Unit,
    onValidate: (String) -> Unit = {},
) {
    // The validate press forwards the email currently displayed, not a separately stored copy.
    AccountScaffold(
        AppResources.string.account_info_my_mail,
        scaffoldState,
        Modifier.padding(horizontal = 16.dp),
        isSaveBtnEnable,
        isSaving,
        onBackPress = onBackPress,
        onValidatePress = { onValidate(email) },
    ) {
        // Shows the address with an email keyboard and a Done action, and passes edits and clear
        // presses straight to the caller's callbacks.
        AccountEditTextComponent(
            email,
            AppResources.string.account_info_my_email_title,
            contentDescriptionCloseRes = AppResources.string.account_email_delete_description,
            textErrorRes = AppResources.string.account_form_address_email_error,
            hasError = hasError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            onValueChange = { value -> onValueChange(value) },
            onClearPress = onClearPress,
        )
    }
}

@Preview
@Composable
fun AccountEmailScreenPreview() {
    oneAppTheme {
        AccountEmailScreen(
            email = "user@mail.example",
            hasError = false,
            isSaving = false,
            isSaveBtnEnable = true,
            scaffoldState = rememberScaffoldState(),
            onValueChange = {},
        )
    }
}

/**
 * Renders the error state with hasError set and the save button disabled, independent of what
 * validation would decide for this address.
 */
@Preview
@Composable
fun AccountEmailScreenErrorPreview() {
    oneAppTheme {
        AccountEmailScreen(
            email = "user@mail",
            hasError = true,
            isSaving = false,
            isSaveBtnEnable = false,
            scaffoldState = rememberScaffoldState(),
            onValueChange = {},
        )
    }
}
