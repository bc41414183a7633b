/*
 * Builds the first step of loyalty card creation: a personal-information section (birth date,
 * phone), a billing-address section with a country dropdown and address suggestions, and a consent
 * section with the validate button. LoyaltyPersonalInfoStateful owns all form values in remembered
 * state, plus a per-field state map keyed by the tag constants. It passes these down to stateless
 * section composables and gets changes back through callbacks or the single actioner lambda. Each
 * required field moves between Initial, Focused, Empty, Valid and Error as it gains or loses focus
 * and is edited. On validation, the texts and switches are packed into a
 * LoyaltyMembershipConsentModel and handed to the caller.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import accounts.mainPhone
import android.app.DatePickerDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.design.components.compose.PrimaryButton
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.bodyRegular
import com.cysanex.fid.android.design.theme.bodySmall
import com.cysanex.fid.android.design.theme.sectionTitle
import com.cysanex.fid.android.design.theme.smallText
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CountryCode
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.create.InitLoyaltyCardViewModel
import com.cysanex.fid.android.shared.extension.isValidBirthDate
import com.cysanex.fid.android.shared.extension.isValidPhoneNumber
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import countries.toCountryCode
import results.ResultState

/**
 * Tag on the clickable terms span in cguText. ClickableText looks annotations up by this same tag,
 * so both uses must stay equal.
 */
const val CguClickTag = "CguClickTag"

/**
 * Keys of inputLoyaltyFieldStateMap. Each names one required field whose FieldValue decides, with
 * the others, whether the validate button is enabled.
 */
const val birthdayFieldTag = "BIRTHDAY_FIELD"
const val phoneNumberFieldTag = "PHONE_NUMBER_FIELD"
const val addressFieldTag = "ADDRESS_FIELD"
const val postCodeFieldTag = "POST_CODE_FIELD"
const val cityFieldTag = "CITY_FIELD"

/**
 * Stateful root of the step. Values are prefilled from viewModel.initialAddress and
 * viewModel.accountInfo, and view-model flows are collected as State so each emission recomposes
 * the screen. Child sections never write state directly: they report edits and field-state changes
 * back here. When datePickerDialog is null, pressing the birth date field does nothing, because
 * the field itself is read-only.
 */
