/*
 * Builds the first step of a loyalty-card sign-up form in Jetpack Compose: birth date, phone, a
 * postal address and two marketing opt-ins, ending in a validate button.
 * InitLoyaltyCardInfoStepOneScreen holds every field's text and its InputFieldState. It passes
 * these down to UserInformationField, UserAddressField and UserConsent, and those report edits
 * back through callbacks or the LoyaltyAddressInformationActions actioner. Fields are validated on
 * each keystroke (phone) or when focus leaves them (the others). The validate button enables only
 * once all five tracked states are Valid. On click, the current strings go to onValidateUserInput,
 * with each opt-in encoded as "1" or "0".
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.ui.account.component.PhoneEditTextComponent
import com.cysanex.fid.android.design.components.compose.datePickerDialogComponent
import com.cysanex.fid.android.design.components.compose.DsButton as dsButton
import com.cysanex.fid.android.design.theme.appFontFamily as AppFontFamily
import com.cysanex.fid.android.design.theme.AppThemeColors
import com.cysanex.fid.android.design.theme.material3.bodyMedium as BodyTextStyle
import com.cysanex.fid.android.design.theme.m3.caption as CaptionTextStyle
import com.cysanex.fid.android.design.theme.material3.labelMedium as LabelTextStyle
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CountryCode
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel
import com.cysanex.fid.android.shared.util.CountryPhoneCode
import com.cysanex.fid.android.shared.extension.isValidDate
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.cysanex.fid.android.domain.models.account.toCountryCode
import com.cysanex.fid.android.shared.util.isPhoneValid as isValidPhoneNumber

/**
 * Annotation tag searched by the info ClickableText in UserConsent; it must match the tag pushed
 * into infoText, or taps find no annotation.
 */
const val INFO_CLICK_TAG = "CarrefourClickTag"
/**
 * Annotation tag for the general-conditions text, used both when pushing the annotation and when
 * looking it up on tap.
 */
const val CGU_CLICK_TAG = "CguClickTag"

/**
 * Turns an InputFieldState into a plain String so rememberSaveable can store it across recreation.
 * Valid, Invalid and Required round-trip by name. Any other state is saved as "Empty", and any
 * unrecognised string restores to InputFieldState.Empty, so a field whose state cannot be read
 * back starts over as untouched.
 */
val InputFieldStateSaver: Saver<InputFieldState, String> = Saver(
    save = { state ->
        when (state) {
            InputFieldState.Valid -> "Valid"
            InputFieldState.Invalid -> "Invalid"
            InputFieldState.Required -> "Required"
            else -> "Empty"
        }
    },
    restore = { value ->
        when (value) {
            "Valid" -> InputFieldState.Valid
            "Invalid" -> InputFieldState.Invalid
            "Required" -> InputFieldState.Required
            else -> InputFieldState.Empty
        }
    }
)

/**
 * Owns all form state and hands it down as values plus callbacks, so the child composables hold no
 * field data of their own. Only the caller-provided lambdas leave the screen: screen-view events,
 * address lookups, link taps and the final submission.
 */
