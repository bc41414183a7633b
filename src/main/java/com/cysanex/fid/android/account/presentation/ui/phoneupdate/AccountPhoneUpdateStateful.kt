/*
 * Runs the Compose screen for changing the account phone number. A stateful composable keeps the
 * old and new numbers and their country codes in saveable state. It works out whether saving is
 * allowed and turns one-shot view-model events into error flags, navigation, a snackbar or a
 * bottom sheet. A stateless screen composable draws a modal bottom sheet around a scaffold, picks
 * the sheet content from a PhoneCodeSheetState value, and sends every user action back through
 * lambdas. Every path that opens a sheet sets that value before calling show(), so the sheet opens
 * with the right content.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountScaffold
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.CountryPhoneCodeBottomSheet
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.PhoneAlreadyAssociatedBottomSheet
import com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet.AccountPhoneUpdateField
import com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.PhoneUpdateEvent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import kotlinx.coroutines.launch
import com.cysanex.fid.android.account.presentation.ui.account.component.PhoneEditTextComponent
import account.phoneupdate.PhoneCodeSheetState
import app.phone.isValidNumber
import app.phone.maskedDigits
import com.cysanex.fid.android.R as AppResources
import account.analytics.ScreenEventTracker

/**
 * Caps the raw text of either phone field: onValueChange drops any edit whose result is longer
 * than 20 characters, so the field keeps its previous value. A paste that would make 21 characters
 * is ignored, not cut down.
 */
internal const val phoneMaxLength = 20

