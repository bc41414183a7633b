/*
 * Builds the password change screen in Jetpack Compose. A stateful entry point collects the view
 * model's StateFlows and one-shot events, and a stateless screen draws three password fields and a
 * live checklist of the password rules. UI state flows down from the view model as state objects,
 * and each keystroke goes back up through a callback to an update method on the view model. Events
 * from the view model trigger navigation or a snackbar on the shared scaffold state. The rules
 * checklist and the new password field's accessibility text read the same NewPasswordUiState: the
 * checklist shows it, and the text voices it for screen readers, because the checklist hides its
 * own semantics.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountPasswordEditTextComponent
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountScaffold
import com.cysanex.fid.android.account.presentation.viewmodels.account.ConfirmationPasswordUiState
import com.cysanex.fid.android.account.presentation.viewmodels.account.NewPasswordUiState
import com.cysanex.fid.android.account.presentation.viewmodels.account.OldPasswordUiState
import com.cysanex.fid.android.account.presentation.viewmodels.account.PasswordUpdateEvent
import com.cysanex.fid.android.account.presentation.viewmodels.account.SecurityRuleErrorState
import com.cysanex.fid.android.account.presentation.viewmodels.account.UpdateUserPasswordViewModel
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.clearSecureFlag
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import resources.account.R

/**
 * Connects the view model to the stateless screen and turns view model events into navigation
 * callbacks or snackbars, so the screen itself stays previewable without a view model.
 */
@Composable
fun UpdateUserPasswordStateful(
    viewModel: UpdateUserPasswordViewModel,
    onNavigateToOtpSms: () -> Unit,
    onNavigateToPhoneNumber: () -> Unit,
    onProfileUpdated: () -> Unit,
    onBackPress: () -> Unit,
) {

    // A single remembered scaffold state is shared by the event handler, which shows snackbars on
    // it, and by the screen, which hosts them, so both must use this instance.
    val scaffoldState = rememberScaffoldState()
    // collectAsState is called without an initial value, which Compose only allows on a StateFlow,
    // so each flow always has a current value for the first frame.
    val oldPasswordState by viewModel.currentPasswordFlow.collectAsState()
    val newPasswordState by viewModel.confirmPasswordFlow.collectAsState()
    val confirmationPasswordState by viewModel.newPasswordFlow.collectAsState()
    val isUpdateButtonEnabled by viewModel.submitEnabledFlow.collectAsState()
    val isLoading by viewModel.loadingFlow.collectAsState()
    val context = LocalContext.current

    // The secure flag is set on each resume and cleared on each pause, so it only applies while
    // this screen is in front. The screen view is also sent on every resume, not just once.
    EventLifecycleObserver(LocalLifecycleOwner.current, onResume = {
        context.makeSecure()
        viewModel.analytics.sendScreenView()
    }, onPause = {
        context.clearSecureFlag()
    })

    // Each event from eventFlow maps to one outcome. Three events navigate through the caller's
    // callbacks, and two show an error snackbar with different string resources.
    LaunchedEffectWithLifecycle(viewModel.eventFlow) { event ->
        when (event) {
            is PasswordUpdateEvent.OnPasswordUpdateRequireOtpValidation -> {
                onNavigateToOtpSms()
            }
            is PasswordUpdateEvent.OnPasswordUpdateRequirePhoneNumber -> {
                onNavigateToPhoneNumber()
            }
            is PasswordUpdateEvent.OnPasswordUpdatedWithSuccess -> {
                onProfileUpdated()
            }
            is PasswordUpdateEvent.OnPasswordUpdatedWithError -> {
                // showSnackbar is a suspending call that waits until the snackbar is dismissed or
                // times out before it returns.
                scaffoldState.snackbarHostState.showSnackbar(message = context.getString(R.string.general_error_no_network_message))
            }
            is PasswordUpdateEvent.OnPasswordUpdatedWithLoginNotFoundError -> {
                scaffoldState.snackbarHostState.showSnackbar(message = context.getString(R.string.general_error_parameters_server_not_responding_01))
            }
        }
    }

    // Each field's state and its change callback come from the same view model pair. The second
    // field reads confirmPasswordFlow and writes through updateConfirmPassword, and the third
    // reads newPasswordFlow and writes through updateNewPassword, so the pairs must be changed
    // together.
    UpdateUserPasswordScreen(
        isLoading = isLoading,
        isUpdateButtonEnabled = isUpdateButtonEnabled,
        scaffoldState = scaffoldState,
        onBackPress = onBackPress,
        oldPasswordState = oldPasswordState,
        onOldPasswordChanged = viewModel::updateCurrentPassword,
        newPasswordState = newPasswordState,
        onNewPasswordChanged = viewModel::updateConfirmPassword,
        confirmationPasswordState = confirmationPasswordState,
        onConfirmationPasswordChanged = viewModel::updateNewPassword,
        onUpdatePasswordClicked = { viewModel.onUpdatePasswordClicked() },
    )
}

