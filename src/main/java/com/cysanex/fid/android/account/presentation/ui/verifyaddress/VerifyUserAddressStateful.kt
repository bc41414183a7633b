package com.cysanex.fid.android.account.presentation.ui.verifyaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.presentation.ui.verifyaddress.component.VerifyUserAddressHeaderComponent
import com.cysanex.fid.android.account.presentation.ui.verifyaddress.component.VerifyUserAddressItemComponent
import com.cysanex.fid.android.account.presentation.ui.verifyaddress.component.VerifyUserAddressLoadingComponent
import com.cysanex.fid.android.account.presentation.ui.verifyaddress.component.VerifyUserAddressSuggestedAddressComponent
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerificationChoice
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressEvent
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressViewState
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask

/**
 * The root composable for the "Verify User Address" feature.
 *
 * This composable acts as the entry point for the feature and is responsible for:
 * - Providing the [VerifyUserAddressViewModel].
 * - Observing the [VerifyUserAddressViewState] to delegate UI rendering to the stateless [VerifyUserAddressScreen].
 * - Handling one-time events (like errors or navigation triggers) from the [VerifyUserAddressViewModel]
 * using [LaunchedEffectWithLifecycle] and displaying messages via [SnackbarEventBus].
 * - Decoupling the UI from navigation logic by using functional callbacks ([onEndOfTunnel], [onNavigationBack]).
 * - Providing an [EventLifecycleObserver] to send an analytics screen view.
 *
 * @param viewModel The ViewModel driving the business logic. Injected via [hiltViewModel] if not provided.
 * @param keepCurrentAddress Flag forwarded to the ViewModel when saving.
 * @param showKeepOption Flag indicating whether the "Keep current address" choice should be displayed.
 * @param snackbarEventBus The bus used to display error and success messages to the user.
 * @param onEndOfTunnel Callback triggered when the verification process is fully completed.
 * @param onNavigationBack Callback triggered when the user needs to navigate back (e.g., to input a new address).
 */
@Composable
fun VerifyUserAddressStateful(
    viewModel: VerifyUserAddressViewModel = hiltViewModel(),
    keepCurrentAddress: Boolean,
    showKeepOption: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onEndOfTunnel: () -> Unit,
    onNavigationBack: () -> Unit
) {
    val viewState = viewModel.viewState.collectAsState().value
    val context = LocalContext.current

    // The screen view goes through the onCreate callback rather than the composable body, because
    // the body runs again on every recomposition.
    EventLifecycleObserver(onCreate = { viewModel.sendScreenView() })

    // The context is read from LocalContext because stringResource is composable and cannot be
    // called inside this event lambda. Each event leads to exactly one outcome here: a navigation
    // callback or a snackbar.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            VerifyUserAddressEvent.EndOfTunnel -> {
                onEndOfTunnel.invoke()
            }

            is VerifyUserAddressEvent.Error -> {
                // Error snackbars use only the message and leave the title empty. The success
                // snackbar below does the reverse.
                snackbarEventBus.postSnackbar(
                    SnackbarEvent(
                        title = "",
                        message = context.getString(R.string.general_error_parameters_server_not_responding_02),
                        variant = Variant.Error
                    )
                )
            }

            VerifyUserAddressEvent.NavigateForNewInput -> onNavigationBack.invoke()
            VerifyUserAddressEvent.AddressesSaved -> {
                snackbarEventBus.postSnackbar(
                    SnackbarEvent(
                        title = context.getString(R.string.account_infos_updated),
                        message = "",
                        variant = Variant.Success
                    )
                )
            }
        }
    }

    // keepCurrentAddress is only captured into the save callback. The visible Keep option is
    // driven by showKeepOption instead, so the two flags are independent.
    VerifyUserAddressScreen(
        state = viewState,
        showKeepOption = showKeepOption,
        onUpdateChoice = { choice -> viewModel.updateChoice(choice) },
        onSave = { viewModel.save(keepCurrentAddress) },
        onNavigationBack = onNavigationBack
    )
}