/**
 * Owns all mutable screen state and hands it to AccountPhoneUpdateScreen with callbacks that write
 * it back. User input flows down as values; view-model results come back through eventFlow.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AccountPhoneUpdateStateful(
    viewModel: AccountPhoneUpdateViewModel,
    analytics: ScreenEventTracker,
    onNavigateToOtpSms: (String, String) -> Unit,
    onPhoneUpdated: (Phone) -> Unit,
    onBackPress: () -> Unit,
) {
    // Passed on as isFeatureFlagOn, which decides whether the current-phone field is drawn at all.
    val isFeatureFlagOn by viewModel.canValidateFlow.collectAsState()
    val isLoading by viewModel.loadingFlow.collectAsState()
    // Error flags use remember, so, unlike the typed values and codes below, they are not restored
    // when saved state is rebuilt.
    var oldPhoneHasError by remember { mutableStateOf(false) }
    var newPhoneHasError by remember { mutableStateOf(false) }
    var oldPhoneCodeValue by rememberSaveable { mutableStateOf("") }
    var newPhoneCodeValue by rememberSaveable { mutableStateOf("") }
    var oldPhoneValue by rememberSaveable { mutableStateOf("") }
    var newPhoneValue by rememberSaveable { mutableStateOf("") }
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // Rejecting HalfExpanded together with skipHalfExpanded leaves the sheet only Hidden or
    // Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    // Chooses what the sheet draws. Hiding the sheet leaves this value unchanged; only the next
    // opening overwrites it.
    var bottomSheetViewType by remember {
        mutableStateOf<PhoneCodeSheetState>(PhoneCodeSheetState.NoBottomSheet)
    }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Hands the lifecycle owner and the screen-view callback to EventLifecycleObserver, which
    // decides when the callback runs.
    EventLifecycleObserver(lifecycleOwner, { analytics.sendScreenView() })
    LaunchedEffectWithLifecycle(viewModel.eventFlow) { event ->
        when (event) {
            is PhoneUpdateEvent.OnPhoneUpdatedWithSuccess -> {
                onPhoneUpdated(event.newPhone)
            }

            is PhoneUpdateEvent.OnOldPhoneNotSameAsCurrent -> {
                // Stays set until the user edits the old phone or continues from the
                // already-associated sheet.
                oldPhoneHasError = true
            }

            is PhoneUpdateEvent.OnNewPhoneAlreadyExists -> {
                // Pairs with trackStart when that sheet is dismissed and trackDismiss when the
                // user continues from it.
                analytics.trackStop()
                newPhoneHasError = true
                focusManager.clearFocus()
                // Set before show() so the sheet expands with the already-associated content, not
                // a stale country picker.
                bottomSheetViewType = PhoneCodeSheetState.PhoneAlreadyAssociatedSheet
                // show() suspends for the animation, so it runs in the composition scope rather
                // than holding up the event handler.
                coroutineScope.launch {
                    modalSheetState.show()
                }
            }

            is PhoneUpdateEvent.OnPhoneUpdatedWithError -> {
                // Called directly, so the handler suspends here while the snackbar is up.
                scaffoldState.snackbarHostState.showSnackbar(message = context.getString(AppResources.string.general_error_parameters_server_not_responding_01))
            }

            is PhoneUpdateEvent.OnPhoneUpdateRequireOtpValidation -> {
                // Arguments go in the order number, then country code, matching the (String,
                // String) navigation callback.
                onNavigateToOtpSms(
                    event.newPhone,
                    event.newPhoneCode,
                )
            }
        }
    }
    // Save needs both numbers valid for their codes, different masked digits and no request in
    // flight. Two valid numbers that give the same maskedDigits keep it disabled. The old-phone
    // checks apply even when the old field is not drawn.
    AccountPhoneUpdateScreen(
        // Data
        phone = oldPhoneValue,
        newPhone = newPhoneValue,
        phoneCode = oldPhoneCodeValue,
        newPhoneCode = newPhoneCodeValue,
        phoneHasError = oldPhoneHasError,
        newPhoneHasError = newPhoneHasError,
        isSaving = isLoading,
        isSaveBtnEnable = isValidNumber(oldPhoneValue, oldPhoneCodeValue) &&
            isValidNumber(newPhoneValue, newPhoneCodeValue) &&
            maskedDigits(oldPhoneValue, oldPhoneCodeValue) != maskedDigits(newPhoneValue, newPhoneCodeValue) &&
            !isLoading,
        isFeatureFlagOn = isFeatureFlagOn,
        // Layout
        scaffoldState = scaffoldState,
        modalSheetState = modalSheetState,
        bottomSheetViewType = bottomSheetViewType,
        // Actions
        onBackPress = onBackPress,
        onClearPhonePress = {
            oldPhoneValue = ""
        },
        onClearNewPhonePress = {
            newPhoneValue = ""
        },
        onPhoneValueChange = { value ->
            oldPhoneValue = value
            oldPhoneHasError = false
        },
        onNewPhoneValueChange = { value ->
            newPhoneValue = value
            newPhoneHasError = false
        },
        onCountryPhoneCodeChange = {
            oldPhoneCodeValue = it
        },
        onCountryNewPhoneCodeChange = {
            newPhoneCodeValue = it
        },
        onBackdropDismiss = {
            coroutineScope.launch {
                // hide() is a suspend call, so it is launched rather than called from the click
                // handler.
                modalSheetState.hide()
            }
        },
        onCountryCodeClicked = { phoneUpdateField ->
            coroutineScope.launch {
                // Clearing focus first hides the keyboard, and the sheet type is set before show()
                // so the picker knows which field it fills.
                focusManager.clearFocus()
                // The field tag is carried in the sheet state and read back when a code is picked,
                // to route it to the old or new code.
                bottomSheetViewType = PhoneCodeSheetState.CountryPhoneCodeBottomSheet(phoneUpdateField)
                modalSheetState.show()
            }
        },
        onValidate = { phone, newPhone, confirmed ->
            viewModel.onValidatePhone(
                phone,
                oldPhoneCodeValue,
                newPhone,
                newPhoneCodeValue,
                confirmed,
            )
        },
        onPhoneAlreadyAssociatedDismiss = {
            analytics.trackStart()
            coroutineScope.launch {
                // Only hides the sheet; the values and the new-phone error flag stay as they are.
                modalSheetState.hide()
            }
        },
        onPhoneAlreadyAssociatedContinue = {
            coroutineScope.launch {
                // Runs in one coroutine, so the re-submit happens only after hide() finishes. Both
                // errors are cleared and the stored values are sent again with confirmed set to
                // true.
                analytics.trackDismiss()
                modalSheetState.hide()
                oldPhoneHasError = false
                newPhoneHasError = false
                viewModel.onValidatePhone(
                    oldPhoneValue,
                    oldPhoneCodeValue,
                    newPhoneValue,
                    newPhoneCodeValue,
                    true,
                )
            }
        },
    )
}

/**
 * Stateless: draws only from its parameters and reports every action through callbacks, so the
 * previews can render it with fixed values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AccountPhoneUpdateScreen(
    // Data
    phone: String,
    newPhone: String,
    phoneCode: String,
    newPhoneCode: String,
    phoneHasError: Boolean,
    newPhoneHasError: Boolean,
    isSaving: Boolean,
    isSaveBtnEnable: Boolean,
    isFeatureFlagOn: Boolean,
    // Layout
    scaffoldState: ScaffoldState,
    modalSheetState: ModalBottomSheetState,
    bottomSheetViewType: PhoneCodeSheetState,
    // Actions
    onBackPress: () -> Unit,
    onClearPhonePress: () -> Unit,
    onClearNewPhonePress: () -> Unit,
    onPhoneValueChange: (String) -> Unit,
    onNewPhoneValueChange: (String) -> Unit,
    onCountryPhoneCodeChange: (String) -> Unit,
    onCountryNewPhoneCodeChange: (String) -> Unit,
    onBackdropDismiss: () -> Unit,
    onCountryCodeClicked: (AccountPhoneUpdateField) -> Unit,
    onValidate: (String, String, Boolean) -> Unit,
    onPhoneAlreadyAssociatedDismiss: () -> Unit,
    onPhoneAlreadyAssociatedContinue: () -> Unit,
) {
    // The scaffold sits inside the sheet layout, so the sheet covers the whole screen, scaffold
    // included.
    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomSheetViewType) {
                is PhoneCodeSheetState.CountryPhoneCodeBottomSheet -> CountryPhoneCodeBottomSheet(
                    onCountryPhoneCodeChange = { code ->
                        // The selected code goes to the field that opened the sheet
                        if (bottomSheetViewType.phoneUpdateField == AccountPhoneUpdateField.PHONE) {
                            // Reading phoneUpdateField relies on the smart cast from the enclosing
                            // is-check, which holds because bottomSheetViewType is a stable
                            // parameter.
                            onCountryPhoneCodeChange(code)
                        } else {
                            onCountryNewPhoneCodeChange(code)
                        }
                    },
                    onBackdropDismiss = { onBackdropDismiss() }
                )

                // Shows whatever is currently in the new-phone field and its code.
                PhoneCodeSheetState.PhoneAlreadyAssociatedSheet -> PhoneAlreadyAssociatedBottomSheet(
                    phone = newPhone,
                    phoneCode = newPhoneCode,
                    onDismiss = { onPhoneAlreadyAssociatedDismiss() },
                    onContinue = { onPhoneAlreadyAssociatedContinue() },
                )

                PhoneCodeSheetState.NoBottomSheet -> // No bottom sheet to show
                    Unit
            }
        },
        modifier = Modifier.norlaVoMask(true),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
    ) {
        // The scaffold's validate action always submits with confirmed set to false. Only
        // continuing from the already-associated sheet sends true.
        AccountScaffold(
            screenTitleRes = AppResources.string.account_update_user_phone_title,
            scaffoldState = scaffoldState,
            modifier = Modifier.padding(horizontal = 16.dp),
            isEnabled = isSaveBtnEnable,
            onValidatePress = {
                onValidate(phone, newPhone, false)
            },
            isSaving = isSaving,
            onBackPress = onBackPress,
        ) {
            Text(text = stringResource(AppResources.string.account_update_user_phone_receive_code))
            // When the flag is off, the old-phone field is not drawn at all, but the spacer and
            // the new-phone field below it still are.
            if (isFeatureFlagOn) {
                PhoneEditTextComponent(
                    titleRes = AppResources.string.account_update_current_phone,
                    contentDescriptionCloseRes = AppResources.string.account_phone_delete_description,
                    text = phone,
                    phoneCode = phoneCode,
                    isFeatureFlagOn = isFeatureFlagOn,
                    onClearPress = onClearPhonePress,
                    onValueChange = { if (it.length <= phoneMaxLength) onPhoneValueChange(it) },
                    hasError = phoneHasError,
                    onCountryCodeClick = {
                        onCountryCodeClicked(
                            AccountPhoneUpdateField.PHONE,
                        )
                    },
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The new-phone field is drawn whatever the flag, and clearing it leaves its country
            // code unchanged.
            PhoneEditTextComponent(
                titleRes = AppResources.string.account_update_new_phone,
                contentDescriptionCloseRes = AppResources.string.account_phone_delete_description,
                text = newPhone,
                phoneCode = newPhoneCode,
                isFeatureFlagOn = isFeatureFlagOn,
                onClearPress = onClearNewPhonePress,
                onValueChange = { if (it.length <= phoneMaxLength) onNewPhoneValueChange(it) },
                hasError = newPhoneHasError,
                onCountryCodeClick = {
                    onCountryCodeClicked(
                        AccountPhoneUpdateField.NEW_PHONE,
                    )
                },
            )
        }
    }
}

/**
 * Renders the idle state: empty fields, save disabled, no sheet content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun AccountPhoneUpdateScreenPreview() {
    oneAppTheme {
        AccountPhoneUpdateScreen(
            phone = "",
            newPhone = "",
            phoneCode = "",
            newPhoneCode = "",
            phoneHasError = false,
            newPhoneHasError = false,
            isSaving = false,
            isSaveBtnEnable = false,
            isFeatureFlagOn = false,
            scaffoldState = rememberScaffoldState(),
            modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            bottomSheetViewType = PhoneCodeSheetState.NoBottomSheet,
            onBackPress = {},
            onClearPhonePress = {},
            onClearNewPhonePress = {},
            onPhoneValueChange = {},
            onNewPhoneValueChange = {},
            onCountryPhoneCodeChange = {},
            onCountryNewPhoneCodeChange = {},
            onBackdropDismiss = {},
            onCountryCodeClicked = {},
            onValidate = { _, _, _ -> },
            onPhoneAlreadyAssociatedDismiss = { },
            onPhoneAlreadyAssociatedContinue = {},
        )
    }
}

/**
 * Despite the name, both error flags are false. The sheet type is the country picker, but the
 * sheet state is Hidden, so the picker is not expanded. The preview shows the scaffold with saving
 * on and save enabled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun AccountPhoneUpdateScreenErrorPreview() {
    oneAppTheme {
        AccountPhoneUpdateScreen(
            phone = "",
            newPhone = "",
            phoneCode = "",
            newPhoneCode = "",
            phoneHasError = false,
            newPhoneHasError = false,
            isSaving = true,
            isSaveBtnEnable = true,
            isFeatureFlagOn = false,
            scaffoldState = rememberScaffoldState(),
            modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            bottomSheetViewType = PhoneCodeSheetState.CountryPhoneCodeBottomSheet(AccountPhoneUpdateField.PHONE),
            onBackPress = {},
            onClearPhonePress = {},
            onClearNewPhonePress = {},
            onPhoneValueChange = {},
            onNewPhoneValueChange = {},
            onCountryPhoneCodeChange = {},
            onCountryNewPhoneCodeChange = {},
            onBackdropDismiss = {},
            onCountryCodeClicked = {},
            onValidate = { _, _, _ -> },
            onPhoneAlreadyAssociatedDismiss = { },
            onPhoneAlreadyAssociatedContinue = {},
        )
    }
}
