/*
 * Shows one of two modal bottom sheets for choosing where promotions apply, based on a
 * Contextualization and a drive flag. ContextualizationBottomSheet works out a location mode and
 * picks the primary or secondary service. It then either offers a row of service cards or asks the
 * user to confirm or change the current store or drive. Both sheets only raise callbacks: the
 * store id, service type or a boolean drive flag go back to the caller, which owns any state
 * change and must hide the sheet itself. formatStoreAddress turns the chosen service's address
 * into the one-line text on the confirmation card.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.bottomsheet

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.m3.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.m3.mixin_component_s_regular
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.mixin_button_medium
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType

@Composable
fun ContextualizationBottomSheet(
    hasService: Boolean,
    isDrive: Boolean,
    contextualization: Contextualization?,
    onSelectLocation: (Boolean, String?) -> Unit,
    onChangeLocation: (Boolean, String?) -> Unit,
    onChangeService: (StoreServiceType) -> Unit,
    onChangeServiceExpress: (StoreServiceType) -> Unit,
    onDismiss: () -> Unit,
) {
    // A STORE_ONLY contextualization takes precedence over isDrive and yields SERVICE even when
    // isDrive is true. Otherwise true gives DRIVE and false gives STORE. A null contextualization
    // never matches STORE_ONLY, so it falls through to DRIVE or STORE.
    val locationType = when {
        contextualization?.contextualizationType == ContextualizationType.STORE_ONLY -> LocationType.SERVICE
        isDrive -> LocationType.DRIVE
        else -> LocationType.STORE
    }

    // Drive mode reads primaryService and every other case reads secondaryService. This holds in
    // SERVICE mode too, where storeId is still taken from this service and passed to
    // onChangeLocation.
    val service = if (isDrive) {
        contextualization?.primaryService
    } else {
        contextualization?.secondaryService
    }
    // With no service, title and address are empty strings and storeId stays null, so every
    // callback below may receive a null store id.
    val title = service?.label.orEmpty()
    val address = formatStoreAddress(service?.storeAddress)
    val storeId = service?.storeId

    when (locationType) {
        LocationType.SERVICE -> {
            // The store and drive cards both map to onChangeLocation, with true for drive and
            // false for store. Delivery and express map to the fixed service types Clcv and H1h3
            // through two separate callbacks.
            ServiceSelectionBottomSheet(
                hasService = hasService,
                onDrive = {
                    onChangeLocation(true, storeId)
                },
                onStore = {
                    onChangeLocation(false, storeId)
                },
                onDismiss = onDismiss,
                onDelivery = {
                    onChangeService(StoreServiceType.Clcv)
                },
                onExpress = {
                    onChangeServiceExpress(StoreServiceType.H1h3)
                },
            )
        }

        else -> {
            // onChange forwards isDrive unchanged, while onSelect forwards its negation. In drive
            // mode, onChangeLocation receives true and onSelectLocation receives false, both with
            // the same storeId.
            LocationConfirmationBottomSheet(
                type = locationType,
                title = title,
                address = address,
                onChange = {
                    onChangeLocation(isDrive, storeId)
                },
                onSelect = {
                    onSelectLocation(!isDrive, storeId)
                },
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * Confirmation sheet for the current store or drive. The texts are chosen from type, the card
 * shows the title and address, a text link calls onChange and the main button calls onSelect.
 */
@Composable
private fun LocationConfirmationBottomSheet(
    type: LocationType,
    title: String,
    address: String,
    onChange: () -> Unit,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The else branches cover SERVICE, which the caller routes to the other sheet, and fall back
    // to the store texts.
    val titleRes = when (type) {
        LocationType.STORE -> R.string.promotion_which_store_do_you_want_to_select
        LocationType.DRIVE -> R.string.promotion_which_drive_do_you_want_to_select
        else -> R.string.promotion_which_store_do_you_want_to_select
    }

    val changeButtonRes = when (type) {
        LocationType.STORE -> R.string.promotion_change_store
        LocationType.DRIVE -> R.string.promotion_change_drive
        else -> R.string.promotion_change_store
    }

    val validateButtonRes = when (type) {
        LocationType.STORE -> R.string.promotion_select_store_with_param
        LocationType.DRIVE -> R.string.promotion_select_drive_with_param
        else -> R.string.promotion_select_store_with_param
    }

    // All three branches return the same drawable, so the card icon does not change with type.
    val iconRes = when (type) {
        LocationType.STORE -> R.drawable.ds_il_store_active
        LocationType.DRIVE -> R.drawable.ds_il_store_active
        else -> R.drawable.ds_il_store_active
    }

    // onDismissRequest fires on a swipe down or an outside tap. The close icon calls the same
    // onDismiss, so the caller has to hide the sheet in every dismissal case.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    containerColor = DsColor.white,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all width left over by the icon, which keeps the
                // close icon at the end; the text is centred within that width only.
                Text(
                    text = stringResource(titleRes),
                    style = title_h4,
    color = DsColor.black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f),
                )
                // The icon has no accessibility label. Because padding comes after clickable, the
                // 24dp start gap is part of the tap target, making it 40dp wide and 16dp tall.
                Icon(
                    painter = painterResource(R.drawable.ds_ic_close),
                    contentDescription = null,
    tint = DsColor.black,
                    modifier = Modifier
                        .clickable(onClick = onDismiss)
                        .padding(start = 24.dp)
                        .size(16.dp),
                )
            }
            Spacer(modifier = Modifier.height(48.dp))
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                color = DsColor.blueExtraLight,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Title and address are each held to one ellipsized line, so a long store
                        // name or address cannot make the card taller.
                        Text(
                            text = title,
                            style = mixin_component_l_bold,
    color = DsColor.black,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = address,
                            style = mixin_component_s_regular,
                            color = DsColor.grey7,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // A 1dp full-width grey box acting as a divider between the card and the change link.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(DsColor.grey60)
            )
            // Padding follows clickable, so the tap area spans the full width plus 24dp above and
            // below the text.
            Text(
                text = stringResource(changeButtonRes),
                style = typography.mixin_button_medium,
                color = DsColor.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChange() }
                    .padding(vertical = 24.dp),
            )
            Button(
                onClick = onSelect,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DsColor.primary),
            ) {
                // validateButtonRes receives title as its format argument; when no service exists,
                // that argument is an empty string.
                Text(
                    text = stringResource(validateButtonRes, title),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.mixin_button_medium,
                )
            }
        }
    }
}