@Composable
fun LoyaltyPersonalInfoStateful(
    viewModel: InitLoyaltyCardViewModel,
    datePickerDialog: DatePickerDialog? = null,
    fetchSuggestedAddress: (String) -> Unit,
    onValidateUserInformation: (LoyaltyMembershipConsentModel) -> Unit,
    onCguLinkClicked: (String) -> Unit,
) {
    val scrollState = rememberScrollState()
    // All five fields start as Initial, which is not Valid. The button therefore stays disabled
    // until a focus handler, the address switch or a suggestion pick has moved each field to
    // Valid.
    val inputLoyaltyFieldStateMap = remember {
        mutableStateMapOf<String, FieldValue>(
            birthdayFieldTag to FieldValue.Initial,
            phoneNumberFieldTag to FieldValue.Initial,
            addressFieldTag to FieldValue.Initial,
            postCodeFieldTag to FieldValue.Initial,
            cityFieldTag to FieldValue.Initial
        )
    }
    // Prefilled from the initial address when one exists. Afterwards it only changes through the
    // date picker, which writes it as day/month/year.
    var birthDateText by remember { mutableStateOf(viewModel.initialAddress?.dateOfBirth.orEmpty()) }
    // The account's main phone number wins. Otherwise the initial address's phone is used, and
    // otherwise the field starts empty.
    var phoneNumberText by remember {
        mutableStateOf(
            viewModel.accountInfo?.mainPhone()?.number ?: viewModel.initialAddress?.phoneNumber.orEmpty()
        )
    }
    // The "same address" switch always starts off, even when address fields are prefilled.
    var addressSwitch by remember { mutableStateOf(false) }
    var addressText by remember { mutableStateOf(viewModel.initialAddress?.billingAddressForDqe?.address.orEmpty()) }
    var postCodeText by remember { mutableStateOf(viewModel.initialAddress?.billingAddressForDqe?.postCode.orEmpty()) }
    var cityText by remember { mutableStateOf(viewModel.initialAddress?.billingAddressForDqe?.city.orEmpty()) }
    // Falls back to CountryCode.FR whenever the chain from the initial billing address yields
    // null.
    var countryCode by remember {
        mutableStateOf(
            viewModel.initialAddress?.billingAddressForDqe?.countryCode?.toCountryCode() ?: CountryCode.FR
        )
    }
    // The billing address drives the visibility of the "same address" switch. The suggestion list
    // feeds the dropdown under the address field. The creation result's Loading state turns on the
    // button's loading indicator.
    val userAddressState = viewModel.billingAddressStateFlow.collectAsState()
    val suggestedAddressListState = viewModel.suggestedAddressList.collectAsState()
    val isLoading = viewModel.loyaltyCardCreatedResult.collectAsState()
    var smsOptinSwitch by remember { mutableStateOf(false) }
    var emailOptinSwitch by remember { mutableStateOf(false) }
    var isValidateBtnEnable by remember { mutableStateOf(viewModel.initialAddress != null) }

    // The validate button is only enabled once every field is valid
    isValidateBtnEnable = inputLoyaltyFieldStateMap.all { it.value is FieldValue.Valid }

    // Used to clear focus when the background is tapped and after the address switch is turned on.
    // Losing focus is what fires each field's onFocusChanged validation.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // A tap outside any field removes focus, so the focused field runs its blur check
                // without the user moving to another field.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // Phone edits longer than 10 characters are rejected whole rather than truncated. For
        // example, pasting 12 digits leaves phoneNumberText as it was.
        UserInformationField(
            birthDateText = birthDateText,
            phoneNumberText = phoneNumberText,
            datePickerDialog = datePickerDialog,
            textFieldState = inputLoyaltyFieldStateMap,
            onBirthDateValueChanged = { birthDateText = it },
            onPhoneNumberValueChanged = {
                if (it.length <= 10) {
                    phoneNumberText = it
                }
            },
            onTextFieldStateChanged = { key, field ->
                inputLoyaltyFieldStateMap[key] = field
            }
        )
        // Every address-section change arrives through actioner and is dispatched on the action's
        // type in the when below.
        UserAddressField(
            addressSwitch = addressSwitch,
            userBillingAddressState = userAddressState,
            textFieldState = inputLoyaltyFieldStateMap,
            address = addressText,
            postCode = postCodeText,
            city = cityText,
            country = countryCode,
            fetchSuggestedAddress = fetchSuggestedAddress,
            suggestedAddressList = suggestedAddressListState,
            actioner = { action ->
                when (action) {
                    is CreateLoyaltyCardAction.SwitchAddress -> {
                        // Turning the switch on copies address, post code, city and country from
                        // the collected billing address, then marks all three address entries
                        // Valid without checking their contents. Turning it off leaves the copied
                        // texts and Valid states unchanged.
                        addressSwitch = action.value
                        if (addressSwitch) {
                            // When no billing address has been emitted, the texts stay as they
                            // are, but the three fields are still marked Valid below.
                            userAddressState.value?.let {
                                addressText = it.address
                                postCodeText = it.postCode
                                cityText = it.city
                                countryCode = it.countryCode.toCountryCode()
                            }
                            inputLoyaltyFieldStateMap[addressFieldTag] = FieldValue.Valid
                            inputLoyaltyFieldStateMap[postCodeFieldTag] = FieldValue.Valid
                            inputLoyaltyFieldStateMap[cityFieldTag] = FieldValue.Valid
                            focusManager.clearFocus()
                        }
                    }
                    is CreateLoyaltyCardAction.AddressChanged -> {
                        addressText = action.value
                    }
                    is CreateLoyaltyCardAction.PostCodeChanged -> {
                        // Post codes longer than 5 characters are rejected whole, so "750011"
                        // keeps the previous "75001".
                        if (action.value.length <= 5) {
                            postCodeText = action.value
                        }
                    }
                    is CreateLoyaltyCardAction.CityChanged -> {
                        cityText = action.value
                    }
                    is CreateLoyaltyCardAction.SelectCountry -> {
                        countryCode = action.value
                    }
                    is CreateLoyaltyCardAction.SelectSuggested -> {
                        // A picked suggestion fills address, post code and city but leaves the
                        // country alone. It empties the suggestion list so the list disappears,
                        // and marks the three address fields Valid.
                        addressText = action.value.address
                        postCodeText = action.value.postCode
                        cityText = action.value.city
                        (suggestedAddressListState.value as ArrayList<DQEAddressModel>).clear()
                        inputLoyaltyFieldStateMap[addressFieldTag] = FieldValue.Valid
                        inputLoyaltyFieldStateMap[postCodeFieldTag] = FieldValue.Valid
                        inputLoyaltyFieldStateMap[cityFieldTag] = FieldValue.Valid
                    }
                    is CreateLoyaltyCardAction.UpdateField -> {
                        // Generic path used by the field focus and edit handlers to set one map
                        // entry.
                        inputLoyaltyFieldStateMap[action.key] = action.value
                    }
                }
            }
        )
        // Opt-in switches start off on each entry to the screen. Their values are only read when
        // validate is pressed.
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
                val address = Address(
                    city = cityText,
                    address = addressText,
                    postCode = postCodeText,
                    countryCode = countryCode.name,
                    category = AddressCategory.BILLING
                )
                onValidateUserInformation(
                    LoyaltyMembershipConsentModel(
                    emailOptinFlag = if (emailOptinSwitch) "1" else "0",
                    smsOptinFlag = if (smsOptinSwitch) "1" else "0",
                    phoneNumber = phoneNumberText,
                    dateOfBirth = birthDateText,
                    billingAddressForDqe = address,
                    firstName = viewModel.accountInfo?.firstName.orEmpty(),
                    lastName = viewModel.accountInfo?.lastName.orEmpty(),
                    email = viewModel.accountInfo?.email.orEmpty(),
                    civilityTitle = viewModel.accountInfo?.civilityTitle
                ))
            },
            isValidateBtnEnable = isValidateBtnEnable,
            isLoading = isLoading,
            onCguLinkClicked = onCguLinkClicked
        )
    }
}

