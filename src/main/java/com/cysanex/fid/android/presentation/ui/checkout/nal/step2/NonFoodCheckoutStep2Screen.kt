/*
 * Shows the second step of the non-food checkout and is driven entirely by
 * NonFoodCheckoutStep2ViewModel. The entry composable collects the view model's UI state and
 * pickup point, passes every tap to the view model's onEvent as a CheckoutStep2Event, and turns
 * each one-off side effect into one of the navigation callbacks it receives. Step2List lays out
 * the checkout sections only after the aggregate state succeeds, with AddressRow for each address.
 * A relay delivery choice goes both to the view model and out through deliverySelectedAction. The
 * chosen pickup point then comes back through the pickupPoint flow, and its name is shown under
 * the selected relay option.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery.options.DeliveryOption
import app.delivery.options.RelayPointCrf
import app.delivery.options.RelayPointExternal
import checkout.nonfood.step2.NonFoodCheckoutStep2UiState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.events.NonFoodCheckoutStep2SideEffects
import resource.Resource
import resource.dataOrNull

/**
 * The "checkoutStep2" route of the non-food checkout: the basket's delivery options, the user's
 * addresses and phone, the promo code and the totals, over [NonFoodCheckoutStep2ViewModel]. What
 * leaves the screen goes through the callbacks the route hands in.
 */
@Composable
internal fun nonFoodCheckoutStep2Screen(
    checkoutStep2ViewModel: NonFoodCheckoutStep2ViewModel,
    analyticsHelper: NonFoodCheckoutStep2Analytics,
    deliverySelectedAction: (Double, DeliveryCode) -> Unit,
    navigateToCgvScreen: () -> Unit,
    backPress: () -> Unit,
    addressesConfirmedAction: (Address, Address, AddressCategory, String) -> Unit,
    navigatorUpAction: () -> Unit,
    showErrorNotification: () -> Unit,
    navigateToPayment: () -> Unit,
    enterPhoneNumberAction: (String, Boolean) -> Unit,
) {
    // Each new uiState value recomposes the whole screen. pickupPoint is used only for the name
    // shown under a selected relay option.
    val state by checkoutStep2ViewModel.uiState.collectAsState()
    val pickupPoint by checkoutStep2ViewModel.pickupPoint.collectAsState()
    // This method reference is handed down to every child, so all user actions reach the view
    // model through this single entry point.
    val actioner = checkoutStep2ViewModel::onEvent

    // Keying on the view model starts the collection once and restarts it only when a different
    // instance is passed in. The collection is cancelled when this composable leaves composition.
    LaunchedEffect(checkoutStep2ViewModel) {
        // The user info is read from uiState.value when each effect arrives, not from the
        // collected state above. This gives the latest data even though this lambda is captured
        // only once.
        checkoutStep2ViewModel.sideEffects.collect { effect ->
            val userInfo = checkoutStep2ViewModel.uiState.value.userInfo.dataOrNull()
            // When no user info is loaded, the address effect passes empty addresses tagged
            // BILLING and DELIVERY and an empty phone, so the address screen never receives nulls.
            // Any effect not matched below ends in showErrorNotification.
            when (effect) {
                NonFoodCheckoutStep2SideEffects.NavigateToNextStep -> navigateToPayment()
                is NonFoodCheckoutStep2SideEffects.NavigateToAddressInput -> addressesConfirmedAction(
                    userInfo?.billingAddress ?: Address(category = AddressCategory.BILLING),
                    userInfo?.deliveryAddress ?: Address(category = AddressCategory.DELIVERY),
                    effect.category,
                    userInfo?.phone.orEmpty(),
                )
                // Both phone effects open phone entry. Only the French-number case sends the
                // foreign-phone analytics event first.
                NonFoodCheckoutStep2SideEffects.DeliveryServiceNeedPhoneNumber,
                NonFoodCheckoutStep2SideEffects.DeliveryServiceNeedFrenchPhoneNumber -> {
                    if (effect == NonFoodCheckoutStep2SideEffects.DeliveryServiceNeedFrenchPhoneNumber) {
                        analyticsHelper.sendEventForeignPhoneNumber()
                    }
                    // The flag tells phone entry whether a number already exists. A null, empty or
                    // whitespace-only phone gives "" and false.
                    enterPhoneNumberAction(userInfo?.phone.orEmpty(), userInfo?.phone.isNullOrBlank().not())
                }
                else -> showErrorNotification()
            }
        }
    }

    // The header row comes first, then a weighted middle area that takes the remaining height,
    // with the validate button pinned underneath it.
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = backPress) { Text("<") }
            Text(stringResource(R.string.checkout_non_food_validate_title))
        }
        // Success shows the list. Error shows the throwable's message, or generic text when it has
        // none, with retry and up buttons. Any other state shows a centred spinner.
        when (val aggregate = state.aggregateState) {
            is Resource.Success -> Step2List(Modifier.weight(1f), state, pickupPoint?.name, actioner, deliverySelectedAction, enterPhoneNumberAction, navigateToCgvScreen)
            is Resource.Error -> Column(Modifier.weight(1f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(aggregate.throwable.message ?: stringResource(R.string.checkout_error_generic))
                // Retry only sends OnRetry. Reloading the aggregate state is left to the view
                // model.
                Button(onClick = { actioner(CheckoutStep2Event.OnRetry) }) { Text(stringResource(R.string.retry)) }
                TextButton(onClick = navigatorUpAction) { Text(stringResource(R.string.checkout_error_title)) }
            }
            else -> Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        // The button is disabled while isValidatingBasket is true, so repeated taps during a
        // validation send no further OnValidatePayment.
        Button(
            onClick = { actioner(CheckoutStep2Event.OnValidatePayment) },
            enabled = state.isValidatePaymentEnabled && !state.isValidatingBasket,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.checkout_non_food_validate_title)) }
    }
}

