/*
 * Shows the account information screen driven by a view model's Resource state. Idle and Loading
 * show a loading screen, Error shows an error screen with retry, and Success is turned into
 * display strings before reaching the stateless AccountInfoScreen. These strings are the full
 * name, the chosen phone and the preferred delivery and billing addresses. In parallel, one-off
 * view model events become snackbars on a shared ScaffoldState, and a screen view is sent on every
 * lifecycle resume. Row clicks leave through caller-supplied lambdas, and the address callbacks
 * look up both preferred Address objects from the loaded AccountInfo when clicked.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import account.analytics.ScreenViewSender
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoScreenError
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoScreenLoading
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.domain.models.account.toCountryName
import resource.Resource
import resources.R

/**
 * Joins the view model to the stateless screen and delegates all navigation to the caller's
 * lambdas. Apart from the scaffold state, everything shown is derived anew from uiState on each
 * recomposition.
 */
@Composable
fun AccountInfoStateful(
    viewModel: AccountInfoViewModel,
    analytics: ScreenViewSender,
    onBackPress: () -> Unit,
    onMyProfileClicked: () -> Unit,
    onMyMailClicked: (mail: String) -> Unit,
    onMyPasswordClicked: () -> Unit,
    onMyPhoneClicked: (phone: String, isVerified: Boolean) -> Unit,
    onMyAddressClicked: (initialAddressType: AddressCategory, billingAddress: Address?, deliveryAddress: Address?, phoneNumber: String) -> Unit,
) {
    // Each new state emission triggers recomposition, so the when below re-selects the branch from
    // the latest Resource value.
    val uiState by viewModel.state.collectAsState()

    //region --- Events and Messages Management - START ---
    val events = viewModel.events.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // Created here rather than inside AccountInfoScreen so the event collector and the screen's
    // SnackbarHost share one state. Only the Success branch hands it to a Scaffold, because the
    // loading and error screens are not given it.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // Keyed on the remembered events flow, so collection restarts only when that flow instance
    // changes. A new AccountInfoUpdateCollector is built for each event it receives.
    LaunchedEffect(events) {
        events.collect { event ->
            AccountInfoUpdateCollector<Unit>(scaffoldState, context).showUpdateSnackbar(event)
        }
    }
    //endregion --- Events and Messages Management - END ---

    //region ---- Analytics management - START ----
    EventLifecycleObserver(onResume = {
        analytics.sendScreenView()
    })
    //endregion ---- Analytics management - END ----

    when (val uiStateValue = uiState) {
        // Idle is treated exactly like Loading, so the screen never renders blank before the first
        // load starts.
        Resource.Loading, Resource.Idle -> {
            AccountInfoScreenLoading(
                onBackPress = onBackPress,
            )
        }

        is Resource.Error -> {
            // The trailing lambda is the retry action. It only forwards to viewModel.onRetry, and
            // any new state arrives through the collected uiState.
            AccountInfoScreenError(
                onBackPress = onBackPress
            ) {
                viewModel.onRetry()
            }
        }

        is Resource.Success -> {
            // Every value below comes from this one snapshot. The click lambdas capture it, so
            // they act on the data that was on screen when composed.
            val accountInfoData = uiStateValue.data

            // An empty address list short-circuits to null. A non-empty list can still yield null
            // when no address of this category is flagged as preferred.
            val userDeliveryAddress =
                when (accountInfoData.listAddress.isEmpty()) {
                    true -> null
                    else -> {
                        accountInfoData.getUserAddressAsString(AddressCategory.DELIVERY)
                    }
                }

            // Billing follows the same rule as delivery, and each category is looked up
            // independently.
            val userBillingAddress =
                when (accountInfoData.listAddress.isEmpty()) {
                    true -> null
                    else -> {
                        accountInfoData.getUserAddressAsString(AddressCategory.BILLING)
                    }
                }

            // The format resource receives the first name and then the last name as its two
            // arguments.
            val userFullName =
                stringResource(
                    id = R.string.account_info_my_profile_name_format,
                    accountInfoData.firstName,
                    accountInfoData.lastName
                )

            val userMail = accountInfoData.email

            // Preferred phone first, otherwise the first phone of the list
            val userPhoneNumber =
                accountInfoData.listPhone.firstOrNull { it.preference }?.number
                    ?: accountInfoData.listPhone.firstOrNull()?.number.orEmpty()
            // The code is chosen by the same rule as the number but computed separately. For the
            // list [A(preference=false), B(preference=true)], both number and code come from B.
            // With no preferred phone they come from A, and an empty list gives "" for both.
            val userPhoneCode =
                accountInfoData.listPhone.firstOrNull { it.preference }?.code
                    ?: accountInfoData.listPhone.firstOrNull()?.code.orEmpty()

            // Resolves the same contact as an object so its verification flag can be read. An
            // empty list gives null here, which becomes false below.
            val phoneContact =
                accountInfoData.listPhone.firstOrNull { it.preference } ?: accountInfoData.listPhone.firstOrNull()

            val userPhoneVerified = phoneContact?.isVerified ?: false

            // Address callbacks pass Address objects rather than the formatted strings. Both
            // receive both preferred addresses and differ only in the initial AddressCategory.
            AccountInfoScreen(
                scaffoldState = scaffoldState,
                userFullName = userFullName,
                userMail = userMail,
                userPhone = userPhoneNumber,
                userPhoneCode = userPhoneCode,
                userPhoneVerified = userPhoneVerified,
                userDeliveryAddress = userDeliveryAddress,
                userBillingAddress = userBillingAddress,
                onBackPress = onBackPress,
                onMyProfileClicked = onMyProfileClicked,
                onMyMailClicked = onMyMailClicked,
                onMyPasswordClicked = onMyPasswordClicked,
                onMyDeliveryAddressClicked = {
                    val billingAddress = accountInfoData.getAddressForCategory(AddressCategory.BILLING)
                    val deliveryAddress = accountInfoData.getAddressForCategory(AddressCategory.DELIVERY)

                    onMyAddressClicked(
                        AddressCategory.DELIVERY,
                        billingAddress,
                        deliveryAddress,
                        userPhoneNumber
                    )
                },
                onMyBillingAddressClicked = {
                    val billingAddress = accountInfoData.getAddressForCategory(AddressCategory.BILLING)
                    val deliveryAddress = accountInfoData.getAddressForCategory(AddressCategory.DELIVERY)

                    onMyAddressClicked(
                        AddressCategory.BILLING,
                        billingAddress,
                        deliveryAddress,
                        userPhoneNumber
                    )
                },
                onMyPhoneClicked = onMyPhoneClicked
            )
        }

        else -> Unit
    }
}