/**
 * Stateless and driven only by its parameters. The callbacks default to no-ops so previews can
 * build it from plain state objects.
 */
@Composable
fun UpdateUserPasswordScreen(
    isLoading: Boolean,
    isUpdateButtonEnabled: Boolean,
    scaffoldState: ScaffoldState,
    onBackPress: () -> Unit = {},
    oldPasswordState: OldPasswordUiState,
    onOldPasswordChanged: (newPassword: String) -> Unit = {},
    newPasswordState: NewPasswordUiState,
    onNewPasswordChanged: (newPassword: String) -> Unit = {},
    confirmationPasswordState: ConfirmationPasswordUiState,
    onConfirmationPasswordChanged: (newPassword: String) -> Unit = {},
    onUpdatePasswordClicked: (password: String) -> Unit = {},
) {

    // isEnabled and isSaving come straight from the view model's submit-enabled and loading flows.
    AccountScaffold(
        screenTitleRes = R.string.account_update_user_password_header,
        scaffoldState = scaffoldState,
        modifier = Modifier.padding(horizontal = 16.dp),
        isEnabled = isUpdateButtonEnabled,
        isSaving = isLoading,
        screenTextButtonRes = R.string.general_update,
        onBackPress = onBackPress,
        onValidatePress = {
            onUpdatePasswordClicked(confirmationPasswordState.confirmationPassword)
        },
    ) {

        // The old password field shows its error text only while oldPasswordState.isOnError is
        // true.
        AccountPasswordEditTextComponent(
            password = oldPasswordState.oldPassword,
            onPasswordChange = { onOldPasswordChanged(it) },
            titleRes = R.string.account_update_user_password_old_label,
            isOnError = oldPasswordState.isOnError,
            textErrorRes = R.string.account_update_user_password_wrong_old_password_edit_text,
            labelContentDescription = stringResource(R.string.account_update_user_password_old_label_accessibility),
            fieldContentDescription = stringResource(R.string.account_update_user_password_old_hint_accessibility)
        )

        // Recomputed on every recomposition, so the spoken description follows the rule status as
        // the user types.
        val newPasswordFieldContentDescription =
            getNewPasswordFieldContentDescription(newPasswordState = newPasswordState)

        // No error flag is passed here. Feedback on the new password comes from the rules
        // checklist drawn just below it.
        AccountPasswordEditTextComponent(
            password = newPasswordState.newPassword,
            onPasswordChange = { onNewPasswordChanged(it) },
            titleRes = R.string.account_update_user_password_new_label,
            labelContentDescription = stringResource(R.string.account_update_user_password_new_label_accessibility),
            fieldContentDescription = newPasswordFieldContentDescription
        )

        SecurityPasswordRulesComponent(newPasswordState = newPasswordState)

        AccountPasswordEditTextComponent(
            password = confirmationPasswordState.confirmationPassword,
            onPasswordChange = { onConfirmationPasswordChanged(it) },
            titleRes = R.string.account_update_user_password_confirmation_label,
            isOnError = confirmationPasswordState.isOnError,
            textErrorRes = R.string.account_update_user_password_wrong_confirmation_password_edit_text,
            labelContentDescription = stringResource(R.string.account_update_user_password_confirmation_label_accessibility),
            fieldContentDescription = stringResource(R.string.account_update_user_password_confirmation_hint_accessibility)
        )
    }


}