@Composable
fun InitLoyaltyCardInfoStepOneScreen(
    stepOnePhoneState: String,
    stepOneBillingAddressState: Address?,
    stepOneSuggestedAddressListState: List<DQEAddressModel>?,
    stepOneValidateButtonLoadingState: Boolean,
    loyaltyMembershipConsentModel: LoyaltyMembershipConsentModel?,
    isFromActiveFid: Boolean,
    onSendScreenViewActivateLoyaltyCard: () -> Unit,
    onSendScreenViewCreateInformationForm: () -> Unit,
    onGetAddressSuggestions: (String) -> Unit,
    onValidateUserInput: (
        emailOptin: String,
        smsOptin: String,
        phone: String,
        birthDate: String,
        address: String,
        city: String,
        country: String,
        postCode: String
    ) -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // Shared by the background tap handler and the billing-address action; clearing focus makes
    // the focused field run its blur validation.
    val focusManager = LocalFocusManager.current
    // Get the scroll state
    val scrollState = rememberScrollState()
    // Keyed on the consent model, so a new model instance re-seeds the text from its birthdate,
    // and a null model or birthdate gives an empty field. Plain remember does not survive activity
    // recreation, so after recreation the text is taken from the model again.
    var birthDateText by remember(loyaltyMembershipConsentModel) {
        mutableStateOf(loyaltyMembershipConsentModel?.birthdate ?: "")
    }
    // Seeded from stepOnePhoneState only on first composition. With no key, later changes to that
    // parameter do not replace what the user typed.
    var phoneText by rememberSaveable { mutableStateOf(stepOnePhoneState) }
    // Starts in the collapsed single-line search mode. Only the billing-address and expand actions
    // set it to true, and nothing in this screen sets it back.
    var isAddressInputExpanded by rememberSaveable { mutableStateOf(false) }
    // Text of the collapsed search line. It is kept apart from addressText, which only changes
    // when a suggestion is chosen or the expanded field is edited.
    var addressCollapsedText by rememberSaveable { mutableStateOf("") }
    // Address line, postcode and city each follow the same keyed pattern as the birth date, each
    // taken from the model's address and defaulting to empty.
    var addressText by remember(loyaltyMembershipConsentModel) {
        mutableStateOf(loyaltyMembershipConsentModel?.address?.address1 ?: "")
    }
    var postCodeText by remember(loyaltyMembershipConsentModel) {
        mutableStateOf(loyaltyMembershipConsentModel?.address?.postcode ?: "")
    }
    var cityText by remember(loyaltyMembershipConsentModel) {
        mutableStateOf(loyaltyMembershipConsentModel?.address?.city ?: "")
    }
    // Falls back to CountryCode.FR whenever the model, its address, or the country conversion
    // gives null.
    var countryCode by remember(loyaltyMembershipConsentModel) {
        mutableStateOf(
            loyaltyMembershipConsentModel?.address?.country?.toCountryCode() ?: CountryCode.FR
        )
    }
    // Both opt-ins start unchecked and are saved across recreation; they never affect whether the
    // validate button is enabled.
    var smsOptinSwitch by rememberSaveable { mutableStateOf(false) }
    var emailOptinSwitch by rememberSaveable { mutableStateOf(false) }
    // Each tracked field starts as Empty, meaning not yet touched, so no error is shown until the
    // user leaves a field blank.
    var birthDateState by rememberSaveable(stateSaver = InputFieldStateSaver) {
        mutableStateOf<InputFieldState>(InputFieldState.Empty)
    }
    var phoneState by rememberSaveable(stateSaver = InputFieldStateSaver) {
        mutableStateOf<InputFieldState>(InputFieldState.Empty)
    }
    var addressState by rememberSaveable(stateSaver = InputFieldStateSaver) {
        mutableStateOf<InputFieldState>(InputFieldState.Empty)
    }
    var postCodeState by rememberSaveable(stateSaver = InputFieldStateSaver) {
        mutableStateOf<InputFieldState>(InputFieldState.Empty)
    }
    var cityState by rememberSaveable(stateSaver = InputFieldStateSaver) {
        mutableStateOf<InputFieldState>(InputFieldState.Empty)
    }
    // Recomputed whenever any of the five state delegates it reads changes. It has no remember key
    // because derivedStateOf tracks those reads itself. One Invalid, Required or Empty field keeps
    // the button disabled.
    val isValidateBtnEnableState by remember {
        derivedStateOf {
            birthDateState == InputFieldState.Valid &&
                phoneState == InputFieldState.Valid &&
                addressState == InputFieldState.Valid &&
                postCodeState == InputFieldState.Valid &&
                cityState == InputFieldState.Valid
        }
    }

    // On the lifecycle's create event, isFromActiveFid picks which of the two screen-view
    // callbacks to fire; exactly one is called.
    EventLifecycleObserver(lifecycleOwner = LocalLifecycleOwner.current, onCreate = {
        if (isFromActiveFid) {
            onSendScreenViewActivateLoyaltyCard()
        } else {
            onSendScreenViewCreateInformationForm()
        }
    })
    // Scrollable white container holding the three sections in order: personal info, address, then
    // consent and submit.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
            // Make Column clickable to handle touches outside
            .pointerInput(Unit) {
                // Tapping empty background removes focus, which triggers the onFocusChanged
                // validation of whichever field was being edited.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // Birth date and phone are hoisted here. The child only reports new text and new states
        // through these lambdas.
        UserInformationField(
            birthDate = birthDateText,
            birthDateState = birthDateState,
            phone = phoneText,
            phoneState = phoneState,
            onBirthDateValueChanged = {
                birthDateText = it
            },
            onBirthDateStateChanged = {
                birthDateState = it
            },
            onPhoneValueChange = {
                if (it.length <= 20) {
                    // Reached only when the new value has at most 20 characters. Longer input is
                    // ignored and the previous text stays displayed.
                    phoneText = it
                }
            },
            onPhoneStateChanged = {
                phoneState = it
            },
            onPhoneClearPress = {
                phoneText = ""
            }
        )

        // Every address edit comes back as a LoyaltyAddressInformationActions value and is applied
        // in the when below. Suggestion lookups go straight to onGetAddressSuggestions.
        UserAddressField(
            isAddressInputExpanded = isAddressInputExpanded,
            userBillingAddressState = stepOneBillingAddressState,
            addressCollapsedText = addressCollapsedText,
            address = addressText,
            addressState = addressState,
            postCode = postCodeText,
            postCodeState = postCodeState,
            city = cityText,
            cityState = cityState,
            country = countryCode,
            suggestedAddressList = stepOneSuggestedAddressListState,
            fetchSuggestedAddress = {
                onGetAddressSuggestions(it)
            },
            actioner = { action ->
                when (action) {
                    is LoyaltyAddressInformationActions.OnUseBillingAddress -> {
                        // The button sending this action is only drawn when a billing address
                        // exists, so the copy into the four address fields normally runs.
                        stepOneBillingAddressState?.let { billingAddress ->
                            addressText = billingAddress.address1
                            postCodeText = billingAddress.postcode
                            cityText = billingAddress.city
                            countryCode = billingAddress.country.toCountryCode()
                        }
                        // These fields are filled from code and never see a blur that would
                        // validate them, so they are marked Valid directly.
                        addressState = InputFieldState.Valid
                        postCodeState = InputFieldState.Valid
                        cityState = InputFieldState.Valid
                        // Focus is cleared before expanding, so no field keeps the keyboard while
                        // the layout switches to the detailed inputs.
                        focusManager.clearFocus()
                        // Expanding shows the separate address, postcode and city fields holding
                        // the copied values.
                        isAddressInputExpanded = true
                    }

                    is LoyaltyAddressInformationActions.OnAddressCollapsedValueChanged -> {
                        // Only the search-line text changes here; addressText, postcode and city
                        // stay as they were until a suggestion is picked.
                        addressCollapsedText = action.address
                    }

                    is LoyaltyAddressInformationActions.OnAddressValueChanged -> {
                        addressText = action.address
                    }

                    is LoyaltyAddressInformationActions.OnAddressStateChanged -> {
                        addressState = action.addressState
                    }

                    is LoyaltyAddressInformationActions.OnPostCodeValueChanged -> {
                        // Keeps the postcode to at most five characters. For example, "12345" is
                        // accepted, while a sixth typed digit is dropped and "12345" stays.
                        if (action.postCode.length <= 5) {
                            postCodeText = action.postCode
                        }
                    }

                    is LoyaltyAddressInformationActions.OnPostCodeStateChanged -> {
                        postCodeState = action.postCodeState
                    }

                    is LoyaltyAddressInformationActions.OnCityValueChanged -> {
                        cityText = action.city
                    }

                    is LoyaltyAddressInformationActions.OnCityStateChanged -> {
                        cityState = action.cityState
                    }

                    is LoyaltyAddressInformationActions.OnCountryValueChanged -> {
                        countryCode = action.countryCode
                    }

                    is LoyaltyAddressInformationActions.OnSuggestedAddressItemClicked -> {
                        // A picked suggestion fills the three detailed fields at once.
                        addressText = action.addressSuggested.address
                        postCodeText = action.addressSuggested.postalCode
                        cityText = action.addressSuggested.city
                        // Reads back the values just written, so the search line shows them joined
                        // as "address, postcode city". For example, address "A", postcode "12345"
                        // and city "C" give "A, 12345 C".
                        addressCollapsedText = "$addressText, $postCodeText $cityText"
                        (stepOneSuggestedAddressListState as ArrayList<DQEAddressModel>).clear()
                        // All three are marked Valid because they were filled from a suggestion
                        // and not typed.
                        addressState = InputFieldState.Valid
                        postCodeState = InputFieldState.Valid
                        cityState = InputFieldState.Valid
                    }

                    is LoyaltyAddressInformationActions.OnUpdateIsAddressInputExpanded -> {
                        // Switches to the detailed fields without changing any text; whatever
                        // addressText already holds is shown there.
                        isAddressInputExpanded = true
                    }

                    else -> {}
                }
            }
        )

        // Opt-in toggles are hoisted here too. The validate callback reads the latest text from
        // this scope's state when it is clicked.
        UserConsent(
            smsOptinSwitch = smsOptinSwitch,
            emailOptinSwitch = emailOptinSwitch,
            onSmsOptinSwitchChecked = {
                smsOptinSwitch = it
            },
            onEmailOptinSwitchChecked = {
                emailOptinSwitch = it
            },
            onValidateBtnClicked = {
                onValidateUserInput(
                    if (emailOptinSwitch) "1" else "0",
                    if (smsOptinSwitch) "1" else "0",
                    phoneText,
                    birthDateText,
                    addressText,
                    cityText,
                    countryCode.name,
                    postCodeText
                )
            },
            isValidateBtnEnable = isValidateBtnEnableState,
            isLoading = stepOneValidateButtonLoadingState,
            onLinkClicked = {
                onLinkClicked(it)
            }
        )
    }
}