/**
 * Stateless list of six rows in a fixed order: profile, phone, mail, password, delivery address
 * and billing address. A divider follows each row except the last.
 */
@Composable
internal fun AccountInfoScreen(
    scaffoldState: ScaffoldState,
    userFullName: String,
    userMail: String,
    userPhone: String,
    userPhoneCode: String,
    userPhoneVerified: Boolean,
    userDeliveryAddress: String?,
    userBillingAddress: String?,
    onBackPress: () -> Unit,
    onMyProfileClicked: () -> Unit,
    onMyMailClicked: (mail: String) -> Unit,
    onMyPasswordClicked: () -> Unit,
    onMyDeliveryAddressClicked: () -> Unit,
    onMyBillingAddressClicked: () -> Unit,
    onMyPhoneClicked: (phone: String, isVerified: Boolean) -> Unit,
) {
    // The snackbarHost slot gets the host state from the supplied scaffoldState, so snackbars
    // triggered outside this function are displayed here.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            NavigationHeader(
                title = stringResource(id = R.string.account_info_header),
                navigationDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
                onNavigationClicked = { onBackPress() }
            )
        },
        snackbarHost = { snackbarHostState -> SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .background(ColorPalette.color23)
                .padding(paddingValues),
            contentPadding = PaddingValues(vertical = 24.dp, horizontal = 16.dp)
        ) {
            // Each row is its own lazy item. The clickable sits on the full-width Column, so taps
            // anywhere across the row register, not just on the text.
            item {
                Column(modifier = Modifier.fillMaxWidth().clickable { onMyProfileClicked() }) {
                    AccountInfoItemBloc(
                        subtitle = stringResource(id = R.string.account_info_my_profile),
                        text = userFullName
                    )
                }
                AccountInfoItemDivider()
            }
            item {
                // The click passes the number without its code, together with the verification
                // flag. The label joins code and number with a space, for example "+33 600000000",
                // and with both empty it shows a single space.
                Column(modifier = Modifier.fillMaxWidth().clickable { onMyPhoneClicked(userPhone, userPhoneVerified) }) {
                    AccountInfoItemBloc(
                        subtitle = stringResource(id = R.string.account_info_my_phone),
                        text = "$userPhoneCode $userPhone"
                    )
                }
                AccountInfoItemDivider()
            }
            item {
                // The mail row hands the displayed address back to the caller on click.
                Column(modifier = Modifier.fillMaxWidth().clickable { onMyMailClicked(userMail) }) {
                    AccountInfoItemBloc(
                        subtitle = stringResource(id = R.string.account_info_my_mail),
                        text = userMail
                    )
                }
                AccountInfoItemDivider()
            }
            item {
                // The password row has no value line. Its clickable comes in through the modifier
                // parameter of AccountInfoItemText.
                AccountInfoItemText(
                    text = stringResource(id = R.string.account_info_my_password),
                    modifier = Modifier.fillMaxWidth().clickable { onMyPasswordClicked() }
                )
                AccountInfoItemDivider()
            }
            item {
                Column(modifier = Modifier.fillMaxWidth().clickable { onMyDeliveryAddressClicked() }) {
                    // A null delivery address is shown as empty text, but the row stays clickable.
                    AccountInfoItemBloc(
                        subtitle = stringResource(id = R.string.account_info_my_delivery_address),
                        text = userDeliveryAddress.orEmpty()
                    )
                }
                AccountInfoItemDivider()
            }
            item {
                // The billing row is last and has no trailing divider, unlike the other five.
                Column(modifier = Modifier.fillMaxWidth().clickable { onMyBillingAddressClicked() }) {
                    AccountInfoItemBloc(
                        subtitle = stringResource(id = R.string.account_info_my_billing_address),
                        text = userBillingAddress.orEmpty()
                    )
                }
            }
        }
    }
}

