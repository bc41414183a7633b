/*
 * Runs the address edit screen. It keeps a local copy of the form, replaced from the view model's
 * state whenever that state is an address, and turns each user action into a change of that copy
 * or a call to the view model. On entry it loads the stored address for the category. Typing five
 * or more characters into the address field asks the view model for suggestions, and saving hands
 * the form to the view model for validation. Two flags shared with the event collector control the
 * suggestion list and the fill-from-delivery switch.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.ui.updateaddress.component.AddressEditTextComponent
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.AccountAddressViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.AddressState
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.extension.toModel
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

/**
 * The address form of UserAddressGraph: loads the account's address of [addressCategory], shows
 * the form its view model holds, and hands the form's actions to the view model. The view model's
 * events go through [UpdateUserAddressEventCollector]: an address to verify opens the verify
 * screen ([onNavigateToVerifyAddress]), a saved address leaves the flow ([onBack]).
 */
@Composable
fun UpdateUserAddressStateful(
    viewModel: AccountAddressViewModel = hiltViewModel(),
    addressCategory: AddressCategory,
    autoSaveAddress: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onNavigateToVerifyAddress: (Address, String) -> Unit,
    onBack: () -> Unit,
) {
    // The context is read here, during composition, because the event collector is built with it
    // and cannot read a composition local itself.
    val context = LocalContext.current
    val state by viewModel.uiStateFlow.collectAsState()
    // The suggestion list starts empty until the flow emits its first value.
    val suggestions by viewModel.dqeSuggestionsFlow.collectAsState(initial = emptyList())
    val isLoading by viewModel.loadingStateFlow.collectAsState()
    // Both flags are kept as MutableState objects, not delegated values, so the same instances can
    // be handed to the event collector, which can then write to them; the screen reads them
    // through .value.
    val isDeliveryAddressChecked = remember { mutableStateOf(false) }
    val showAddressDQESuggestions = remember { mutableStateOf(false) }
    // The form as typed; the view model's state replaces it when it loads or fills an address.
    var form by remember { mutableStateOf(AddressState.Address(addressCategory = addressCategory)) }
    // Keyed on the state object: each new Address state overwrites the whole typed form, fields
    // the user changed included; any other state leaves the form as it is.
    LaunchedEffect(state) { (state as? AddressState.Address)?.let { form = it } }

    // Runs once per category: it makes one of two tracking calls depending on whether the form is
    // for billing, then requests the stored address, which reaches the form through the state
    // effect above.
    LaunchedEffect(addressCategory) {
        if (addressCategory == AddressCategory.BILLING) viewModel.trackYes() else viewModel.trackKeyboard()
        viewModel.getUserAddress(addressCategory)
    }

    // The view model's events are collected with a lifecycle-aware helper that gets the navigation
    // callbacks and both shared flags, so verification and saving results turn into navigation
    // here.
    viewModel.events.LaunchedEffectWithLifecycle(
        UpdateUserAddressEventCollector(
            onBackPressed = onBack,
            userNeedsToVerifyTheAddress = onNavigateToVerifyAddress,
            snackbarEventBus = snackbarEventBus,
            context = context,
            isDeliveryAddressChecked = isDeliveryAddressChecked,
            showAddressDQESuggestions = showAddressDQESuggestions,
        )
    )

    // Every form change goes through this one handler and only rewrites the local copy; just
    // address typing, the delivery switch, a picked suggestion, saving and back reach the view
    // model or the caller.
    val onAction: (UpdateUserAddressActions) -> Unit = { action ->
        when (action) {
            is UpdateUserAddressActions.OnAddressValueChange -> {
                form = form.copy(address = action.address)
                // Suggestions from five characters on.
                showAddressDQESuggestions.value = action.address.length >= MIN_SUGGESTION_QUERY
                // form is read after the copy above, so the query carries the new text: typing "12
                // ru" (5 characters) sends a request, while "12 r" (4) hides the list and sends
                // nothing.
                if (showAddressDQESuggestions.value) viewModel.getDQESuggestions(form.toModel().first)
            }

            is UpdateUserAddressActions.OnAdditionalAddressValueChange -> form = form.copy(building = action.additionalAddress)
            is UpdateUserAddressActions.OnCityValueChange -> form = form.copy(city = action.city)
            is UpdateUserAddressActions.OnPostCodeValueChange -> form = form.copy(postcode = action.postCode)
            is UpdateUserAddressActions.OnCountryDropDownMenuClicked -> form = form.copy(country = action.country)
            is UpdateUserAddressActions.OnExpendedCountryDropDownMenu -> Unit
            is UpdateUserAddressActions.OnDigitalCodeValueChange -> form = form.copy(digitalCode = action.digitalCode)
            is UpdateUserAddressActions.OnIntercomValueChange -> form = form.copy(interphone = action.intercom)
            is UpdateUserAddressActions.OnStairsValueChange -> form = form.copy(floor = action.stairs)
            is UpdateUserAddressActions.OnDeliveryNotesValueChange -> form = form.copy(additionalInfo = action.deliveryNotes)
            is UpdateUserAddressActions.OnHousingSegmentPress -> Unit
            is UpdateUserAddressActions.OnLiftSegmentPress -> form = form.copy(lift = action.hasLift)
            // The switch flips a local flag; only switching it on asks the view model to copy the
            // delivery address into the billing fields, and switching it off keeps whatever was
            // copied.
            UpdateUserAddressActions.OnDeliveryAddressChecked -> {
                isDeliveryAddressChecked.value = !isDeliveryAddressChecked.value
                if (isDeliveryAddressChecked.value) viewModel.getDeliveryAddressAndFillBillingAddressFields()
            }

            is UpdateUserAddressActions.OnSuggestedAddressClicked -> {
                // The pick fills address, postcode and city directly rather than through
                // OnAddressValueChange, so it starts no new suggestion query, and the list is
                // hidden so it no longer shows.
                showAddressDQESuggestions.value = false
                viewModel.trackInput()
                val dqe = action.dqeSuggestion
                form = form.copy(address = dqe.address, postcode = dqe.postalCode, city = dqe.city)
            }

            // Nothing is saved here: the view model gets the first value of toModel's result and
            // the autoSaveAddress flag, and validation and any saving happen there.
            UpdateUserAddressActions.OnSaveAddressClicked -> viewModel.validateUserInput(form.toModel().first, autoSaveAddress)
            UpdateUserAddressActions.OnBackPressed -> onBack()
        }
    }

    // The title follows the category: billing gets its own title and every other category the
    // delivery title; the back arrow goes through onAction like the form's actions.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(
                    if (addressCategory == AddressCategory.BILLING) R.string.account_info_my_billing_address
                    else R.string.account_info_my_delivery_address
                ),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = { onAction(UpdateUserAddressActions.OnBackPressed) }
            )
        }
    ) { paddingValues ->
        UpdateUserAddressForm(
            modifier = Modifier.padding(paddingValues),
            form = form,
            suggestions = if (showAddressDQESuggestions.value) suggestions else emptyList(),
            showFillWithDeliveryAddress = addressCategory == AddressCategory.BILLING,
            isDeliveryAddressChecked = isDeliveryAddressChecked.value,
            isLoading = isLoading,
            onAction = onAction,
        )
    }
}

