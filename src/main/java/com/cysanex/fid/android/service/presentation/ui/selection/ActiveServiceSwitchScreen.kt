/*
 * Shows the user's active service (Drive, Lad or H1h3) with its address and slot, plus shortcuts
 * to switch to the other services. ActiveServiceSwitchStateful collects the view model's flows and
 * shows a spinner until the service name, store, store service and address are all non-null. It
 * then keeps the slot in local state, fetching the next slot itself for H1h3 when none was passed
 * in, and turns view-model events into navigation or an error snackbar. Every user callback is
 * reported to ChannelSwitchTracking before it is forwarded to the stateless
 * ActiveServiceSwitchScreen, which picks one of three layouts from the facility service id. Slot
 * dates are rendered with fixed French-locale formatters shared by the whole file.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ShimmerShape
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.service.presentation.ui.drive.map.component.getDriveLabelId
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.selection.Event
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import com.cysanex.fid.android.shared.extension.driveTypeId
import com.cysanex.fid.android.shared.extension.isDrive
import com.cysanex.fid.android.shared.extension.isH1h3
import com.cysanex.fid.android.shared.extension.isLad
import com.cysanex.fid.android.shared.util.capitalizeFirstLetter
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import slots.SlotDateRange

/**
 * Stateful entry point. It owns the tracking calls, the slot state and the snackbar host, and
 * hands only plain values and callbacks down to ActiveServiceSwitchScreen.
 */
@Composable
fun ActiveServiceSwitchStateful(
    viewModel: ActiveServiceSwitchViewModel,
    channelSwitchTracking: ChannelSwitchTracking,
    slotDates: SlotDateRange?,
    onSlotChange: () -> Unit,
    onDriveChange: () -> Unit,
    onDeliveryChange: (StoreServiceType) -> Unit,
    onNavigationBack: () -> Unit,
    onNavigateToServiceInfos: () -> Unit,
) {
    // Each collectAsState recomposes this function whenever its flow emits, so the null check
    // below is re-evaluated on every new value.
    val serviceSelectionState by viewModel.serviceSelectionState.collectAsState()
    val activeServiceName by viewModel.activeServiceName.collectAsState()
    val isShowInfosLoading by viewModel.isShowInfosLoading.collectAsState()

    val currentStore = serviceSelectionState?.store
    val currentStoreService = serviceSelectionState?.storeService
    val currentAddress = currentStore?.address

    // All four values must be present before the real screen is built. Any null shows
    // LoadingScreen instead. activeServiceName is a delegated state read, so this check doesn't
    // smart-cast it, and it is asserted again with !! further down.
    if (
        activeServiceName != null &&
        currentStore != null &&
        currentStoreService != null &&
        currentAddress != null
    ) {
        // remember has no keys, so the slot state is built once from the first slotDates value and
        // later changes to that parameter don't reach it. isLoading starts true only for H1h3 with
        // no slot passed. For example, Drive with a null slotDates starts as (null, false), while
        // H1h3 with a null slotDates starts as (null, true).
        var slotState by remember {
            mutableStateOf(
                SlotState(
                    slotDates = slotDates,
                    isLoading = currentStoreService.storeServiceType == StoreServiceType.H1h3 && slotDates == null,
                ),
            )
        }
        // The host and the scope survive recomposition. The scope is also passed down so the H1h3
        // slot tap can show its own snackbar from a click lambda.
        val snackBarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        // Resolved here because stringResource is composable and can't be called inside the event
        // callback below.
        val genericErrorMessage =
            stringResource(R.string.general_error_parameters_server_not_responding_01)

        // NavigateToServiceInfos is forwarded to the navigation callback. ServiceInfosFetchError
        // launches a coroutine, because showSnackbar suspends until the snackbar is dismissed.
        ObserveAsEvents(viewModel.events) { event ->
            when (event) {
                Event.NavigateToServiceInfos -> onNavigateToServiceInfos()
                Event.ServiceInfosFetchError ->
                    coroutineScope.launch { snackBarHostState.showSnackbar(genericErrorMessage) }
            }
        }

        // Home delivery has no slot passed in: fetch the next one
        LaunchedEffect(Unit) {
            // The same condition as the initial isLoading, so the fetch runs exactly when the
            // shimmer is showing. The Unit key runs this once per entry into composition.
            if (currentStoreService.storeServiceType == StoreServiceType.H1h3 && slotDates == null) {
                val lexNextSlot = viewModel.fetchLexNextSlot(currentStoreService.serviceId)
                // copy keeps the other fields, and clearing isLoading makes LexScreen swap the
                // shimmer for the slot row. If the fetched value is null, LexScreen then shows no
                // slot row at all.
                slotState = slotState.copy(slotDates = lexNextSlot, isLoading = false)
            }
        }

        // The screen-shown tracking call is handed to EventLifecycleObserver as its onCreate
        // callback.
        EventLifecycleObserver(onCreate = { channelSwitchTracking.onShowInfoScreen() })

        oneAppThemeM3 {
            // Each callback records a tracking event before acting. The slot change reports
            // whether a slot was already set. A service change goes to onDriveChange only for
            // Drive, and every other type, such as Clcv or H1h3, goes to onDeliveryChange with
            // that type.
            ActiveServiceSwitchScreen(
                name = activeServiceName!!,
                storeAddress = currentAddress,
                fsid = FacilityServiceId(currentStoreService.facilityServiceId),
                slotState = slotState,
                isInfosButtonLoading = isShowInfosLoading,
                snackBarHostState = snackBarHostState,
                scope = coroutineScope,
                onSlotChange = {
                    channelSwitchTracking.onChangeSlot(slotState.slotDates != null)
                    onSlotChange()
                },
                onShowInfos = {
                    channelSwitchTracking.onShowInfos()
                    viewModel.onShowInfos()
                },
                onServiceChange = { serviceType ->
                    channelSwitchTracking.onChangeService(serviceType)
                    if (serviceType == StoreServiceType.Drive) {
                        // Drive has its own navigation callback that takes no service type.
                        onDriveChange()
                    } else {
                        // Delivery types are forwarded with the type, so the caller can tell them
                        // apart.
                        onDeliveryChange(serviceType)
                    }
                },
                onNavigationBack = onNavigationBack,
            )
        }
    } else {
        // LoadingScreen gets the default Modifier, so its Box is only as large as the spinner.
        LoadingScreen()
    }
}