/**
 * Shows the overall strength label, a description and one row per rule, all read from
 * NewPasswordUiState.
 */
@Composable
fun SecurityPasswordRulesComponent(newPasswordState: NewPasswordUiState) {
    // clearAndSetSemantics with an empty block removes this whole checklist from the accessibility
    // tree. Screen readers get the same information from the new password field's content
    // description instead, so the two must stay in step.
    Column(modifier = Modifier.fillMaxSize().clearAndSetSemantics { }) {
        Row(modifier = Modifier.padding(top = 4.dp)) {
            Text(
                text = stringResource(R.string.account_update_user_password_security_header),
                modifier = Modifier.padding(end = 4.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
            )
            Text(
                text = when {
                    // With nothing typed, the status label is blank. A non-empty password shows
                    // the satisfied text when every rule passes and the insufficient text
                    // otherwise.
                    newPasswordState.newPassword.isEmpty() -> ""
                    newPasswordState.isAllRulesSatisfied -> stringResource(R.string.account_update_user_password_security_great)
                    else -> stringResource(R.string.account_update_user_password_security_insufficient)
                },
                color = if (newPasswordState.isAllRulesSatisfied) ColorPalette.color41 else ColorPalette.color16,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
            )
        }
        Text(
            text = stringResource(R.string.account_update_user_password_security_header_description),
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 4.dp),
            lineHeight = 16.sp,
        )
        // The grid has two fixed columns. The exhaustive when over SecurityPasswordRule has five
        // branches, so the five rules fill three rows inside the fixed 100 dp height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2), modifier = Modifier.height(100.dp)
        ) {
            // The entries are shown in enum declaration order, and each row's state comes from
            // getRuleErrorState for that rule.
            items(SecurityPasswordRule.entries.toTypedArray()) { rule ->
                SecurityPasswordRuleComponent(
                    rule = rule, error = newPasswordState.getRuleErrorState(rule)
                )
            }
        }
    }
}

/**
 * Draws one checklist row: an icon and label whose color and icon depend on the rule's error
 * state.
 */