/**
 * The main stateless UI composable for the "Verify User Address" feature.
 *
 * This composable is responsible for:
 * - Building the screen layout using a [Scaffold] containing a [NavigationHeader], a scrollable [LazyColumn],
 * and a bottom save button.
 * - Displaying a [VerifyUserAddressLoadingComponent] when the state is [VerifyUserAddressViewState.isLoading].
 * - Rendering the user's original address ([VerifyUserAddressHeaderComponent]), followed by the list of
 * suggested addresses ([VerifyUserAddressItemComponent]) and a dynamic footer text based on whether
 * any suggestions were found.
 * - Providing options for the user to manually input an address or, optionally, keep their current address,
 * highlighting the selected choice.
 * - Handling user interactions (selecting an address, saving) by delegating to the provided lambda callbacks.
 * - Utilizing [norlaVoMask] to prevent Session Replay from capturing sensitive address
 * information in the background container.
 *
 * @param state The data state holding the original address, the list of suggestions, and loading flags.
 * @param showKeepOption Flag indicating whether the "Keep current address" choice should be displayed.
 * @param onUpdateChoice Callback triggered when the user selects a different suggestion or manual input option.
 * @param onSave Callback triggered when the user clicks the validation button at the bottom of the screen.
 * @param onNavigationBack Callback triggered when the user presses the back arrow in the navigation header.
 */
