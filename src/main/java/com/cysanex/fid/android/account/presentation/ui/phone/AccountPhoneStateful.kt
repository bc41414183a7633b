/*
 * Shows an editable phone number with a country calling code, checks it locally as the user types,
 * and sends it to AccountPhoneViewModel for saving or verification. AccountPhoneStateful holds the
 * field values and sheet state and maps view-model events to navigation, a snackbar or a bottom
 * sheet. AccountPhoneScreen is stateless and only draws that state. One modal bottom sheet serves
 * two purposes, picking a country code or warning that the number is already associated, and it is
 * chosen by bottomSheetViewType. The flag must be set before the sheet is shown so the right
 * content appears.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import account.analytics.ExtendedEventTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.presentation.navigation.NoPhoneScreenType
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountScaffold
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.CountryPhoneCodeBottomSheet
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.PhoneAlreadyAssociatedBottomSheet
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.PhoneBottomSheetState
import com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.phone.PhoneUiEvent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.shared.extension.CollectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import kotlinx.coroutines.launch
import com.cysanex.fid.android.R as AppResources
import app.phone.isValidNumber

const val PhoneFieldPadding = 20

/** Update phone screen stateful */
@Composable
fun AccountPhoneStateful(
    viewModel: AccountPhoneViewModel,
    analytics: ExtendedEventTracker,
    screenType: NoPhoneScreenType,
    onNavigateToOtpSms: (phone: String, phoneCode: String) -> Unit,
    onPhoneUpdated: (Phone) -> Unit,
    onBackPress: () -> Unit,
) {
    // The pair holds the phone number first and the country code second. It seeds the saveable
    // fields below only on the first composition or a restore, so later emissions of phoneAndCode
    // do not overwrite what the user typed.
    val initialPhoneInfo by viewModel.phoneAndCode.collectAsState()
    val isFeatureFlagOn by viewModel.editable.collectAsState()

    val isLoading by viewModel.loading.collectAsState()
    // This uses plain remember, so after activity recreation the error flag starts as false again
    // until the next edit or dismiss recomputes it.
    var hasError by remember { mutableStateOf(false) }
    // rememberSaveable keeps the code and number across configuration changes and process restore,
    // unlike hasError and bottomSheetViewType.
    var phoneCodeValue by rememberSaveable {
        mutableStateOf(initialPhoneInfo.second)
    }
    var phoneValue by rememberSaveable {
        mutableStateOf(initialPhoneInfo.first)
    }

    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    // skipHalfExpanded makes show() go straight to expanded. Because confirmValueChange always
    // returns true, swipes and backdrop taps can hide the sheet without any of the dismiss
    // callbacks running.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // Selects the content of the single shared sheet. It is not saveable, so after recreation it
    // falls back to NoBottomSheet.
    var bottomSheetViewType by remember {
        mutableStateOf<PhoneBottomSheetState>(
            PhoneBottomSheetState.NoBottomSheet.INSTANCE
        )
    }

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // analytics.trackFinish (this screen's view) runs on each onStart of the lifecycle owner, not once per composition.
    EventLifecycleObserver(
        lifecycleOwner,
        onStart = {
            analytics.trackFinish()
        }
    )

    // The error branch calls showSnackbar, which suspends until the snackbar is dismissed or times
    // out, so this handler runs in a coroutine.
    CollectWithLifecycle(viewModel.phoneEvents) { event ->
        when (event) {
            is PhoneUiEvent.OnPhoneUpdatedWithError -> scaffoldState.snackbarHostState.showSnackbar(message = context.getString(AppResources.string.general_error_parameters_server_not_responding_01))

            is PhoneUiEvent.OnPhoneUpdatedWithSuccess ->
                onPhoneUpdated(event.phone)

            is PhoneUiEvent.OnPhoneAlreadyExists -> {
                // For an already-associated number, analytics stops and the keyboard is closed so
                // it does not cover the sheet. The sheet type is set before show() so the warning
                // is what animates in.
                analytics.trackStop()
                focusManager.clearFocus()
                bottomSheetViewType = PhoneBottomSheetState.PhoneAlreadyAssociatedSheet.INSTANCE
                coroutineScope.launch {
                    modalSheetState.show()
                }
            }

            is PhoneUiEvent.OnPhoneUpdateRequireOtpValidation ->
                onNavigateToOtpSms(event.phone, event.phoneCode)

        }
    }

    // The save button needs a locally valid number and no request in flight. userHasPhoneNumberSet
    // reads the initial value, not the edited one. For example, an account that starts with ""
    // gets the save label even after the user types a number.
    AccountPhoneScreen(
        screenType = screenType,
        phone = phoneValue,
        phoneCode = phoneCodeValue,
        hasError = hasError,
        isSaving = isLoading,
        isSaveBtnEnable = isValidNumber(phoneValue, phoneCodeValue) && !isLoading,
        isFeatureFlagOn = isFeatureFlagOn,
        userHasPhoneNumberSet = !initialPhoneInfo.first.isBlank(),
        scaffoldState = scaffoldState,
        onBackPress = onBackPress,
        onClearPress = { phoneValue = "" },
        onValueChange = { value ->
            phoneValue = value
            hasError = !isValidNumber(value, phoneCodeValue)
        },
        onCountryPhoneCodeChange = {
            phoneCodeValue = it
        },
        modalSheetState = modalSheetState,
        bottomSheetViewType = bottomSheetViewType,
        onBackdropDismiss = {
            hasError = !isValidNumber(phoneValue, phoneCodeValue)
            coroutineScope.launch {
                // onBackdropDismiss is also the country sheet's close callback, so the error flag
                // is recomputed with the newly chosen code. onCountryPhoneCodeChange itself does
                // not recheck the number.
                modalSheetState.hide()
            }
        },
        onCountryCodeClicked = {
            coroutineScope.launch {
                // Focus is cleared and the sheet type is switched before the suspending show(), so
                // the keyboard is gone and the country list is composed when the sheet opens.
                focusManager.clearFocus()
                bottomSheetViewType = PhoneBottomSheetState.CountryPhoneCodeBottomSheet.INSTANCE
                modalSheetState.show()
            }
        },
        onValidate = { value, force ->
            viewModel.onValidatePhone(value, phoneCodeValue, force)
        },
        onPhoneAlreadyAssociatedDismiss = {
            analytics.trackStart()
            hasError = !isValidNumber(phoneValue, phoneCodeValue)
            coroutineScope.launch {
                // Dismissing the warning restarts analytics, rechecks the number, and only hides
                // the sheet. No request is sent.
                modalSheetState.hide()
            }
        },
        onPhoneAlreadyAssociatedContinue = {
            analytics.trackDismiss()
            coroutineScope.launch {
                // hide() suspends until the sheet has closed, and only then is the same number
                // revalidated with force set to true. The first attempt from the save button
                // always passes force as false, so this is the only path shown that forces it.
                modalSheetState.hide()
                viewModel.onValidatePhone(phoneValue, phoneCodeValue, true)
            }
        }
    )
}