/**
 * The form itself: the address with its suggestions, postcode, city, country and telephone, and
 * for a delivery address the access details and the delivery note.
 */
@Composable
private fun UpdateUserAddressForm(
    modifier: Modifier,
    form: AddressState.Address,
    suggestions: List<DQEAddressModel>,
    showFillWithDeliveryAddress: Boolean,
    isDeliveryAddressChecked: Boolean,
    isLoading: Boolean,
    onAction: (UpdateUserAddressActions) -> Unit,
) {
    // The whole column scrolls, so suggestion rows push the later fields down instead of covering
    // them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The fill-with-delivery switch appears only on the billing form.
        if (showFillWithDeliveryAddress) {
            SwitchRow(
                label = stringResource(R.string.account_form_address_fill_with_delivery),
                checked = isDeliveryAddressChecked,
                onCheckedChange = { onAction(UpdateUserAddressActions.OnDeliveryAddressChecked) }
            )
        }
        AddressEditTextComponent(
            text = form.address,
            labelRes = R.string.account_form_address_field_title_delivery,
            onValueChange = { onAction(UpdateUserAddressActions.OnAddressValueChange(it)) }
        )
        // Each row is clickable across the full width and sends the whole suggestion back; an
        // empty list, as when the flag is off, draws no rows.
        suggestions.forEach { suggestion ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(UpdateUserAddressActions.OnSuggestedAddressClicked(suggestion)) }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(text = suggestion.address, color = DsColor.grey5, style = body_m)
                // The second line joins postcode and city with a space, for example "12345 Lyon".
                Text(text = "${suggestion.postalCode} ${suggestion.city}", color = DsColor.grey5, style = body_m)
            }
            HorizontalDivider(color = DsColor.grey60)
        }
        // Only the keyboard is numeric; the value is stored as text and not checked here.
        AddressEditTextComponent(
            text = form.postcode,
            labelRes = R.string.loyalty_address_post_code,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            onValueChange = { onAction(UpdateUserAddressActions.OnPostCodeValueChange(it)) }
        )
        AddressEditTextComponent(
            text = form.city,
            labelRes = R.string.loyalty_address_city,
            onValueChange = { onAction(UpdateUserAddressActions.OnCityValueChange(it)) }
        )
        // Country is a free text field; each change is sent as the dropdown action with false as
        // its second value.
        AddressEditTextComponent(
            text = form.country,
            labelRes = R.string.account_form_address_title_country,
            onValueChange = { onAction(UpdateUserAddressActions.OnCountryDropDownMenuClicked(it, false)) }
        )
        // Access details, lift and delivery note appear only on a delivery address; a billing form
        // still holds their values but does not show them.
        if (form.addressCategory == AddressCategory.DELIVERY) {
            AddressEditTextComponent(
                text = form.building,
                labelRes = R.string.account_form_address_building,
                onValueChange = { onAction(UpdateUserAddressActions.OnAdditionalAddressValueChange(it)) }
            )
            AddressEditTextComponent(
                text = form.floor,
                labelRes = R.string.account_form_address_floor,
                onValueChange = { onAction(UpdateUserAddressActions.OnStairsValueChange(it)) }
            )
            AddressEditTextComponent(
                text = form.digitalCode,
                labelRes = R.string.account_form_address_digital_code,
                onValueChange = { onAction(UpdateUserAddressActions.OnDigitalCodeValueChange(it)) }
            )
            AddressEditTextComponent(
                text = form.interphone,
                labelRes = R.string.account_form_address_intercom,
                onValueChange = { onAction(UpdateUserAddressActions.OnIntercomValueChange(it)) }
            )
            // The switch's new checked value goes straight into the form's lift field.
            SwitchRow(
                label = stringResource(R.string.account_form_address_lift),
                checked = form.lift,
                onCheckedChange = { onAction(UpdateUserAddressActions.OnLiftSegmentPress(it)) }
            )
            AddressEditTextComponent(
                text = form.additionalInfo,
                labelRes = R.string.account_form_address_delivery_note,
                onValueChange = { onAction(UpdateUserAddressActions.OnDeliveryNotesValueChange(it)) }
            )
        }
        // isLoading comes from the view model's loading flow, so the button shows its loading look
        // whenever that flow is true.
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(UpdateUserAddressActions.OnSaveAddressClicked) },
            text = stringResource(R.string.account_button_save),
            isLoading = isLoading
        )
    }
}

/**
 * Puts a label that takes all free width beside a switch at the right end; it serves both the
 * fill-with-delivery switch and the lift switch.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, style = body_m, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * The shortest address text, in characters, that triggers a suggestion request.
 */
private const val MIN_SUGGESTION_QUERY = 5
