/*
 * Lets the user edit their first name, last name and civility and then save the profile.
 * AccountProfileStateful reads the starting values from the view model's state flows and copies
 * them into local saveable edit state. On each input it limits and checks the names, and it
 * enables saving only when the edits differ from the starting values. On save it sends a
 * UserProfile to viewModel.onValidateProfile. The view model's events come back to show a snackbar
 * or to call a navigation callback. AccountProfileScreen only draws what it is given and reports
 * input through lambdas, so the previews can drive it with fixed values.
 */
package com.cysanex.fid.android.account.presentation.ui.profile

import account.analytics.ScreenOpenTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountEditTextComponent
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountScaffold
import com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.profile.ProfileUpdateEvent
import com.cysanex.fid.android.design.components.compose.SegmentedControlItem
import com.cysanex.fid.android.design.components.compose.SegmentedControlTwoOptions
import com.cysanex.fid.android.design.components.compose.SelectedItemPosition
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import resources.R

@Composable
internal fun AccountProfileStateful(
    viewModel: AccountProfileViewModel,
    analytics: ScreenOpenTracker,
    onNavigateToOtpSms: () -> Unit,
    onNavigateToPhoneNumber: () -> Unit,
    onProfileUpdated: () -> Unit,
    onBackPress: () -> Unit
) {
    //States
    val isSaving by viewModel.isLoadingState.collectAsState()

    // These collected values are the baseline for the change check in isSaveBtnEnable, and they
    // also seed the edit fields below.
    val initialFirstName by viewModel.firstNameState.collectAsState()
    val initialLastName by viewModel.lastNameState.collectAsState()
    val initialCivility by viewModel.civilityTitleState.collectAsState()

    //State editFields
    val firstNameState = rememberSaveable { mutableStateOf(initialFirstName) }
    // rememberSaveable without keys runs its initializer only on first composition and restores
    // the value after recreation. So a later emission from the view model flows does not overwrite
    // what the user typed; it only moves the baseline.
    val lastNameState = rememberSaveable { mutableStateOf(initialLastName) }
    val civilityState = rememberSaveable {
        mutableStateOf(initialCivility)
    }
    //State validation edit fields
    val firstNameError = remember { mutableStateOf(false) }
    // The error flags use plain remember, so after recreation they return to false while the
    // restored text stays. The clear lambdas set the text to empty without touching these flags.
    val lastNameError = remember { mutableStateOf(false) }
    // The scaffold state is hoisted here because the event handler below needs its
    // snackbarHostState, and the scaffold needs the same instance to display the snackbar.
    val scaffoldState = rememberScaffoldState()
    // The context is captured because the event lambda is not composable and cannot call
    // stringResource, so it resolves the string through getString.
    val context = LocalContext.current

    // Analytics: Events screen open
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = {
            analytics.sendScreenView()
        }
    )
    // View model events
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is ProfileUpdateEvent.OnProfileUpdatedWithError -> {
                // showSnackbar suspends until the snackbar is dismissed or acted on, so this
                // branch finishes only after that.
                scaffoldState.snackbarHostState.showSnackbar(message = context.getString(R.string.general_error_parameters_server_not_responding_01))
            }

            is ProfileUpdateEvent.OnProfileUpdatedWithSuccess -> {
                // Success, OTP and phone-number outcomes only call back to the host, and no
                // profile data is passed along.
                onProfileUpdated()
            }

            is ProfileUpdateEvent.OnProfileUpdateRequireOtpValidation -> {
                onNavigateToOtpSms()
            }

            is ProfileUpdateEvent.OnProfileUpdateRequirePhoneNumber -> {
                onNavigateToPhoneNumber()
            }
        }
    }

    // Saving is enabled when both names have at least MinNameLength characters, at least one of
    // the three values differs from its initial value, and no save is running. Example: the
    // initial values are Camille/Durand/MRS. Tapping the first segment (MR) enables save. Then
    // shortening the last name to "D" disables it, because its length is 1. Restoring MRS with
    // valid names disables it again, because nothing differs.
    AccountProfileScreen(
        firstName = firstNameState.value,
        lastName = lastNameState.value,
        civility = civilityState.value,
        firstNameError = firstNameError.value,
        lastNameError = lastNameError.value,
        isSaving = isSaving,
        isSaveBtnEnable = firstNameState.value.hasMinimumLength() && lastNameState.value.hasMinimumLength() && (
                firstNameState.value != initialFirstName || lastNameState.value != initialLastName || civilityState.value != initialCivility
                ) && !isSaving,
        scaffoldState = scaffoldState,
        onBackPress = onBackPress,
        onFirstNameClearPress = { firstNameState.value = "" },
        onLastNameClearPress = { lastNameState.value = "" },
        onFirstNameValueChange = {
            firstNameState.value = it.take(MaxFirstNameLength)
            if (it.length <= MaxFirstNameLength) {
                // The value is first cut to the limit. Only when the raw input fits is it stored
                // again, and only then is the error recomputed. A 52-character paste therefore
                // stores the first 50 characters and keeps the previous error flag.
                firstNameState.value = it
                // The error is true for any text shorter than MinNameLength, including an empty
                // string typed down to nothing.
                firstNameError.value = it.isValidName().not()
            }
        },
        onLastNameValueChange = {
            lastNameState.value = it.take(MaxLastNameLength)
            if (it.length <= MaxLastNameLength) {
                // This mirrors the first-name handler, using MaxLastNameLength.
                lastNameState.value = it
                lastNameError.value = it.isValidName().not()
            }
        },
        onCivilityFirstSegmentPress = { civility ->
            civilityState.value = civility
        },
        onCivilitySecondSegmentPress = { civility ->
            civilityState.value = civility
        },
        onValidate = {
            analytics.trackOpen()
            viewModel.onValidateProfile(
                UserProfile(firstName = firstNameState.value, lastName = lastNameState.value, civility = civilityState.value)
            )
        }
    )
}