/**
 * Stateless rendering of the phone screen. Every value comes in as a parameter and every user
 * action goes out through a callback. When bottomSheetViewType is NoBottomSheet, the sheet content
 * is empty, so a stray expand would show a blank sheet.
 */
@Composable
private fun AccountPhoneScreen(
    screenType: NoPhoneScreenType,
    phone: String,
    phoneCode: String,
    hasError: Boolean,
    isSaving: Boolean,
    isSaveBtnEnable: Boolean,
    isFeatureFlagOn: Boolean,
    userHasPhoneNumberSet: Boolean,
    scaffoldState: ScaffoldState,
    onBackPress: () -> Unit = {},
    onClearPress: () -> Unit = {},
    onValueChange: (String) -> Unit,
    onCountryPhoneCodeChange: (String) -> Unit,
    modalSheetState: ModalBottomSheetState,
    bottomSheetViewType: PhoneBottomSheetState,
    onBackdropDismiss: () -> Unit,
    onCountryCodeClicked: () -> Unit,
    onValidate: (String, Boolean) -> Unit,
    onPhoneAlreadyAssociatedDismiss: () -> Unit,
    onPhoneAlreadyAssociatedContinue: () -> Unit,
) {
    // Only the top corners of the sheet are rounded, at 16dp, so it sits flush against the bottom
    // edge.
    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomSheetViewType) {
                is PhoneBottomSheetState.CountryPhoneCodeBottomSheet -> CountryPhoneCodeBottomSheet(
                    { onCountryPhoneCodeChange(it) },
                    { onBackdropDismiss() }
                )
                is PhoneBottomSheetState.PhoneAlreadyAssociatedSheet -> PhoneAlreadyAssociatedBottomSheet(
                    phone = phone,
                    phoneCode = phoneCode,
                    onDismiss = { onPhoneAlreadyAssociatedDismiss() },
                    onContinue = { onPhoneAlreadyAssociatedContinue() }
                )
                is PhoneBottomSheetState.NoBottomSheet -> {}
            }
        },
        modifier = Modifier.norlaVoMask(true),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        content = {
            AccountScaffold(
                screenTitleRes = AppResources.string.account_info_my_number,
                scaffoldState = scaffoldState,
                modifier = Modifier.padding(horizontal = 16.dp),
                isEnabled = isSaveBtnEnable,
                isSaving = isSaving,
                screenTextButtonRes = if (userHasPhoneNumberSet)
                    AppResources.string.account_info_phone_check_my_number
                else AppResources.string.account_button_save,
                onBackPress = onBackPress,
                onValidatePress = { onValidate(phone, false) }
            ) {
                // A new AccountPhoneFormContent is built on every recomposition from the current
                // values, and renderForm is called with it as the receiver. It therefore holds no
                // state of its own between frames.
                with(AccountPhoneFormContent(
                    screenType = screenType,
                    phone = phone,
                    hasError = hasError,
                    phoneCode = phoneCode,
                    isFeatureFlagOn = isFeatureFlagOn,
                    onValueChange = onValueChange,
                    onClearPress = onClearPress,
                    onCountryCodeClicked = onCountryCodeClicked
                )) { renderForm() }
            }
        }
    )
}