/**
 * A bottom sheet that shows a list of available services for selection.
 * @param hasService Whether there is already a service selected.
 * @param onStore Callback to be notified when the store service is selected.
 * @param onDrive Callback to be notified when the drive service is selected.
 * @param onDelivery Callback to be notified when the delivery service is selected.
 * @param onExpress Callback to be notified when the express delivery service is selected.
 * @param onDismiss Callback to be notified when the bottom sheet is dismissed.
 */
@Composable
private fun ServiceSelectionBottomSheet(
    hasService: Boolean,
    onStore: () -> Unit,
    onDrive: () -> Unit,
    onDelivery: () -> Unit,
    onExpress: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The same hasService flag also hides the store card in the row below, so the title and the
    // set of cards always change together.
    val title = if (hasService) {
        stringResource(R.string.promotion_which_service_do_you_want_to_select)
    } else {
        stringResource(R.string.promotion_which_service_do_you_want_to_select_when_no_service)
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    containerColor = DsColor.white,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = title_h4,
    color = DsColor.black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f),
                )
                Icon(
                    painter = painterResource(R.drawable.ds_ic_close),
                    contentDescription = null,
    tint = DsColor.black,
                    modifier = Modifier
                        .clickable(onClick = onDismiss)
                        .size(16.dp),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The row scrolls horizontally once its content is wider than the sheet. Each card is
            // at least 132dp wide. Without a service, four cards plus four 8dp spacers need at
            // least 560dp. With a service, three cards plus four spacers need 428dp. SpaceAround
            // only spreads the items when they fit with room to spare.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
            ) {
                // Store option (optional)
                if (!hasService) {
                    // Only shown when there is no service. The spacer item after it is emitted in
                    // both cases, so with a service the row starts with an 8dp gap before the
                    // drive card.
                    item {
                        ServiceOption(
                            iconRes = R.drawable.ds_il_store_active,
                            title = stringResource(R.string.promotion_magasin),
                            description = stringResource(R.string.promotion_selection_store_description),
                            modifier = Modifier.weight(1f),
                            onClick = onStore,
                        )
                    }
                }
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Other options
                item {
                    ServiceOption(
                        iconRes = R.drawable.ds_il_drive_active,
                        title = stringResource(R.string.promotion_drive),
                        description = stringResource(R.string.promotion_selection_drive_description),
                        modifier = Modifier.weight(1f),
                        onClick = onDrive,
                    )
                }
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                item {
                    ServiceOption(
                        iconRes = R.drawable.order_delivery_al,
                        title = stringResource(R.string.promotion_livraison),
                        description = stringResource(R.string.promotion_selection_delivery_description),
                        modifier = Modifier.weight(1f),
                        onClick = onDelivery,
                    )
                }
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                item {
                    ServiceOption(
                        iconRes = R.drawable.ds_il_delivery_h1h3_active,
                        title = stringResource(R.string.promotion_livraison_express),
                        description = stringResource(R.string.promotion_selection_delivery_h1h3_description),
                        modifier = Modifier.weight(1f),
                        onClick = onExpress,
                    )
                }
                // Trailing spacer after the last card, leaving an 8dp gap at the scroll end.
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * One tappable service card showing an icon, a bold title of up to two lines, and a grey
 * description.
 */
@Composable
private fun ServiceOption(
    iconRes: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before the size limits, so the tap area matches the sized card. Height is
    // capped at 103dp and width has a 132dp floor, which sets the minimum row width computed in
    // the sheet above.
    Surface(
        modifier = modifier
            .clickable(onClick = onClick)
            .heightIn(max = 103.dp)
            .widthIn(min = 132.dp),
        shape = RoundedCornerShape(8.dp),
    color = DsColor.white,
        shadowElevation = 1.dp,
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                style = mixin_component_s_bold,
    color = DsColor.black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The description has no maxLines, so its height is bounded only by the card's 103dp
            // cap.
            Text(
                text = description,
                style = mixin_component_s_regular,
                color = DsColor.grey7,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Builds "street, postcode city" from a store address, or returns an empty string for null. For
 * example, addressOne "1 Main St", addressTwo "Bldg B", postCode "75001" and city "Paris" give "1
 * Main St Bldg B, 75001 Paris".
 */
private fun formatStoreAddress(address: StoreAddress?): String {
    if (address == null) return ""
    // addressTwo is appended with a leading space only when it is non-null; when it is null,
    // streetName is addressOne alone.
    val streetName = address.addressOne + address.addressTwo?.let { " $it" }.orEmpty()
    // The template always contains a space, so city is never empty. The else branch below is
    // reached only when streetName is empty, and then returns city alone, for example "75001
    // Paris".
    val city = "${address.postCode} ${address.city}"
    return if (streetName.isNotEmpty() && city.isNotEmpty()) {
        "$streetName, $city"
    } else {
        "$streetName$city" // Handles cases where one might be empty
    }
}