/**
 * All values are hoisted into parameters. The defaulted callbacks let the previews omit the back,
 * clear and validate handlers.
 */
@Composable
private fun AccountProfileScreen(
    firstName: String,
    lastName: String,
    civility: CivilityTitle,
    firstNameError: Boolean,
    lastNameError: Boolean,
    isSaving: Boolean,
    isSaveBtnEnable: Boolean,
    scaffoldState: ScaffoldState,
    onBackPress: () -> Unit = {},
    onFirstNameClearPress: () -> Unit = {},
    onFirstNameValueChange: (String) -> Unit,
    onLastNameClearPress: () -> Unit = {},
    onLastNameValueChange: (String) -> Unit,
    onCivilityFirstSegmentPress: (CivilityTitle) -> Unit,
    onCivilitySecondSegmentPress: (CivilityTitle) -> Unit,
    onValidate: () -> Unit = {}
) {
    // isSaveBtnEnable is passed on as the scaffold's isEnabled, and onValidate as its press
    // handler. Inside, the first segment always reports MR and the second MRS, and the highlighted
    // segment comes from civility through toSegmentPosition.
    AccountScaffold(
        screenTitleRes = R.string.account_info_my_profile,
        scaffoldState = scaffoldState,
        modifier = Modifier.padding(horizontal = 16.dp),
        isEnabled = isSaveBtnEnable,
        isSaving = isSaving,
        onValidatePress = onValidate,
        onBackPress = onBackPress,
    ) {
        // Civility
        SegmentedControlTwoOptions(
            modifier = Modifier.norlaVoMask(true),
            firstSegmentedControlItem = SegmentedControlItem(
                text = stringResource(id = R.string.account_info_men),
                onClick = { onCivilityFirstSegmentPress(CivilityTitle.MR) }
            ),
            secondSegmentedControlItem = SegmentedControlItem(
                text = stringResource(id = R.string.account_info_women),
                onClick = { onCivilitySecondSegmentPress(CivilityTitle.MRS) }
            ),
            selectedItemPosition = civility.toSegmentPosition(),
            paddingValues = PaddingValues(top = 24.dp)
        )
        // First Name
        AccountEditTextComponent(
            text = firstName,
            titleRes = R.string.account_user_info_mandatory_field_first_name,
            contentDescriptionCloseRes = R.string.account_firstname_delete_description,
            textErrorRes = R.string.account_info_error_minimum_char_length_message,
            hasError = firstNameError,
            onClearPress = onFirstNameClearPress,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default
            ),
            onValueChange = { onFirstNameValueChange(it) }
        )
        // Last Name
        AccountEditTextComponent(
            text = lastName,
            titleRes = R.string.account_user_info_mandatory_field_last_name,
            contentDescriptionCloseRes = R.string.account_lastname_delete_description,
            textErrorRes = R.string.account_info_error_minimum_char_length_message,
            hasError = lastNameError,
            onClearPress = onLastNameClearPress,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default
            ),
            onValueChange = { onLastNameValueChange(it) }
        )
    }
}

/**
 * The minimum is shared by the validity check and the save enablement. The maximums are counted in
 * String.length, which means UTF-16 units.
 */
private const val MinNameLength = 2
private const val MaxFirstNameLength = 50
private const val MaxLastNameLength = 50

/**
 * This preview shows valid names with save enabled.
 */
@Preview
@Composable
private fun AccountProfileScreenPreview() {
    oneAppTheme {
        AccountProfileScreen(
            firstName = "Camille",
            lastName = "Durand",
            civility = CivilityTitle.MRS,
            firstNameError = false,
            lastNameError = false,
            isSaving = false,
            isSaveBtnEnable = true,
            scaffoldState = rememberScaffoldState(),
            onFirstNameValueChange = {},
            onLastNameValueChange = {},
            onCivilityFirstSegmentPress = {},
            onCivilitySecondSegmentPress = {}
        )
    }
}

/**
 * This preview shows both error messages together with save enabled. The stateful path does not
 * produce that pairing, because an error means a name shorter than the minimum, which disables
 * save.
 */
@Preview
@Composable
private fun AccountProfileScreenErrorPreview() {
    oneAppTheme {
        AccountProfileScreen(
            firstName = "Camille",
            lastName = "Durand",
            civility = CivilityTitle.MR,
            firstNameError = true,
            lastNameError = true,
            isSaving = false,
            isSaveBtnEnable = true,
            scaffoldState = rememberScaffoldState(),
            onFirstNameValueChange = {},
            onLastNameValueChange = {},
            onCivilityFirstSegmentPress = {},
            onCivilitySecondSegmentPress = {}
        )
    }
}

/**
 * The when has no else branch, so it compiles only while MR and MRS cover every CivilityTitle
 * value. A new value needs its own segment mapping here.
 */
private fun CivilityTitle.toSegmentPosition() = when (this) {
    CivilityTitle.MR -> SelectedItemPosition.FIRST
    CivilityTitle.MRS -> SelectedItemPosition.SECOND
}

/**
 * Validity checks length only, with no character rules: "A" is invalid, while "1a" is accepted.
 */
private fun String.isValidName() = hasMinimumLength()

/**
 * This is shared by the per-keystroke error flag and the save-button condition, so both use the
 * same threshold.
 */
private fun String.hasMinimumLength() = length >= MinNameLength