/**
 * Stateless screen that chooses the title and body from fsid alone. It holds no state of its own,
 * so it can be previewed with fixed inputs.
 */
@Composable
private fun ActiveServiceSwitchScreen(
    name: String,
    storeAddress: StoreAddress,
    fsid: FacilityServiceId,
    slotState: SlotState,
    isInfosButtonLoading: Boolean,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onSlotChange: () -> Unit,
    onShowInfos: () -> Unit,
    onServiceChange: (StoreServiceType) -> Unit,
    onNavigationBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            val screenTitle =
                when {
                    // The flags are checked in order and the first match wins. An id matching none
                    // gives an empty title.
                    fsid.isDrive -> stringResource(R.string.switch_service_drive_title)
                    fsid.isLad -> stringResource(R.string.switch_service_lad_title)
                    fsid.isH1h3 -> stringResource(R.string.switch_service_lex_title)
                    else -> ""
                }
            NavigationHeader(
                title = screenTitle,
                navigationDescription = null,
                onNavigationClicked = onNavigationBack,
            )
        },
        snackbarHost = { SnackBarComponent(snackBarHostState) },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).padding(horizontal = 16.dp)) {
            // Same order as the title. When no flag matches, the scaffold body stays empty apart
            // from its padding.
            when {
                fsid.isDrive -> {
                    // The drive layout is shown only if driveTypeId exists and parses as an Int.
                    // For example, "abc" or null gives toIntOrNull null and nothing below the
                    // header. A number that DriveType.fromId doesn't recognise falls back to
                    // DRIVE_PARKING.
                    fsid.driveTypeId?.toIntOrNull()?.let {
                        DriveScreen(
                            driveName = name,
                            driveType = DriveType.fromId(it)
                                ?: DriveType.DRIVE_PARKING,
                            address = storeAddress.addressOne,
                            postalCode = storeAddress.postCode,
                            city = storeAddress.city,
                            slotDates = slotState.slotDates,
                            onSlotChange = onSlotChange,
                            onServiceChange = onServiceChange,
                        )
                    }
                }
                fsid.isLad -> {
                    // For Lad, the service name is shown as the delivery address. Tapping the
                    // address change is reported as a switch to Clcv.
                    LadScreen(
                        deliveryAddress = name,
                        slotDates = slotState.slotDates,
                        isInfosButtonLoading = isInfosButtonLoading,
                        onAddressChange = { onServiceChange(StoreServiceType.Clcv) },
                        onSlotChange = onSlotChange,
                        onShowInfos = onShowInfos,
                        onServiceChange = onServiceChange,
                    )
                }
                // Resolved in composition so the click lambda below can use them without calling
                // composables.
                fsid.isH1h3 -> {
                    val lexSlotSnackbarTitle = stringResource(R.string.lex_slot_snackbar_title)
                    val lexSlotSnackbarMessage = stringResource(R.string.lex_slot_snackbar_message)
                    // For H1h3, the address change is reported as a switch to H1h3 itself.
                    LexScreen(
                        deliveryAddress = name,
                        slotState = slotState,
                        isInfosButtonLoading = isInfosButtonLoading,
                        onAddressChange = { onServiceChange(StoreServiceType.H1h3) },
                        onSlotChange = {
                            scope.launch {
                                // Title and message are sent as one snackbar text separated by a
                                // newline. The launch lets onSlotChange run right away instead of
                                // waiting for the snackbar to be dismissed.
                                snackBarHostState.showSnackbar("$lexSlotSnackbarTitle\n$lexSlotSnackbarMessage")
                            }
                            onSlotChange()
                        },
                        onShowInfos = onShowInfos,
                        onServiceChange = onServiceChange,
                    )
                }
            }
        }
    }
}