/**
 * Draws the birth-date and phone inputs and the date picker. Each field's state is recomputed from
 * its text and focus and reported upward; nothing is stored here except whether the picker is
 * open.
 */
@Composable
private fun UserInformationField(
    birthDate: String,
    birthDateState: InputFieldState,
    phone: String,
    phoneState: InputFieldState,
    onBirthDateValueChanged: (String) -> Unit,
    onBirthDateStateChanged: (InputFieldState) -> Unit,
    onPhoneValueChange: (String) -> Unit,
    onPhoneStateChanged: (InputFieldState) -> Unit,
    onPhoneClearPress: () -> Unit
) {
    // The birth-date field is read-only and ignores typing, so a press on it is the only way to
    // open the picker. The press is observed through this interaction source.
    val interactionSource = remember { MutableInteractionSource() }
    // Local and not saved, so the picker closes if the composable leaves composition.
    var showDatePicker by remember { mutableStateOf(false) }
    val isPressed = interactionSource.collectIsPressedAsState()
    // The dialling code is fixed to the French one for both validation and display; the
    // country-code click handler passed below does nothing.
    val phoneCode = CountryPhoneCode.FR.countryPhoneCode
    // While a press is in progress, composition sets the flag that shows the dialog below.
    if (isPressed.value) {
        showDatePicker = true
    }

    Text(
        text = stringResource(2132019004),
        modifier = Modifier.padding(top = 16.dp),
        color = AppThemeColors.textSecondary,
        style = LabelTextStyle
    )
    // Invalid and Required are told apart so each can show its own message below, while both
    // outline the field in error.
    val isBirthDateInvalid = birthDateState is InputFieldState.Invalid
    OutlinedTextField(
        value = birthDate,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // On blur with text present, the date is checked with isValidDate and the result
                // is reported as Valid or Invalid.
                if (!it.isFocused && birthDate.isNotEmpty()) {
                    if (birthDate.isValidDate()) {
                        onBirthDateStateChanged(InputFieldState.Valid)
                    } else {
                        onBirthDateStateChanged(InputFieldState.Invalid)
                    }
                } else if (!it.isFocused && birthDateState is InputFieldState.Empty) {
                    onBirthDateStateChanged(InputFieldState.Required)
                } else if (it.isFocused && birthDate.isEmpty()) {
                    onBirthDateStateChanged(InputFieldState.Empty)
                }
            }
            .norlaVoMask(true),
        readOnly = true,
        trailingIcon = {
            Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
        },
        isError = isBirthDateInvalid || birthDateState is InputFieldState.Required,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(4.dp)
    )
    // Only one message shows at a time, and Invalid takes precedence over Required.
    if (isBirthDateInvalid) {
        ErrorText(stringResource(2132019005))
    } else if (birthDateState is InputFieldState.Required) {
        ErrorText(stringResource(2132019006))
    }

    // The phone field comes from the account module. Its positional arguments are passed as-is,
    // and the error flag is true when phoneState is Invalid or Required.
    PhoneEditTextComponent(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        phone,
        2132019116,
        2132017343,
        2132017442,
        2132017342,
        phoneState is InputFieldState.Invalid || phoneState is InputFieldState.Required,
        phoneCode,
        false,
        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        onValueChange = {
            onPhoneValueChange(it)
            if (it.isNotEmpty()) {
                // The check is made against the fixed dialling code from above.
                if (isValidPhoneNumber(it, phoneCode)) {
                    onPhoneStateChanged(InputFieldState.Valid)
                } else {
                    onPhoneStateChanged(InputFieldState.Invalid)
                }
            } else {
                // Clearing the text while typing gives Empty, not Required; Required only appears
                // after the field loses focus.
                onPhoneStateChanged(InputFieldState.Empty)
            }
        },
        onClearPress = {
            onPhoneStateChanged(InputFieldState.Empty)
            onPhoneClearPress()
        },
        onCountryCodeClick = {},
        onFocusChanged = {
            if (!it.isFocused && phone.isNotEmpty()) {
                if (isValidPhoneNumber(phone, phoneCode)) {
                    onPhoneStateChanged(InputFieldState.Valid)
                } else {
                    onPhoneStateChanged(InputFieldState.Invalid)
                }
            } else if (it.isFocused && phone.isEmpty()) {
                onPhoneStateChanged(InputFieldState.Empty)
            } else if (!it.isFocused && phoneState is InputFieldState.Empty) {
                onPhoneStateChanged(InputFieldState.Required)
            }
        }
    )

    // The first lambda receives the chosen date, or null if none was picked; the second closes the
    // dialog.
    if (showDatePicker) {
        datePickerDialogComponent(
            { selectedDate ->
                if (selectedDate != null) {
                    // The date is treated as epoch milliseconds and formatted as zero-padded
                    // two-digit day and month with a four-digit year, using SimpleDateFormat's
                    // default time zone. Its state is not set here; it is set by the focus handler
                    // when the field loses focus.
                    onBirthDateValueChanged(
                        SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(Date(selectedDate))
                    )
                }
            },
            {
                // Dismissing only hides the dialog; the text keeps any date already chosen.
                showDatePicker = false
            }
        )
    }
}