/**
 * Single-line secondary text truncated with an ellipsis. Callers pass the modifier to make it
 * tappable.
 */
@Composable
private fun AccountInfoItemText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = ColorPalette.contentSecondary,
        fontSize = CarrefourTypography.bodyFontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = CarrefourTypography.fontFamily,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * A bold one-line subtitle sits 4dp above a value that can take two lines. Longer values, such as
 * long addresses, are cut with an ellipsis after the second line.
 */
@Composable
internal fun AccountInfoItemBloc(
    subtitle: String,
    text: String,
) {
    Column {
        Text(
            text = subtitle,
            color = ColorPalette.titleText,
            fontSize = CarrefourTypography.titleFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            color = ColorPalette.contentSecondary,
            fontSize = CarrefourTypography.bodyFontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * The divider is a 1dp full-width Spacer coloured by its background rather than a dedicated
 * divider component.
 */
@Composable
private fun AccountInfoItemDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(ColorPalette.color19)
    )
}

/**
 * Preview with every field filled and a verified phone.
 */
@Preview(showBackground = true)
@Composable
private fun AccountInfoScreenPreview() {
    oneAppTheme {
        AccountInfoScreen(
            scaffoldState = rememberScaffoldState(),
            userFullName = "Alex Sample",
            userMail = "alex.sample@mail.example",
            userPhone = "600000000",
            userPhoneCode = "+33",
            userPhoneVerified = true,
            userDeliveryAddress = "1 Sample Street, 00000 Sampletown",
            userBillingAddress = "1 Sample Street, 00000 Sampletown",
            onBackPress = {},
            onMyProfileClicked = {},
            onMyMailClicked = { _ -> },
            onMyPasswordClicked = {},
            onMyDeliveryAddressClicked = {},
            onMyBillingAddressClicked = {},
            onMyPhoneClicked = { _, _ -> }
        )
    }
}

/**
 * Preview with null addresses and an unverified phone, showing the rows with empty values.
 */
@Preview(showBackground = true)
@Composable
private fun AccountInfoScreenEmptyAddressPreview() {
    oneAppTheme {
        AccountInfoScreen(
            scaffoldState = rememberScaffoldState(),
            userFullName = "Alex Sample",
            userMail = "alex.sample@mail.example",
            userPhone = "600000000",
            userPhoneCode = "+33",
            userPhoneVerified = false,
            userDeliveryAddress = null,
            userBillingAddress = null,
            onBackPress = {},
            onMyProfileClicked = {},
            onMyMailClicked = { _ -> },
            onMyPasswordClicked = {},
            onMyDeliveryAddressClicked = {},
            onMyBillingAddressClicked = {},
            onMyPhoneClicked = { _, _ -> }
        )
    }
}

/**
 * Preview of the error state with a no-op retry.
 */
@Preview(showBackground = true)
@Composable
private fun AccountInfoScreenErrorPreview() {
    oneAppTheme {
        AccountInfoScreenError(
            onBackPress = {}
        ) {}
    }
}

/**
 * Preview of the loading state alone.
 */
@Preview(showBackground = true)
@Composable
private fun AccountInfoScreenLoadingPreview() {
    oneAppTheme {
        AccountInfoScreenLoading(
            onBackPress = {},
        )
    }
}

//region Helper functions
private fun AccountInfo?.getAddressForCategory(addressCategory: AddressCategory): Address? {
    // The receiver is nullable, so a null AccountInfo or null list returns null. Only preferred
    // addresses are considered, and later matches overwrite earlier ones, so the last preferred
    // match in list order wins. For example, preferred [D1, B1, D2] with DELIVERY returns D2. A
    // category whose only address is not preferred returns null.
    var address: Address? = null

    // Deliver or billing category address (only the last and the prefered)
    this?.listAddress?.filter { it.preference }?.forEach {
        if (it.category == addressCategory) {
            address = it
        }
    }

    return address
}

/**
 * Composable only because it reads string resources. It applies the same last-preferred-match rule
 * as getAddressForCategory and returns null when no preferred address has the category.
 */
@Composable
fun AccountInfo.getUserAddressAsString(category: AddressCategory): String? {
    var addressAsString: String? = null
    listAddress
        .filter { it.preference }
        .forEach { address ->
            if (address.category == category) {
                // Formatting runs for every matching preferred address, not just the last, and
                // each result replaces the previous one. The format receives the single-line
                // address followed by the address formatted with its country name.
                addressAsString =
                    stringResource(
                        id = R.string.account_info_my_address_format,
                        address.singleLineAddress,
                        address.formatWithCountry(address.country.toCountryName())
                    )
            }
        }
    return addressAsString
}
//endregion Helper functions