/**
 * Drive layout: the current drive card, then the slot row (or the unset-slot button), then
 * shortcuts to the two delivery services.
 */
@Composable
private fun DriveScreen(
    driveName: String,
    driveType: DriveType,
    address: String,
    postalCode: String,
    city: String,
    slotDates: SlotDateRange?,
    onSlotChange: () -> Unit,
    onServiceChange: (StoreServiceType) -> Unit,
) {
    CurrentDriveCard(
        name = driveName,
        driveType = driveType,
        address = address,
        postalCode = postalCode,
        city = city,
        onDriveChange = { onServiceChange(StoreServiceType.Drive) },
    )
    Spacer(Modifier.height(16.dp))
    // A known slot shows its date and time range, and a missing one shows a full-width button.
    // Both call the same onSlotChange.
    if (slotDates != null) {
        SlotSetComponent(
            title = stringResource(R.string.slot_label),
            slotFormatted = formatSlot(slotDates.startDate, slotDates.endDate),
            onClick = onSlotChange,
        )
    } else {
        SlotNotSetComponent(onClick = onSlotChange)
    }
    Spacer(Modifier.height(24.dp))
    Text(
        text = stringResource(R.string.other_services_drive),
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = title_h4,
    )
    Spacer(Modifier.height(16.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // weight(1f) on both tiles splits the row width equally. The Lad tile maps to
        // StoreServiceType.Clcv, and the Lex tile maps to H1h3.
        SetServiceComponent(Modifier.weight(1f), SetServiceType.Lad, { onServiceChange(StoreServiceType.Clcv) })
        SetServiceComponent(Modifier.weight(1f), SetServiceType.Lex, { onServiceChange(StoreServiceType.H1h3) })
    }
}

/**
 * Lad layout: like the drive layout but with the delivery card and a more-info button. Its
 * shortcuts lead to Drive and H1h3.
 */
@Composable
private fun LadScreen(
    deliveryAddress: String,
    slotDates: SlotDateRange?,
    isInfosButtonLoading: Boolean,
    onAddressChange: () -> Unit,
    onSlotChange: () -> Unit,
    onShowInfos: () -> Unit,
    onServiceChange: (StoreServiceType) -> Unit,
) {
    CurrentDeliveryCard(
        address = deliveryAddress,
        onAddressChange = onAddressChange,
    )
    Spacer(Modifier.height(16.dp))
    // Same slot-or-button choice as DriveScreen, so tapping always reaches onSlotChange.
    if (slotDates != null) {
        SlotSetComponent(
            title = stringResource(R.string.slot_label),
            slotFormatted = formatSlot(slotDates.startDate, slotDates.endDate),
            onClick = onSlotChange,
        )
    } else {
        SlotNotSetComponent(onClick = onSlotChange)
    }
    Spacer(Modifier.height(16.dp))
    // The button is disabled while the info request is loading.
    SeeMoreInfoButton(isLoading = isInfosButtonLoading, onClick = onShowInfos)
    Spacer(Modifier.height(40.dp))
    Text(
        text = stringResource(R.string.other_services_delivery),
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = title_h4,
    )
    Spacer(Modifier.height(16.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Drive maps directly to StoreServiceType.Drive, and Lex maps to H1h3.
        SetServiceComponent(Modifier.weight(1f), SetServiceType.Drive, { onServiceChange(StoreServiceType.Drive) })
        SetServiceComponent(Modifier.weight(1f), SetServiceType.Lex, { onServiceChange(StoreServiceType.H1h3) })
    }
}

/**
 * H1h3 layout. The slot area has three states: shimmer while loading, a slot row showing only the
 * start time, or nothing when loading has finished without a slot. In that last case there is no
 * unset-slot button, unlike the other two layouts.
 */
@Composable
private fun LexScreen(
    deliveryAddress: String,
    slotState: SlotState,
    isInfosButtonLoading: Boolean,
    onAddressChange: () -> Unit,
    onSlotChange: () -> Unit,
    onShowInfos: () -> Unit,
    onServiceChange: (StoreServiceType) -> Unit,
) {
    CurrentDeliveryCard(
        address = deliveryAddress,
        onAddressChange = onAddressChange,
    )
    Spacer(Modifier.height(16.dp))
    if (slotState.isLoading) {
        SlotLoadingComponent()
    } else if (slotState.slotDates != null) {
        // This row uses the "until" title and formatLexSlot, which prints only the start. The
        // chevron is turned off, though the row stays clickable.
        SlotSetComponent(
            title = stringResource(R.string.slot_label_until),
            slotFormatted = formatLexSlot(slotState.slotDates.startDate),
            withChevron = false,
            onClick = onSlotChange,
        )
    }
    Spacer(Modifier.height(16.dp))
    SeeMoreInfoButton(isLoading = isInfosButtonLoading, onClick = onShowInfos)
    Spacer(Modifier.height(40.dp))
    Text(
        text = stringResource(R.string.other_services_delivery),
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = title_h4,
    )
    Spacer(Modifier.height(16.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Shortcuts lead to Lad (mapped to Clcv) and Drive.
        SetServiceComponent(Modifier.weight(1f), SetServiceType.Lad, { onServiceChange(StoreServiceType.Clcv) })
        SetServiceComponent(Modifier.weight(1f), SetServiceType.Drive, { onServiceChange(StoreServiceType.Drive) })
    }
}

/**
 * Rounded tinted card with the address text above a full-width change button. clip comes before
 * background so the fill follows the 8dp corners.
 */
@Composable
private fun CurrentDeliveryCard(
    modifier: Modifier = Modifier,
    address: String,
    onAddressChange: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color20)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    ) {
        // The address text has norlaVoMask(true) applied, as do the other user-specific texts in
        // this file.
        Text(
            text = address,
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.contentSecondary,
            fontFamily = ubuntuFonts,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(8.dp))
        // clearAndSetSemantics drops the child Text's semantics and sets this label instead, so
        // accessibility services read only the label.
        val accessibility = stringResource(R.string.address_change)
        TextButton(
            onClick = onAddressChange,
            modifier =
                Modifier.fillMaxWidth()
                    .clearAndSetSemantics { contentDescription = accessibility },
        ) {
            Text(stringResource(R.string.address_change))
        }
    }
}

/**
 * Drive card: name on one ellipsised line, the street address, postal code with city, a drive-type
 * row, and a full-width change button. It uses the same padding, clip and background pattern as
 * CurrentDeliveryCard.
 */
@Composable
private fun CurrentDriveCard(
    modifier: Modifier = Modifier,
    name: String,
    driveType: DriveType,
    address: String,
    postalCode: String,
    city: String,
    onDriveChange: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color20)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    ) {
        Text(
            text = name,
            modifier = Modifier.padding(end = 8.dp).norlaVoMask(true),
            color = ColorPalette.contentPrimary,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = address,
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.contentSecondary,
            fontFamily = ubuntuFonts,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Postal code and city are joined with one space, for example "00000 Sampleville".
        Text(
            text = "$postalCode $city",
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.contentSecondary,
            fontSize = Dimension2.textM,
        )
        Spacer(Modifier.height(8.dp))
        // A bold fixed header followed by the type label, which getDriveLabelId resolves from the
        // DriveType.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.drive_map_type_header),
                color = ColorPalette.contentSecondary,
                fontSize = Dimension2.textM,
                fontWeight = FontWeight(700),
            )
            Spacer(Modifier.width(4.dp))
            // The label is a string resource id, so changing DriveType entries also needs matching
            // ids from getDriveLabelId.
            Text(
                text = stringResource(driveType.getDriveLabelId()),
                modifier = Modifier.norlaVoMask(true),
                color = ColorPalette.contentSecondary,
                fontSize = Dimension2.textM,
            )
        }
        // Same semantics replacement as the delivery card, using the drive_change label.
        val accessibility = stringResource(R.string.drive_change)
        TextButton(
            onClick = onDriveChange,
            modifier =
                Modifier.fillMaxWidth()
                    .clearAndSetSemantics { contentDescription = accessibility },
        ) {
            Text(stringResource(R.string.drive_change))
        }
    }
}