/**
 * Draws the country picker, then one of two address layouts: a single search line with suggestions
 * while collapsed, or separate address, postcode and city fields once expanded. Every change goes
 * out through actioner, and the parent decides how to apply it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UserAddressField(
    isAddressInputExpanded: Boolean,
    userBillingAddressState: Address?,
    addressCollapsedText: String,
    address: String,
    addressState: InputFieldState,
    postCode: String,
    postCodeState: InputFieldState,
    city: String,
    cityState: InputFieldState,
    country: CountryCode,
    suggestedAddressList: List<DQEAddressModel>?,
    fetchSuggestedAddress: (String) -> Unit,
    actioner: (LoyaltyAddressInformationActions) -> Unit
) {
    // Index 0 of this array is the only country for which suggestions are drawn, so the enum's
    // declaration order decides it.
    val countryList = CountryCode.entries.toTypedArray()
    // Open/closed state of the country dropdown, kept local and not saved.
    var countryExpanded by remember { mutableStateOf(false) }

    Text(
        text = stringResource(2132019093),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        color = AppThemeColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily
    )
    Text(
        text = stringResource(2132018980),
        modifier = Modifier.padding(top = 16.dp),
        color = AppThemeColors.textSecondary,
        style = LabelTextStyle
    )
    // Tapping the anchor flips the menu between open and closed.
    ExposedDropdownMenuBox(
        expanded = countryExpanded,
        onExpandedChange = { countryExpanded = !countryExpanded }
    ) {
        // Read-only, showing the display name with the enum name as a leading label. The value can
        // only change through the menu.
        OutlinedTextField(
            value = country.displayName,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor()
                .padding(top = 8.dp)
                .norlaVoMask(true),
            readOnly = true,
            leadingIcon = {
                Text(text = country.name)
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = countryExpanded)
            },
            singleLine = true,
            shape = RoundedCornerShape(4.dp)
        )
        ExposedDropdownMenu(
            expanded = countryExpanded,
            onDismissRequest = { countryExpanded = false }
        ) {
            // Each entry sends the chosen country up and closes the menu. The parent stores it and
            // it appears here on the next composition.
            countryList.forEach { countryItem ->
                DropdownMenuItem(
                    text = { Text(text = countryItem.displayName) },
                    onClick = {
                        actioner(LoyaltyAddressInformationActions.OnCountryValueChanged(countryItem))
                        countryExpanded = false
                    }
                )
            }
        }
    }

    // Collapsed mode: one search line whose text is kept apart from the detailed address fields.
    if (!isAddressInputExpanded) {
        Text(
            text = stringResource(2132019093),
            modifier = Modifier.padding(top = 16.dp),
            color = AppThemeColors.textSecondary,
            style = LabelTextStyle
        )
        // The field loses its bottom corners while the suggestion list is attached below it
        val collapsedShape = if ((suggestedAddressList?.size ?: 0) >= 1) {
            RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
        } else {
            RoundedCornerShape(4.dp)
        }
        // Only Required counts as an error for the address; there is no Invalid case.
        val isAddressError = addressState is InputFieldState.Required
        // Each keystroke, including one that empties the line, requests suggestions and stores the
        // new text. An empty value is marked Required at once.
        OutlinedTextField(
            value = addressCollapsedText,
            onValueChange = {
                fetchSuggestedAddress(it)
                actioner(LoyaltyAddressInformationActions.OnAddressCollapsedValueChanged(it))
                if (it.isEmpty()) {
                    actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Required))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged {
                    // Leaving the line with any text marks the address Valid, whether or not a
                    // suggestion was chosen.
                    if (!it.isFocused && addressCollapsedText.isNotEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Valid))
                    } else if (it.isFocused && addressCollapsedText.isEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Empty))
                    } else if (!it.isFocused && addressState is InputFieldState.Empty) {
                        actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Required))
                    }
                }
                .norlaVoMask(true),
            placeholder = {
                Text(text = stringResource(2132019093))
            },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            isError = isAddressError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            maxLines = 1,
            shape = collapsedShape
        )
        // Suggestions are only shown for the first country of the list
        if (country == countryList[0] && (suggestedAddressList?.size ?: 0) >= 1) {
            // Pulled up by 2 dp so its border joins the search field, whose bottom corners are
            // squared while this list shows. The border turns to the error colour together with
            // the field.
            Column(
                modifier = Modifier
                    .offset(y = (-2).dp)
                    .border(
                        width = 2.dp,
                        color = if (isAddressError) AppThemeColors.borderError else AppThemeColors.accent,
                        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
            ) {
                // Each row shows "address, postalCode city" and sends that suggestion up when
                // tapped.
                suggestedAddressList?.forEach { addressSuggested ->
                    Text(
                        text = "${addressSuggested.address}, ${addressSuggested.postalCode} ${addressSuggested.city}",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable {
                                actioner(LoyaltyAddressInformationActions.OnSuggestedAddressItemClicked(addressSuggested))
                            }
                            .norlaVoMask(true),
                        color = AppThemeColors.textSecondary,
                        style = BodyTextStyle
                    )
                    Divider(color = AppThemeColors.divider)
                }
                // The row after the suggestions switches to the detailed fields without filling
                // them.
                Text(
                    text = stringResource(2132018986),
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable {
                            actioner(LoyaltyAddressInformationActions.OnUpdateIsAddressInputExpanded)
                        },
                    color = AppThemeColors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
                )
            }
        }
        // Shown under the search line, or under the suggestion list when it is drawn.
        if (isAddressError) {
            ErrorText(stringResource(2132018985))
        }
    } else {
        // Expanded mode: the three fields are edited directly and each has its own state.
        Text(
            text = stringResource(2132018977),
            modifier = Modifier.padding(top = 16.dp),
            color = AppThemeColors.textSecondary,
            style = LabelTextStyle
        )
        val isAddressError = addressState is InputFieldState.Required
        // Suggestions are still requested on each edit here, but the list is only drawn in
        // collapsed mode.
        OutlinedTextField(
            value = address,
            onValueChange = {
                fetchSuggestedAddress(it)
                actioner(LoyaltyAddressInformationActions.OnAddressValueChanged(it))
                if (it.isEmpty()) {
                    actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Required))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged {
                    // The same blur rules as the search line, applied to the address line text.
                    if (!it.isFocused && address.isNotEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Valid))
                    } else if (it.isFocused && address.isEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Empty))
                    } else if (!it.isFocused && addressState is InputFieldState.Empty) {
                        actioner(LoyaltyAddressInformationActions.OnAddressStateChanged(InputFieldState.Required))
                    }
                }
                .norlaVoMask(true),
            placeholder = {
                Text(text = stringResource(2132018977))
            },
            isError = isAddressError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            shape = RoundedCornerShape(4.dp)
        )
        if (isAddressError) {
            ErrorText(stringResource(2132018983))
        }

        Text(
            text = stringResource(2132018987),
            modifier = Modifier.padding(top = 16.dp),
            color = AppThemeColors.textSecondary,
            style = LabelTextStyle
        )
        // Length is capped by the parent's handler, so this field may receive text it then drops.
        val isPostCodeError = postCodeState is InputFieldState.Required
        OutlinedTextField(
            value = postCode,
            onValueChange = {
                actioner(LoyaltyAddressInformationActions.OnPostCodeValueChanged(it))
                if (it.isEmpty()) {
                    // Emptying the postcode marks it Required at once, without waiting for blur.
                    actioner(LoyaltyAddressInformationActions.OnPostCodeStateChanged(InputFieldState.Required))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged {
                    // Any non-empty postcode becomes Valid on blur; its length or digits are not
                    // checked here.
                    if (!it.isFocused && postCode.isNotEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnPostCodeStateChanged(InputFieldState.Valid))
                    } else if (it.isFocused && postCode.isEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnPostCodeStateChanged(InputFieldState.Empty))
                    } else if (!it.isFocused && postCodeState is InputFieldState.Empty) {
                        actioner(LoyaltyAddressInformationActions.OnPostCodeStateChanged(InputFieldState.Required))
                    }
                }
                .norlaVoMask(true),
            placeholder = {
                Text(text = stringResource(2132018987))
            },
            isError = isPostCodeError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            shape = RoundedCornerShape(4.dp)
        )
        if (isPostCodeError) {
            ErrorText(stringResource(2132018988))
        }

        Text(
            text = stringResource(2132018978),
            modifier = Modifier.padding(top = 16.dp),
            color = AppThemeColors.textSecondary,
            style = LabelTextStyle
        )
        // City uses the same rules as postcode, and Done as its IME action because it is the last
        // address input.
        val isCityError = cityState is InputFieldState.Required
        OutlinedTextField(
            value = city,
            onValueChange = {
                actioner(LoyaltyAddressInformationActions.OnCityValueChanged(it))
                if (it.isEmpty()) {
                    actioner(LoyaltyAddressInformationActions.OnCityStateChanged(InputFieldState.Required))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged {
                    if (!it.isFocused && city.isNotEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnCityStateChanged(InputFieldState.Valid))
                    } else if (it.isFocused && city.isEmpty()) {
                        actioner(LoyaltyAddressInformationActions.OnCityStateChanged(InputFieldState.Empty))
                    } else if (!it.isFocused && cityState is InputFieldState.Empty) {
                        actioner(LoyaltyAddressInformationActions.OnCityStateChanged(InputFieldState.Required))
                    }
                }
                .norlaVoMask(true),
            placeholder = {
                Text(text = stringResource(2132018978))
            },
            isError = isCityError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            shape = RoundedCornerShape(4.dp)
        )
        if (isCityError) {
            ErrorText(stringResource(2132018979))
        }
    }

    // The billing-address card shows only while collapsed and when a billing address exists, so it
    // disappears once the user expands the form.
    if (userBillingAddressState != null && !isAddressInputExpanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppThemeColors.backgroundSecondary)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(2132019139),
                color = AppThemeColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp
            )
            Text(
                text = userBillingAddressState.formatAddress(),
                modifier = Modifier.padding(top = 8.dp),
                color = AppThemeColors.textTertiary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp
            )
            // Sends the action that copies the billing address into the fields and expands the
            // form.
            Button(
                onClick = { actioner(LoyaltyAddressInformationActions.OnUseBillingAddress) },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppThemeColors.backgroundPrimary),
                border = BorderStroke(1.dp, AppThemeColors.textPrimary)
            ) {
                Text(text = stringResource(2132019139))
            }
        }
    }
}

/**
 * Draws the opt-in checkboxes, two texts with a tappable link part, and the submit button. The
 * checkbox values, button enablement and loading state all come from the caller.
 */