/**
 * Stateless except for whether the country dropdown is open. It draws the section title, the
 * optional "same address" switch, the country selector, and the address, post code and city fields
 * with their suggestion list and error texts.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun UserAddressField(
    addressSwitch: Boolean,
    userBillingAddressState: State<Address?>,
    textFieldState: Map<String, FieldValue>,
    address: String,
    postCode: String,
    city: String,
    country: CountryCode,
    fetchSuggestedAddress: (String) -> Unit,
    suggestedAddressList: State<List<DQEAddressModel>?>,
    actioner: (action: CreateLoyaltyCardAction) -> Unit
) {
    // Order matters: the entry at index 0 is the only country for which address suggestions are
    // shown.
    var countryList = CountryCode.values()
    var expanded by remember { mutableStateOf(false) }

    Text(
        text = stringResource(R.string.loyalty_my_address),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        color = colorResource(R.color.ds_grey_5),
        style = MaterialTheme.typography.sectionTitle,
    )
    // The "same address" row is drawn only while the view model holds a billing address. With
    // null, there is no switch to copy it.
    userBillingAddressState.value?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.loyalty_similar_address),
                color = colorResource(R.color.ds_grey_10),
                style = MaterialTheme.typography.bodyRegular
            )
            Switch(
                checked = addressSwitch,
                onCheckedChange = {
                    actioner(CreateLoyaltyCardAction.SwitchAddress(it))
                },
                colors = SwitchDefaults.colors(checkedThumbColor = ColorPalette.primary)
            )
        }
    }
    // Tapping the anchor toggles the menu. Choosing an item sends SelectCountry and closes it, and
    // an outside dismiss also closes it.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded }
    ) {
        // Read-only with a no-op onValueChange: the country can only change through the menu, and
        // the field just shows the selected label.
        OutlinedTextField(
            value = country.label,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .norlaVoMask(true),
            readOnly = true,
            label = { Text(stringResource(R.string.loyalty_address)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = ColorPalette.primary,
                focusedBorderColor = ColorPalette.primary,
                unfocusedBorderColor = ColorPalette.border,
                errorBorderColor = ColorPalette.error,
                focusedLabelColor = ColorPalette.primary,
                unfocusedLabelColor = ColorPalette.black,
                errorLabelColor = ColorPalette.error
            )
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            countryList.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        actioner(CreateLoyaltyCardAction.SelectCountry(item))
                        expanded = false
                    }
                ) {
                    Text(item.label)
                }
            }
        }
    }
    // Focus rules shared by the address, post code and city fields. Losing focus with text gives
    // Valid. Gaining focus while empty gives Focused. Losing focus while still Focused gives Empty
    // and shows the error. For example, tapping an empty field and then tapping away goes Initial,
    // then Focused, then Empty. Because the first branch is checked first, typing text and then
    // leaving marks the field Valid.
    TextFieldOutlined(
        text = address,
        label = stringResource(R.string.loyalty_address),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .onFocusChanged {
                if (!it.isFocused && address.isNotEmpty()) {
                    actioner(CreateLoyaltyCardAction.UpdateField(addressFieldTag, FieldValue.Valid))
                } else if (it.isFocused && address.isEmpty()) {
                    actioner(CreateLoyaltyCardAction.UpdateField(addressFieldTag, FieldValue.Focused))
                } else if (!it.isFocused && textFieldState[addressFieldTag] is FieldValue.Focused) {
                    actioner(CreateLoyaltyCardAction.UpdateField(addressFieldTag, FieldValue.Empty))
                }
            }
            .norlaVoMask(true),
        onValueChange = { newText ->
            fetchSuggestedAddress(newText)
            actioner(CreateLoyaltyCardAction.AddressChanged(newText))
            if (newText.isEmpty()) {
                actioner(CreateLoyaltyCardAction.UpdateField(addressFieldTag, FieldValue.Empty))
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        isError = textFieldState[addressFieldTag] is FieldValue.Empty
    )
    // The error message is shown under the field only while its state is Empty.
    textFieldState[addressFieldTag]
        .takeIf { it is FieldValue.Empty }
        ?.let {
            ErrorText(stringResource(R.string.loyalty_address_error_empty))
        }

    // Suggestions are only offered for the first country of the list
    if (country == countryList[0]) {
        // Nothing is drawn when the list is null or empty.
        if (suggestedAddressList.value?.isNotEmpty() == true) {
            suggestedAddressList.value?.let { suggestions ->
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 60.dp, max = 220.dp)
                        .padding(top = 8.dp)
                ) {
                    items(suggestions) { suggested ->
                        AddressListItem(
                            suggested
                        ) {
                            actioner(CreateLoyaltyCardAction.SelectSuggested(it))
                        }
                    }
                }
            }
        }
    }
    // Same focus rules as the address field, at a fixed width. Only emptiness is checked, and the
    // parent caps the length at 5.
    TextFieldOutlined(
        text = postCode,
        label = stringResource(R.string.loyalty_address_post_code),
        modifier = Modifier
            .width(142.dp)
            .padding(top = 40.dp)
            .onFocusChanged {
                if (!it.isFocused && postCode.isNotEmpty()) {
                    actioner(CreateLoyaltyCardAction.UpdateField(postCodeFieldTag, FieldValue.Valid))
                } else if (it.isFocused && postCode.isEmpty()) {
                    actioner(CreateLoyaltyCardAction.UpdateField(postCodeFieldTag, FieldValue.Focused))
                } else if (!it.isFocused && textFieldState[postCodeFieldTag] is FieldValue.Focused) {
                    actioner(CreateLoyaltyCardAction.UpdateField(postCodeFieldTag, FieldValue.Empty))
                }
            }
            .norlaVoMask(true),
        onValueChange = { newText ->
            actioner(CreateLoyaltyCardAction.PostCodeChanged(newText))
            if (newText.isEmpty()) {
                actioner(CreateLoyaltyCardAction.UpdateField(postCodeFieldTag, FieldValue.Empty))
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        isError = textFieldState[postCodeFieldTag] is FieldValue.Empty
    )
    textFieldState[postCodeFieldTag]
        .takeIf { it is FieldValue.Empty }
        ?.let {
            ErrorText(stringResource(R.string.loyalty_address_post_code_error_empty))
        }
    // Same focus and emptiness rules as the other address fields. The bottom padding separates the
    // address section from the consent section.
    TextFieldOutlined(
        text = city,
        label = stringResource(R.string.loyalty_address_city),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp, bottom = 32.dp)
            .onFocusChanged {
                if (!it.isFocused && city.isNotEmpty()) {
                    actioner(CreateLoyaltyCardAction.UpdateField(cityFieldTag, FieldValue.Valid))
                } else if (it.isFocused && city.isEmpty()) {
                    actioner(CreateLoyaltyCardAction.UpdateField(cityFieldTag, FieldValue.Focused))
                } else if (!it.isFocused && textFieldState[cityFieldTag] is FieldValue.Focused) {
                    actioner(CreateLoyaltyCardAction.UpdateField(cityFieldTag, FieldValue.Empty))
                }
            }
            .norlaVoMask(true),
        onValueChange = { newText ->
            actioner(CreateLoyaltyCardAction.CityChanged(newText))
            if (newText.isEmpty()) {
                actioner(CreateLoyaltyCardAction.UpdateField(cityFieldTag, FieldValue.Empty))
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        isError = textFieldState[cityFieldTag] is FieldValue.Empty
    )
    textFieldState[cityFieldTag]
        .takeIf { it is FieldValue.Empty }
        ?.let {
            ErrorText(stringResource(R.string.loyalty_address_city_error_empty))
        }
}

/**
 * Birth date and phone fields with their error texts. Field-state changes go up through
 * onTextFieldStateChanged, so the parent map stays the only owner of field states.
 */