/**
 * Centred spinner used until the stateful screen has all its data.
 */
@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * Clickable slot row with a fixed 60dp height: calendar icon, title and slot text, and an optional
 * trailing chevron. clip comes before clickable and background, so both the ripple and the fill
 * are cut to the rounded corners.
 */
@Composable
private fun SlotSetComponent(
    modifier: Modifier = Modifier,
    title: String,
    slotFormatted: String,
    withChevron: Boolean = true,
    onClick: () -> Unit = {},
) {
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .background(ColorPalette.color20)
                .height(60.dp)
                .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp).size(32.dp),
        )
        // weight(1f) lets the text column take the free width, which pushes the chevron to the
        // end. Both lines ellipsise after one line.
        Column(modifier = Modifier.weight(1f).norlaVoMask(true)) {
            Text(
                text = title,
                color = ColorPalette.contentPrimary,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = slotFormatted,
                color = ColorPalette.contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Only LexScreen passes false here. The row stays clickable either way.
        if (withChevron) {
            Icon(
                painter = painterResource(R.drawable.ds_ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorPalette.color1,
            )
        }
    }
}

/**
 * Full-width filled button used when no slot is known, with 8dp corners matching the slot row.
 */
@Composable
private fun SlotNotSetComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.color1),
    ) {
        Text(stringResource(R.string.change_address))
    }
}