@Composable
private fun UserConsent(
    smsOptinSwitch: Boolean,
    emailOptinSwitch: Boolean,
    onSmsOptinSwitchChecked: (Boolean) -> Unit,
    onEmailOptinSwitchChecked: (Boolean) -> Unit,
    onValidateBtnClicked: () -> Unit,
    isValidateBtnEnable: Boolean,
    isLoading: Boolean,
    onLinkClicked: (String) -> Unit
) {
    Text(
        text = stringResource(2132019037),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        color = AppThemeColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily
    )
    Text(
        text = stringResource(2132019036),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        color = AppThemeColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFontFamily,
        lineHeight = 20.sp
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Email opt-in is first and SMS second; each checkbox only reports its new value and the
        // parent stores it.
        Checkbox(
            checked = emailOptinSwitch,
            onCheckedChange = { onEmailOptinSwitchChecked(it) },
            colors = CheckboxDefaults.colors(checkedColor = AppThemeColors.accent)
        )
        Text(
            text = stringResource(2132019030),
            color = AppThemeColors.textSecondary,
            style = CaptionTextStyle
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = smsOptinSwitch,
            onCheckedChange = { onSmsOptinSwitchChecked(it) },
            colors = CheckboxDefaults.colors(checkedColor = AppThemeColors.accent)
        )
        Text(
            text = stringResource(2132019031),
            color = AppThemeColors.textSecondary,
            style = CaptionTextStyle
        )
    }

    // Plain text and a space come first with no annotation. The annotation pushed next covers only
    // the bold link text, up to pop().
    val infoText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = AppThemeColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily
            )
        ) {
            append(stringResource(2132019034))
            append(" ")
        }
        // The annotation's string is what onLinkClicked receives when this span is tapped.
        pushStringAnnotation(tag = INFO_CLICK_TAG, annotation = "https://www.shop.example/")
        withStyle(
            SpanStyle(
                color = AppThemeColors.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
        ) {
            append(stringResource(2132019035))
        }
        pop()
    }
    // Looks up annotations with this tag at the tapped character. Taps on the plain part return
    // none, so nothing is called.
    ClickableText(
        text = infoText,
        modifier = Modifier.padding(top = 8.dp),
        onClick = { offset ->
            infoText.getStringAnnotations(INFO_CLICK_TAG, offset, offset).firstOrNull()?.let {
                onLinkClicked(it.item)
            }
        }
    )

    // Built the same way as infoText, with its own tag and annotation so the two texts resolve
    // their links independently.
    val cguText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = AppThemeColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily
            )
        ) {
            append(stringResource(2132019032))
            append(" ")
        }
        pushStringAnnotation(
            tag = CGU_CLICK_TAG,
            annotation = "https://www.shop.example/services/loyalty-card/general-conditions"
        )
        withStyle(
            SpanStyle(
                color = AppThemeColors.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
        ) {
            append(stringResource(2132019033))
        }
        pop()
    }
    // Resolves taps the same way, searching only for CGU_CLICK_TAG.
    ClickableText(
        text = cguText,
        onClick = { offset ->
            cguText.getStringAnnotations(CGU_CLICK_TAG, offset, offset).firstOrNull()?.let {
                onLinkClicked(it.item)
            }
        }
    )

    // Enabled only when all five field states are Valid. The loading flag comes from the caller
    // while a submission runs.
    dsButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        onClick = onValidateBtnClicked,
        isLoading = isLoading,
        text = stringResource(2132019039),
        isEnabled = isValidateBtnEnable
    )
    // Leaves space below the button at the end of the scrolling column.
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Shared error line shown under a field, using the theme's error colour.
 */
@Composable
private fun ErrorText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        color = AppThemeColors.error,
        style = LabelTextStyle
    )
}

/**
 * With every model, address and suggestion list null, the preview shows empty fields, FR as
 * country, no billing card and no suggestions.
 */
@Preview
@Composable
private fun PersonalInfoPreview() {
    oneAppThemeM3 {
        InitLoyaltyCardInfoStepOneScreen(
            stepOnePhoneState = "",
            stepOneBillingAddressState = null,
            stepOneSuggestedAddressListState = null,
            stepOneValidateButtonLoadingState = false,
            loyaltyMembershipConsentModel = null,
            isFromActiveFid = false,
            onSendScreenViewActivateLoyaltyCard = {},
            onSendScreenViewCreateInformationForm = {},
            onGetAddressSuggestions = {},
            onValidateUserInput = { _, _, _, _, _, _, _, _ -> },
            onLinkClicked = {}
        )
    }
}