/**
 * Builds the list from one state snapshot. Each data section reads its Resource through
 * dataOrNull, so a section whose resource is not yet loaded renders empty instead of failing.
 */
@Composable
private fun Step2List(
    modifier: Modifier,
    state: NonFoodCheckoutStep2UiState,
    pickupName: String?,
    actioner: (CheckoutStep2Event) -> Unit,
    deliverySelectedAction: (Double, DeliveryCode) -> Unit,
    enterPhoneNumberAction: (String, Boolean) -> Unit,
    navigateToCgvScreen: () -> Unit,
) {
    val userInfo = state.userInfo.dataOrNull()
    val total = state.totalBasket.dataOrNull()
    // The promo code text lives only in this composable and reaches the view model only on
    // validation. Step2List leaves composition whenever the aggregate state is not Success, so the
    // typed text is lost when that happens.
    var promoCode by remember { mutableStateOf("") }
    LazyColumn(modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state.hasDigitalCards) {
            item(key = "DigitalCards") { Text(stringResource(R.string.checkout_non_food_digital_card_info)) }
        }
        // Item keys are the option codes, so each code must be unique within the list, because
        // LazyColumn requires distinct keys.
        state.selectableDeliveryModes.dataOrNull().orEmpty().forEach { selectable ->
            val option = selectable.deliveryOption
            item(key = option.code.toString()) {
                Row(
                    Modifier.fillMaxWidth().clickable {
                        actioner(CheckoutStep2Event.DeliveryEvent.OnDeliveryChoiceChanged(option))
                        // A relay point is chosen on the map: the point comes back to the view model.
                        if (option.isRelay()) {
                            // The cents value is converted to euros. For example, priceInCents 490
                            // gives 4.9, which is sent as the same price to both the view model
                            // and deliverySelectedAction.
                            val price = option.priceInCents / 100.0
                            actioner(CheckoutStep2Event.OnAddPickup(price, option.code))
                            deliverySelectedAction(price, option.code)
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selectable.isSelected, onClick = null)
                    // Uses the same conversion as above, so 490 cents is shown as "4,90 €".
                    Text("${option.code} ${formatPrice(option.priceInCents / 100.0)}", Modifier.weight(1f))
                }
                // The pickup name appears only under an option that is both selected and a relay,
                // and only once a pickup point is known.
                if (selectable.isSelected && option.isRelay() && pickupName != null) Text(pickupName)
            }
        }
        // The address and email items always exist as keys but render nothing while user info is
        // missing.
        item(key = "DeliveryAddress") { userInfo?.let { AddressRow(it.deliveryAddress, AddressCategory.DELIVERY, it, actioner) } }
        item(key = "Email") { Text(userInfo?.email.orEmpty()) }
        item(key = "BillingAddress") { userInfo?.let { AddressRow(it.billingAddress, AddressCategory.BILLING, it, actioner) } }
        // A blank phone is shown as "-". Otherwise the number is prefixed with "+" and the phone
        // code. A tap passes the number and whether it is non-blank, the same contract as the
        // phone side effects above.
        item(key = "TelephoneNumber") {
            val phone = userInfo?.phone.orEmpty()
            Text(
                if (phone.isBlank()) "-" else "+${userInfo?.phoneCode} $phone",
                Modifier.fillMaxWidth().clickable { enterPhoneNumberAction(phone, phone.isNotBlank()) },
            )
        }
        if (state.isPromoCodeDisplayed) {
            item(key = "PromoCodeComponent") {
                // When the totals carry an applied promo code, a remove row replaces the input.
                // The input appears only when no code is applied or the totals are not loaded.
                val applied = total?.promoCode
                if (applied != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(applied.name, Modifier.weight(1f))
                        TextButton(onClick = { actioner(CheckoutStep2Event.PromoCodeEvent.OnRemovePromoCode) }) { Text("X") }
                    }
                } else {
                    Column {
                        OutlinedTextField(
                            value = promoCode,
                            onValueChange = { promoCode = it },
                            modifier = Modifier.fillMaxWidth(),
                            isError = state.validatePromoCode is Resource.Error,
                        )
                        Button(
                            onClick = { actioner(CheckoutStep2Event.PromoCodeEvent.OnValidatePromoCode(promoCode)) },
                            enabled = promoCode.isNotBlank() && state.validatePromoCode !is Resource.Loading,
                        ) { Text(stringResource(R.string.checkout_summary_list_promo_code_ri)) }
                    }
                }
            }
        }
        item(key = "TotalBasketComponent") {
            HorizontalDivider()
            // The total is shown only once totalBasket has loaded, as the product count followed
            // by the tax-inclusive amount in euros.
            total?.let { Text("${it.productCount} - ${formatPrice(it.basketAmounts.totalMonetaryAmountIncludingTaxes)}") }
        }
        item(key = "Cgv") {
            // The view model is told about the terms tap before navigation to the terms screen
            // starts.
            TextButton(onClick = {
                actioner(CheckoutStep2Event.OnCgvClicked)
                navigateToCgvScreen()
            }) { Text(stringResource(R.string.checkout_cgv)) }
        }
    }
}

/**
 * The edit event always carries both of the user's addresses plus the tapped category, so the
 * editor receives both addresses whichever row is tapped.
 */
@Composable
private fun AddressRow(
    address: Address,
    category: AddressCategory,
    userInfo: NonFoodCheckoutStep2UiState.UserInfoState,
    actioner: (CheckoutStep2Event) -> Unit,
) {
    Text(
        listOf(address.address1, "${address.postcode} ${address.city}").joinToString("\n"),
        Modifier.fillMaxWidth().clickable {
            actioner(
                CheckoutStep2Event.DeliveryEvent.OnEditAddressPressed(
                    userInfo.billingAddress, userInfo.deliveryAddress, category, userInfo.phone, isEditingAddress = true
                )
            )
        },
    )
}

/**
 * Only the two relay point types count as relay. Every other delivery option needs no pickup
 * point.
 */
private fun DeliveryOption.isRelay() = this is RelayPointCrf || this is RelayPointExternal

/**
 * Locale.FRANCE gives a decimal comma and two decimals, so 12.5 becomes "12,50 €".
 */
private fun formatPrice(amount: Double) = String.format(java.util.Locale.FRANCE, "%.2f €", amount)