/**
 * The day and month come only from start, and end contributes only its time. For a start of Monday
 * 3 March 14:00 and an end of 16:00, the parts are "lundi 03", "mars", "14:00" and "16:00". Each
 * word part passes through capitalizeFirstLetter, and the parts are joined as day, month, " | ",
 * start, " - ", end. A range that crosses midnight still shows only the start's date.
 */
private fun formatSlot(start: Date, end: Date): String {
    val formattedStart = hourFormat.format(start)
    val formattedEnd = hourFormat.format(end)
    val month = monthFormat.format(start)
    val day = dayFormat.format(start)
    return "${day.capitalizeFirstLetter()} ${month.capitalizeFirstLetter()} | $formattedStart - $formattedEnd"
}

/**
 * Same layout as formatSlot, but without an end time. A start of Monday 3 March 14:00 yields parts
 * "lundi 03", "mars" and "14:00".
 */
private fun formatLexSlot(start: Date): String {
    val formattedStart = hourFormat.format(start)
    val month = monthFormat.format(start)
    val day = dayFormat.format(start)
    return "${day.capitalizeFirstLetter()} ${month.capitalizeFirstLetter()} | $formattedStart"
}

/**
 * The formatters are shared at file level and fixed to Locale.FRANCE, so names don't follow the
 * device locale. "EEEE dd" gives the full weekday and a two-digit day, and "HH:mm" is 24-hour
 * time.
 */