/**
 * Previews the error state: empty fields, hasError true, and the save button disabled.
 */
@Preview
@Composable
private fun AccountPhoneScreenErrorPreview() {
    oneAppTheme {
        AccountPhoneScreen(
            screenType = NoPhoneScreenType.values()[0],
            phone = "",
            phoneCode = "",
            hasError = true,
            isSaving = false,
            isSaveBtnEnable = false,
            isFeatureFlagOn = false,
            userHasPhoneNumberSet = false,
            scaffoldState = rememberScaffoldState(),
            onBackPress = {},
            onClearPress = {},
            onValueChange = {},
            onCountryPhoneCodeChange = {},
            modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            bottomSheetViewType = PhoneBottomSheetState.NoBottomSheet.INSTANCE,
            onBackdropDismiss = {},
            onCountryCodeClicked = {},
            onValidate = { _, _ -> },
            onPhoneAlreadyAssociatedDismiss = { },
            onPhoneAlreadyAssociatedContinue = { }
        )
    }
}

/**
 * Previews the feature-flag-on state with the save button enabled, even though the fields are
 * empty.
 */
@Preview
@Composable
private fun AccountPhoneScreenFromFieldsPreview() {
    oneAppTheme {
        AccountPhoneScreen(
            screenType = NoPhoneScreenType.values()[0],
            phone = "",
            phoneCode = "",
            hasError = false,
            isSaving = false,
            isSaveBtnEnable = true,
            isFeatureFlagOn = true,
            userHasPhoneNumberSet = false,
            scaffoldState = rememberScaffoldState(),
            onBackPress = {},
            onClearPress = {},
            onValueChange = {},
            onCountryPhoneCodeChange = {},
            modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            bottomSheetViewType = PhoneBottomSheetState.NoBottomSheet.INSTANCE,
            onBackdropDismiss = {},
            onCountryCodeClicked = {},
            onValidate = { _, _ -> },
            onPhoneAlreadyAssociatedDismiss = { },
            onPhoneAlreadyAssociatedContinue = { }
        )
    }
}

/**
 * Previews the default state with the feature flag off, no error and the save button disabled.
 */
@Preview
@Composable
private fun AccountPhoneScreenPreview() {
    oneAppTheme {
        AccountPhoneScreen(
            screenType = NoPhoneScreenType.values()[0],
            phone = "",
            phoneCode = "",
            hasError = false,
            isSaving = false,
            isSaveBtnEnable = false,
            isFeatureFlagOn = false,
            userHasPhoneNumberSet = false,
            scaffoldState = rememberScaffoldState(),
            onBackPress = {},
            onClearPress = {},
            onValueChange = {},
            onCountryPhoneCodeChange = {},
            modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            bottomSheetViewType = PhoneBottomSheetState.NoBottomSheet.INSTANCE,
            onBackdropDismiss = {},
            onCountryCodeClicked = {},
            onValidate = { _, _ -> },
            onPhoneAlreadyAssociatedDismiss = { },
            onPhoneAlreadyAssociatedContinue = { }
        )
    }
}