@Composable
fun SecurityPasswordRuleComponent(
    rule: SecurityPasswordRule,
    error: SecurityRuleErrorState,
    modifier: Modifier = Modifier
) {

    // This when is an expression, so it must cover every SecurityRuleErrorState. Adding a state
    // will not compile until it is mapped here and in the icon choice below.
    val color = when (error) {
        SecurityRuleErrorState.IDLE -> ColorPalette.color29
        SecurityRuleErrorState.ERROR -> ColorPalette.color16
        SecurityRuleErrorState.VALID -> ColorPalette.color41
    }
    val icon = when (error) {
        // IDLE and ERROR share the close icon and differ only in color.
        SecurityRuleErrorState.IDLE, SecurityRuleErrorState.ERROR -> Icons.Filled.Close
        SecurityRuleErrorState.VALID -> Icons.Filled.Check
    }

    // Maps each rule to its label resource. Adding an enum entry requires a branch here as well as
    // a new placeholder in the accessibility string.
    val builder = when (rule) {
        SecurityPasswordRule.EIGHT_CHARACTERS -> R.string.account_update_user_password_security_rule_eight_char
        SecurityPasswordRule.ONE_NUMBER -> R.string.account_update_user_password_security_rule_one_number
        SecurityPasswordRule.ONE_UPPER_CASE -> R.string.account_update_user_password_security_rule_one_uppercase
        SecurityPasswordRule.ONE_LOWER_CASE -> R.string.account_update_user_password_security_rule_one_lowercase
        SecurityPasswordRule.ONE_SPECIAL_CHARACTER -> R.string.account_update_user_password_security_rule_one_special_char
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative and has a null content description, since the row's text carries
        // the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 4.dp),
            tint = color
        )
        Text(
            text = stringResource(builder),
            color = color,
            fontSize = 12.sp,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Builds the spoken description of the new password field from a format string with five
 * placeholders, one per rule.
 */
@Composable
fun getNewPasswordFieldContentDescription(newPasswordState: NewPasswordUiState): String =
    if (newPasswordState.newPassword.isEmpty()) {
        // When nothing has been typed, all five placeholders get empty strings, so no rule is
        // announced as passed or failed.
        stringResource(
            R.string.account_update_user_password_new_hint_accessibility, "", "", "", "", ""
        )
    } else {
        val elementValidated =
            stringResource(R.string.account_update_user_password_security_element_validated_accessibility)
        val elementNotValidated =
            stringResource(R.string.account_update_user_password_security_element_not_validated_accessibility)
        val securityPasswordRules = newPasswordState.securityRulesState
        // The five arguments fill the resource's placeholders in this order: eight characters,
        // upper case, special character, number, lower case. This differs from the grid's enum
        // order, so any reordering must match the string resource. A rule counts as validated when
        // it is present in securityRulesState.
        stringResource(
            R.string.account_update_user_password_new_hint_accessibility,
            if (securityPasswordRules.contains(SecurityPasswordRule.EIGHT_CHARACTERS)) elementValidated else elementNotValidated,
            if (securityPasswordRules.contains(SecurityPasswordRule.ONE_UPPER_CASE)) elementValidated else elementNotValidated,
            if (securityPasswordRules.contains(SecurityPasswordRule.ONE_SPECIAL_CHARACTER)) elementValidated else elementNotValidated,
            if (securityPasswordRules.contains(SecurityPasswordRule.ONE_NUMBER)) elementValidated else elementNotValidated,
            if (securityPasswordRules.contains(SecurityPasswordRule.ONE_LOWER_CASE)) elementValidated else elementNotValidated
        )
    }

/**
 * Preview of a rule row in the ERROR state.
 */
@Preview(showBackground = true)
@Composable
fun SecurityPasswordErrorRuleComponentPreview() {
    oneAppTheme {
        SecurityPasswordRuleComponent(
            rule = SecurityPasswordRule.ONE_SPECIAL_CHARACTER, error = SecurityRuleErrorState.ERROR
        )
    }
}

/**
 * Preview of a rule row in the IDLE state, which shares the close icon with ERROR.
 */
@Preview(showBackground = true)
@Composable
fun SecurityPasswordIdleRuleComponentPreview() {
    oneAppTheme {
        SecurityPasswordRuleComponent(
            rule = SecurityPasswordRule.ONE_LOWER_CASE, error = SecurityRuleErrorState.IDLE
        )
    }
}

/**
 * Preview of a rule row in the VALID state with the check icon.
 */
@Preview(showBackground = true)
@Composable
fun SecurityPasswordValidRuleComponentPreview() {
    oneAppTheme {
        SecurityPasswordRuleComponent(
            rule = SecurityPasswordRule.EIGHT_CHARACTERS, error = SecurityRuleErrorState.VALID
        )
    }
}

/**
 * Preview of the full screen built from default UI state objects, with the button disabled, no
 * loading and the default no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun UpdateUserPasswordScreenPreview() {
    oneAppTheme {
        UpdateUserPasswordScreen(
            isLoading = false,
            isUpdateButtonEnabled = false,
            scaffoldState = rememberScaffoldState(),
            oldPasswordState = OldPasswordUiState(),
            newPasswordState = NewPasswordUiState(),
            confirmationPasswordState = ConfirmationPasswordUiState(),
        )
    }
}