private val dayFormat = SimpleDateFormat("EEEE dd", Locale.FRANCE)
private val monthFormat = SimpleDateFormat("MMMM", Locale.FRANCE)
private val hourFormat = SimpleDateFormat("HH:mm", Locale.FRANCE)

/**
 * Previews the stateless screen with sample data, no slot and nothing loading. Its own remembered
 * host and scope stand in for the stateful ones.
 */
@Preview(showBackground = true)
@Composable
private fun RandomPreview() {
    oneAppThemeM3 {
        ActiveServiceSwitchScreen(
            name = "Sampleville",
            storeAddress =
                StoreAddress(
                    addressOne = "1 Sample Street",
                    city = "Sampleville",
                    postCode = "00000",
                ),
            fsid = FacilityServiceId("H1H3"),
            slotState = SlotState(slotDates = null, isLoading = false),
            isInfosButtonLoading = false,
            snackBarHostState = remember { SnackbarHostState() },
            scope = rememberCoroutineScope(),
            onSlotChange = {},
            onShowInfos = {},
            onServiceChange = {},
            onNavigationBack = {},
        )
    }
}

/**
 * While loading, the button is disabled and shows a 24dp spinner in place of the label and
 * chevron, so repeated taps can't call onShowInfos again until loading ends.
 */
@Composable
private fun SeeMoreInfoButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onClick: () -> Unit = {},
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = !isLoading,
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.outlinedButtonColors(),
        border = BorderStroke(1.dp, ColorPalette.color1),
    ) {
        if (!isLoading) {
            Text(
                text = stringResource(R.string.see_more_info),
                fontWeight = FontWeight.Medium,
                style = button_m,
            )
            Icon(
                painter = painterResource(R.drawable.ds_ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp).size(24.dp),
                tint = ColorPalette.color1,
            )
        } else {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * Placeholder with the same 60dp height, shape and calendar icon as SlotSetComponent, so the
 * layout doesn't jump when the slot arrives. Two shimmer bars stand in for the title and slot
 * lines, and a 24dp square sits where the chevron would be. The row isn't clickable.
 */
@Composable
private fun SlotLoadingComponent(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color20)
                .height(60.dp)
                .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .size(32.dp),
        )
        Column(modifier = Modifier.weight(1f).norlaVoMask(true)) {
            ShimmerShape(
                modifier = Modifier.padding(bottom = 8.dp),
                width = 200.dp,
                height = 20.dp,
            )
            ShimmerShape(width = 200.dp, height = 20.dp)
        }
        ShimmerShape(width = 24.dp, height = 24.dp)
    }
}

/**
 * Previews the drive card with fixed sample data and a parking drive type.
 */
@Preview(showBackground = true)
@Composable
private fun CurrentDriveCardSlotSetPreview() {
    oneAppThemeM3 {
        CurrentDriveCard(
            name = "Drive Sampleville",
            driveType = DriveType.DRIVE_PARKING,
            address = "1 Sample Street",
            postalCode = "00000",
            city = "Sampleville",
            onDriveChange = {},
        )
    }
}

/**
 * Previews the drive card with the same sample data and a no-op change callback.
 */
@Preview(showBackground = true)
@Composable
private fun CurrentDriveCardSlotNotSetPreview() {
    oneAppThemeM3 {
        CurrentDriveCard(
            name = "Drive Sampleville",
            driveType = DriveType.DRIVE_PARKING,
            address = "1 Sample Street",
            postalCode = "00000",
            city = "Sampleville",
            onDriveChange = {},
        )
    }
}