@Composable
private fun UserInformationField(
    birthDateText: String,
    phoneNumberText: String,
    onBirthDateValueChanged: (String) -> Unit,
    onPhoneNumberValueChanged: (String) -> Unit,
    datePickerDialog: DatePickerDialog?,
    textFieldState: Map<String, FieldValue>,
    onTextFieldStateChanged: (String, FieldValue) -> Unit
) {
    // Lets the read-only birth date field report presses, which is how the date picker is opened.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Text(
        text = stringResource(R.string.loyalty_user_informations),
        modifier = Modifier
            .fillMaxWidth(),
        color = colorResource(R.color.ds_grey_5),
        style = MaterialTheme.typography.sectionTitle,
    )
    // The birth date field is read-only: a press opens the date picker
    if (isPressed && datePickerDialog != null) {
        datePickerDialog.show()
        datePickerDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            onBirthDateValueChanged(String.format("%02d/%02d/%d", dayOfMonth, month + 1, year))
        }
    }
    // Losing focus with text runs isValidBirthDate to choose Valid or Error. Losing focus while
    // still Focused gives Empty. Gaining focus while empty gives Focused. Since the field is
    // read-only, the text only changes through the picker.
    OutlinedTextField(
        value = birthDateText,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .onFocusChanged {
                if (!it.isFocused && birthDateText.isNotEmpty()) {
                    if (birthDateText.isValidBirthDate()) {
                        onTextFieldStateChanged(birthdayFieldTag, FieldValue.Valid)
                    } else {
                        onTextFieldStateChanged(birthdayFieldTag, FieldValue.Error)
                    }
                } else if (!it.isFocused && textFieldState[birthdayFieldTag] is FieldValue.Focused) {
                    onTextFieldStateChanged(birthdayFieldTag, FieldValue.Empty)
                } else if (it.isFocused && birthDateText.isEmpty()) {
                    onTextFieldStateChanged(birthdayFieldTag, FieldValue.Focused)
                }
            }
            .norlaVoMask(true),
        readOnly = true,
        label = { Text(stringResource(R.string.loyalty_birthday_date_error)) },
        isError = textFieldState[birthdayFieldTag] is FieldValue.Error ||
            textFieldState[birthdayFieldTag] is FieldValue.Empty,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = ColorPalette.primary,
            focusedBorderColor = ColorPalette.primary,
            unfocusedBorderColor = ColorPalette.border,
            errorBorderColor = ColorPalette.error,
            focusedLabelColor = ColorPalette.primary,
            unfocusedLabelColor = ColorPalette.black,
            errorLabelColor = ColorPalette.error
        )
    )
    // Error and Empty show different messages. Initial, Focused and Valid show none.
    if (textFieldState[birthdayFieldTag] is FieldValue.Error) {
        ErrorText(stringResource(R.string.loyalty_birthday_date_error))
    } else if (textFieldState[birthdayFieldTag] is FieldValue.Empty) {
        ErrorText(stringResource(R.string.loyalty_birthday_date_error_empty))
    }
    // Losing focus with text runs isValidPhoneNumber to choose Valid or Error. The
    // Focused-to-Empty rule matches the other fields.
    TextFieldOutlined(
        text = phoneNumberText,
        label = stringResource(R.string.loyalty_phone_number),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .onFocusChanged {
                if (!it.isFocused && phoneNumberText.isNotEmpty()) {
                    if (phoneNumberText.isValidPhoneNumber()) {
                        onTextFieldStateChanged(phoneNumberFieldTag, FieldValue.Valid)
                    } else {
                        onTextFieldStateChanged(phoneNumberFieldTag, FieldValue.Error)
                    }
                } else if (it.isFocused && phoneNumberText.isEmpty()) {
                    onTextFieldStateChanged(phoneNumberFieldTag, FieldValue.Focused)
                } else if (!it.isFocused && textFieldState[phoneNumberFieldTag] is FieldValue.Focused) {
                    onTextFieldStateChanged(phoneNumberFieldTag, FieldValue.Empty)
                }
            }
            .norlaVoMask(true),
        onValueChange = { newText ->
            onPhoneNumberValueChanged(newText)
            if (newText.isEmpty()) {
                onTextFieldStateChanged(phoneNumberFieldTag, FieldValue.Empty)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        isError = textFieldState[phoneNumberFieldTag] is FieldValue.Error ||
            textFieldState[phoneNumberFieldTag] is FieldValue.Empty
    )
    if (textFieldState[phoneNumberFieldTag] is FieldValue.Error) {
        ErrorText(stringResource(R.string.loyalty_phone_number_error))
    } else if (textFieldState[phoneNumberFieldTag] is FieldValue.Empty) {
        ErrorText(stringResource(R.string.loyalty_phone_number_error_empty))
    }
}

/**
 * Stateless consent section. It shows the email and SMS opt-in switches, informational texts, the
 * terms text with its tappable part, and the validate button whose enabled and loading states come
 * from the caller.
 */
@Composable
private fun UserConsent(
    smsOptinSwitch: Boolean,
    emailOptinSwitch: Boolean,
    onSmsOptinSwitchChecked: (Boolean) -> Unit,
    onEmailOptinSwitchChecked: (Boolean) -> Unit,
    onValidateBtnClicked: () -> Unit,
    isValidateBtnEnable: Boolean,
    isLoading: State<ResultState<Unit>>,
    onCguLinkClicked: (String) -> Unit
) {
    Text(
        text = stringResource(R.string.loyalty_carrefour_consent_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        color = ColorPalette.text,
        style = MaterialTheme.typography.bodySmall
    )
    // The email opt-in row comes first and the SMS row second. Each switch reports straight to its
    // own callback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Switch(
            checked = emailOptinSwitch,
            onCheckedChange = onEmailOptinSwitchChecked,
            colors = SwitchDefaults.colors(checkedThumbColor = ColorPalette.primary)
        )
        Text(
            text = stringResource(R.string.loyalty_carrefour_consent_by_mail),
            color = ColorPalette.text,
            style = MaterialTheme.typography.bodyRegular
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Switch(
            checked = smsOptinSwitch,
            onCheckedChange = onSmsOptinSwitchChecked,
            colors = SwitchDefaults.colors(checkedThumbColor = ColorPalette.primary)
        )
        Text(
            text = stringResource(R.string.loyalty_carrefour_consent_by_sms),
            color = ColorPalette.text,
            style = MaterialTheme.typography.bodyRegular
        )
    }
    // Two differently styled AnnotatedStrings are joined, the second with a leading space. The
    // text carries no annotation and does nothing on tap.
    Text(
        text = AnnotatedString(
            stringResource(R.string.loyalty_carrefour_consent_info),
            SpanStyle(
                color = ColorPalette.text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily
            )
        ) + AnnotatedString(
            " " + stringResource(R.string.loyalty_carrefour),
            SpanStyle(
                color = ColorPalette.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    )
    // The plain part and a trailing space are appended before pushStringAnnotation. Only the bold
    // part between push and pop carries the CguClickTag annotation.
    val cguText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = ColorPalette.text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily
            )
        ) {
            append(stringResource(R.string.loyalty_carrefour_consent_cgu))
            append(" ")
        }
        pushStringAnnotation(
            tag = CguClickTag,
            annotation = "https://www.shop.example/services/loyalty-card/terms"
        )
        withStyle(
            SpanStyle(
                color = ColorPalette.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
        ) {
            append(stringResource(R.string.loyalty_carrefour_consent_cgu2))
        }
        pop()
    }
    // The click offset is a character index. Querying annotations from that offset to the same
    // offset returns only those covering the tapped character. Taps on the plain part find nothing
    // and are ignored, while taps on the bold part pass the annotation's item string to
    // onCguLinkClicked.
    ClickableText(
        text = cguText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        onClick = { offset ->
            cguText.getStringAnnotations(CguClickTag, offset, offset)
                .firstOrNull()
                ?.let { onCguLinkClicked(it.item) }
        }
    )
    // The loading flag follows the creation result being Loading. The enabled flag is the parent's
    // all-fields-Valid check.
    PrimaryButton(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(40.dp),
        onClick = {
            onValidateBtnClicked()
        },
        text = stringResource(R.string.loyalty_carrefour_validate),
        isLoading = isLoading.value is ResultState.Loading,
        isEnabled = isValidateBtnEnable
    )

    Text(
        text = stringResource(R.string.loyalty_carrefour_mandatory_field),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        color = ColorPalette.text,
        style = MaterialTheme.typography.smallText
    )
}

/**
 * One suggestion row. The whole row is clickable and hands its DQEAddressModel back, and the
 * second line reads as post code, a space, then city.
 */
@Composable
fun AddressListItem(
    addressSuggested: DQEAddressModel,
    onClick: (address: DQEAddressModel) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 8.dp, horizontal = 16.dp)
            .clickable { onClick(addressSuggested) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ds_ic_map_annotation),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorPalette.icon)
        )
        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(
                text = addressSuggested.address,
                color = ColorPalette.black,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = addressSuggested.postCode + " " + addressSuggested.city,
                color = ColorPalette.black,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The weighted spacer takes the remaining width, pushing the chevron to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ds_ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
        )
    }
}