@Composable
private fun VerifyUserAddressScreen(
    state: VerifyUserAddressViewState,
    showKeepOption: Boolean,
    onUpdateChoice: (VerificationChoice) -> Unit,
    onSave: () -> Unit,
    onNavigationBack: () -> Unit
) {
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.address_verification_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onNavigationBack
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .background(DsColor.grey80)
                .padding(paddingValues)
                .fillMaxSize()
                .norlaVoMask(true)
        ) {
            // While loading, neither the list nor the save button is composed, so no choice or
            // save can be made until loading ends.
            if (state.isLoading) {
                VerifyUserAddressLoadingComponent()
            } else {
                // The 72.dp bottom content padding matches the height of the save Surface below,
                // so the last footer item can scroll clear of the button instead of staying hidden
                // under it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    contentPadding = PaddingValues(bottom = 72.dp)
                ) {
                    // Fixed string keys keep the header, the suggestions title and the footer
                    // stable while the number of suggestions changes.
                    item(key = "VerifyUserAddressHeaderComponent") {
                        VerifyUserAddressHeaderComponent(state.addressFormatted)
                        Spacer(Modifier.height(8.dp))
                    }
                    // The "suggested address" title appears only when there is at least one
                    // suggestion. With an empty list, the footer text switches to the not-found
                    // message instead.
                    if (state.dqeAddressSuggestions.isNotEmpty()) {
                        item(key = "VerifyUserAddressSuggestedAddressComponent") {
                            VerifyUserAddressSuggestedAddressComponent()
                        }
                        // Items have no explicit key, so they are keyed by position. A row counts
                        // as selected when the chosen suggestion equals this one, so two equal
                        // suggestions would both show as selected. In the second line, trim drops
                        // the joining space when one part is empty: a postal code of "" and a city
                        // of "Paris" give " Paris", shown as "PARIS".
                        items(items = state.dqeAddressSuggestions) { addressSuggestion ->
                            VerifyUserAddressItemComponent(
                                content = {
                                    Text(
                                        text = addressSuggestion.address.trim().uppercase(),
                                        style = body_m.copy(fontWeight = FontWeight.Bold)
                                    )
                                    Text(
                                        text = "${addressSuggestion.postalCode} ${addressSuggestion.city}".trim()
                                            .uppercase(),
                                        style = body_m
                                    )
                                },
                                choice = VerificationChoice.SelectDQEAddress(addressSuggestion),
                                selected = (state.choice as? VerificationChoice.SelectDQEAddress)?.dqeAddressModel == addressSuggestion,
                                onUpdateChoice = onUpdateChoice
                            )
                            // This spacer sits inside each suggestion item, so it also follows the
                            // last suggestion before the footer's own spacer.
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    item(key = "VerifyUserAddressFooterComponent") {
                        Spacer(Modifier.height(8.dp))
                        // The same footer slot holds either the not-found text or the "other
                        // choices" text, both chosen from the same emptiness check as the
                        // suggestions block above.
                        Text(
                            text = stringResource(
                                id =
                                    if (state.dqeAddressSuggestions.isEmpty()) R.string.address_verification_dqe_not_found
                                    else R.string.address_verification_other_choices
                            ),
                            style = bodyMBold,
                        )
                        Spacer(Modifier.height(8.dp))
                        // The manual-input choice is always offered, even when suggestions exist,
                        // so the user can always go back and enter a new address.
                        VerifyUserAddressItemComponent(
                            content = {
                                Text(
                                    text = stringResource(id = R.string.address_verification_enter_address),
                                    style = body_m
                                )
                            },
                            choice = VerificationChoice.NewInput,
                            selected = state.choice == VerificationChoice.NewInput,
                            onUpdateChoice = onUpdateChoice
                        )
                        // The Keep choice is offered only when the caller allows it. The leading
                        // spacer sits inside the branch so no gap is left when the option is
                        // hidden.
                        if (showKeepOption) {
                            Spacer(Modifier.height(8.dp))
                            VerifyUserAddressItemComponent(
                                content = {
                                    Text(
                                        text = stringResource(id = R.string.address_verification_keep_address),
                                        style = body_m
                                    )
                                },
                                choice = VerificationChoice.Keep,
                                selected = state.choice == VerificationChoice.Keep,
                                onUpdateChoice = onUpdateChoice
                            )
                        }
                    }
                }
                // Declared after the LazyColumn in the same Box, so it is drawn on top of the list
                // and pinned to the bottom edge. Its height must stay equal to the list's bottom
                // content padding.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    // The button's loading flag follows isUpdatingAddress, the saving state, not
                    // isLoading, which hides the button entirely.
                    SmallButton(
                        modifier = Modifier.padding(16.dp),
                        onClick = { onSave() },
                        text = stringResource(R.string.address_verification_validation),
                        isLoading = state.isUpdatingAddress
                    )
                }
            }
        }
    }
}

//region Previews
@Preview(showBackground = true)
@Composable
private fun VerifyUserAddressScreenPreview() {
    // Uses the state defaults except for the formatted address, which contains a line break to
    // preview a two-line header.
    OneAppThemeM3 {
        VerifyUserAddressScreen(
            state = VerifyUserAddressViewState(
                addressModel = Address(
                    address1 = "1 rue de l'Exemple",
                    postcode = "75000",
                    city = "Paris",
                    category = AddressCategory.DELIVERY
                )
            ),
            showKeepOption = true,
            onUpdateChoice = { },
            onSave = { },
            onNavigationBack = { }
        )
    }
}

/**
 * Passes an empty suggestion list so the preview shows the not-found footer text and no
 * suggestions title.
 */
@Preview(showBackground = true)
@Composable
private fun VerifyUserAddressScreenEmptySuggestionsPreview() {
    OneAppThemeM3 {
        VerifyUserAddressScreen(
            state = VerifyUserAddressViewState(
                addressModel = Address(
                    address1 = "1 rue de l'Exemple",
                    postcode = "75000",
                    city = "Paris",
                    category = AddressCategory.DELIVERY
                ),
                dqeAddressSuggestions = emptyList()
            ),
            showKeepOption = true,
            onUpdateChoice = { },
            onSave = { },
            onNavigationBack = { }
        )
    }
}
//endregion