/**
 * Shared error line placed under a field, in the palette's error color with a small top gap.
 */
@Composable
private fun ErrorText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp),
        color = ColorPalette.error
    )
}

/**
 * Design-time preview. Every field is Focused, so no error texts appear. The null billing address
 * hides the switch row, the null suggestion list hides the dropdown list, and all callbacks are
 * no-ops.
 */
@Composable
@Preview
private fun PersonalInfoPreview() {
    val inputLoyaltyFieldStateMap = remember {
        mutableStateMapOf<String, FieldValue>(
            birthdayFieldTag to FieldValue.Focused,
            phoneNumberFieldTag to FieldValue.Focused,
            addressFieldTag to FieldValue.Focused,
            postCodeFieldTag to FieldValue.Focused,
            cityFieldTag to FieldValue.Focused
        )
    }
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            UserInformationField(
                birthDateText = "",
                phoneNumberText = "",
                onBirthDateValueChanged = {},
                onPhoneNumberValueChanged = {},
                datePickerDialog = null,
                textFieldState = inputLoyaltyFieldStateMap,
                onTextFieldStateChanged = { _, _ -> }
            )
            UserAddressField(
                addressSwitch = false,
                userBillingAddressState = mutableStateOf<Address?>(null),
                textFieldState = inputLoyaltyFieldStateMap,
                address = "",
                postCode = "",
                city = "",
                country = CountryCode.FR,
                fetchSuggestedAddress = {},
                suggestedAddressList = mutableStateOf<List<DQEAddressModel>?>(null),
                actioner = {}
            )
            UserConsent(
                smsOptinSwitch = false,
                emailOptinSwitch = false,
                onSmsOptinSwitchChecked = {},
                onEmailOptinSwitchChecked = {},
                onValidateBtnClicked = {},
                isValidateBtnEnable = true,
                isLoading = mutableStateOf<ResultState<Unit>>(ResultState.Idle),
                onCguLinkClicked = {}
            )
        }
    }
}

/**
 * Single-line outlined text field with the app's colors, used for the phone and address inputs.
 * The caller supplies the modifier, including focus handling, and the error flag.
 */
@Composable
private fun TextFieldOutlined(
    text: String,
    label: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    isError: Boolean = false,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        isError = isError,
        label = { Text(label) },
        keyboardOptions = keyboardOptions,
        maxLines = 1,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = ColorPalette.primary,
            errorCursorColor = ColorPalette.error,
            focusedBorderColor = ColorPalette.primary,
            unfocusedBorderColor = ColorPalette.border,
            errorBorderColor = ColorPalette.error,
            focusedLabelColor = ColorPalette.primary,
            unfocusedLabelColor = ColorPalette.black,
            errorLabelColor = ColorPalette.error
        )
    )
}
