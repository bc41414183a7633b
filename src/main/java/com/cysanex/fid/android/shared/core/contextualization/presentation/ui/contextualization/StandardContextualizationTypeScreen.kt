/*
 * Draws a rounded white surface holding a header for the current service and, only while the
 * dropdown is open, a card for one service followed by the dropdown menu. The caller owns whether
 * the dropdown is open: the header, the card and the menu only ask for a change through
 * onDropdownVisibilityChanged. A LaunchedEffect keyed on isStoreMainService watches later
 * contextualization values and reports a store id through onStoreServiceChanged. A click on the
 * card is routed by contextualization type to navigation, the bottom sheet, a service change or
 * simply closing the dropdown, while the menu gets the same callbacks passed straight through.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui.contextualization

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.ContextualizationHeader
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.ContextualizationTypeCard
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.dropdown.ContextualizationTypeDropdownMenu
import com.cysanex.fid.android.shared.core.contextualization.utils.ContextualizationTypePrefixes
import com.cysanex.fid.android.shared.core.contextualization.utils.getServiceDisplayData
import com.cysanex.fid.android.shared.core.contextualization.utils.hasDropdownOptions
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Standard contextualization screen: a header with the current service and,
 * when the dropdown is open, a card for the service plus the dropdown menu.
 */
@Composable
fun StandardContextualizationTypeScreen(
    contextualization: Contextualization?,
    isDropdownVisible: Boolean,
    isStoreMainService: Boolean,
    isDeliveryService: Boolean,
    prefixes: ContextualizationTypePrefixes,
    headerMaxLines: Int,
    headerOverflow: Int,
    cardMaxLines: Int,
    cardOverflow: Int,
    dropdownMaxLines: Int,
    dropdownOverflow: Int,
    storeOptionText: String,
    driveDeliveryOptionText: String,
    onDropdownVisibilityChanged: (Boolean) -> Unit,
    onStoreServiceChanged: (Boolean, String?) -> Unit,
    onNavigateToStoreService: (Boolean, String?, Boolean) -> Unit,
    onShowBottomSheet: () -> Unit,
    onChangeService: (StoreServiceType) -> Unit,
    onChangeServiceExpress: (StoreServiceType) -> Unit
) {
    // Returning here, before any state or effect is set up, means nothing is drawn and no service
    // change is reported while the contextualization is null.
    if (contextualization == null) return

    // Later branches compare the type, not the services, so the card title and the click handling
    // depend on this value.
    val contextualizationType = contextualization.contextualizationType
    // Decides whether the card shows an end icon, and whether a card click for the types without
    // their own branch closes the dropdown.
    val hasDropdownOptions = hasDropdownOptions(contextualizationType)

    // Label and prefix shown in the header
    val serviceDisplayData = getServiceDisplayData(
        contextualization,
        isStoreMainService,
        prefixes
    )

    // Lets the effect below read the newest contextualization without restarting. Restarting would
    // launch a new flow whose first value is then dropped, so changes that came during a restart
    // would never be reported.
    val currentContextualization by rememberUpdatedState(contextualization)

    // When the contextualization changes, notify the selected service with the new store id
    LaunchedEffect(isStoreMainService) {
        // The effect restarts whenever isStoreMainService changes, and the flow follows the
        // latest contextualization. drop(1) skips the value captured at launch, so composing or
        // restarting alone never reports a service change.
        snapshotFlow { currentContextualization }
            .distinctUntilChanged()
            .drop(1) // Skip first emission
            .collect { current ->
                if (isStoreMainService) {
                    // In store-main mode the secondary service's store id is reported with true.
                    // The id is null when there is no secondary service.
                    onStoreServiceChanged(
                        true,
                        current.secondaryService?.storeId
                    )
                } else {
                    // Otherwise the primary service's store id is reported with false. The primary
                    // service is read without a null check, unlike the secondary one.
                    onStoreServiceChanged(
                        false,
                        current.primaryService.storeId
                    )
                }
            }
    }

    // STORE_ONLY and DELIVERY_ONLY offer a single service
    val isSingleService = contextualizationType == ContextualizationType.DELIVERY_ONLY ||
        contextualizationType == ContextualizationType.STORE_ONLY
    // Used only to pick the card prefix: the delivery prefix for DELIVERY_ONLY, and the store
    // prefix for every other type, STORE_ONLY included.
    val isDeliveryOnly = contextualizationType == ContextualizationType.DELIVERY_ONLY

    // The surface has a shadow elevation of 4.dp and 8.dp rounded corners, so the header and the
    // open content appear as one raised block.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = DsColor.White,
        shadowElevation = 4.dp
    ) {
        // The items stack top to bottom: the header is always present, and the card and menu come
        // after it only when the dropdown is visible.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header with label and caret
            ContextualizationHeader(
                storeName = serviceDisplayData.label,
                storePrefix = serviceDisplayData.prefix,
                isSelected = isDropdownVisible,
                unselectedStoreIcon = cardMaxLines,
                selectedStoreIcon = cardOverflow,
                onClick = { onDropdownVisibilityChanged(!isDropdownVisible) }
            )

            // Show the card only when dropdown is open (not in collapsed state)
            if (isDropdownVisible) {
                // Title of the service shown in the card, empty when the secondary service is missing
                val cardServiceTitle = when {
                    // Neither of these two types is a single-service type, so isSingleService is
                    // false in this branch and the title comes from the primary service's label.
                    contextualizationType == ContextualizationType.DIFFERENT_STORE_DRIVE || contextualizationType == ContextualizationType.STORE_AND_DELIVERY -> {
                        if (isSingleService) {
                            contextualization.secondaryService?.label ?: ""
                        } else {
                            contextualization.primaryService.label
                        }
                    }
                    else -> {
                        // For STORE_ONLY and DELIVERY_ONLY the primary label is used. Every other
                        // type falls through to the secondary label, which becomes an empty string
                        // when there is no secondary service.
                        if (isSingleService) {
                            contextualization.primaryService.label
                        } else {
                            contextualization.secondaryService?.label ?: ""
                        }
                    }
                }

                // The card is marked selected for either single-service type or in store-main
                // mode. For example, STORE_AND_DELIVERY with isStoreMainService false gives an
                // unselected card whose title is the primary label.
                ContextualizationTypeCard(
                    storeName = cardServiceTitle,
                    storePrefix = if (isDeliveryOnly) prefixes.deliveryPrefix else prefixes.storePrefix,
                    isSelected = isSingleService || isStoreMainService,
                    hasEndIcon = hasDropdownOptions,
                    useDefaultEndIcon = isDropdownVisible,
                    isFirst = true,
                    isLast = isDropdownVisible,
                    showEndIcon = true,
                    showBadge = false,
                    isMarked = true,
                    leadingIconRes = headerMaxLines,
                    endIconRes = headerOverflow,
                    alternateEndIconRes = cardMaxLines,
                    badgeIconRes = dropdownMaxLines,
                    onClick = {
                        // Handle card click based on context type
                        when (contextualizationType) {
                            // Both paths end by closing the dropdown. In store-main mode the user
                            // goes to the primary store with the third flag true; otherwise the
                            // bottom sheet opens.
                            ContextualizationType.STORE_AND_DELIVERY -> {
                                if (isStoreMainService) {
                                    // Navigate to the main store and close the dropdown
                                    onNavigateToStoreService(
                                        true,
                                        contextualization.primaryService.storeId,
                                        true
                                    )
                                    // Called after the navigation callback, so the dropdown is
                                    // asked to close once navigation to the primary store has been
                                    // requested.
                                    onDropdownVisibilityChanged(false)
                                } else {
                                    // Show the bottom sheet and close the dropdown
                                    onShowBottomSheet()
                                    onDropdownVisibilityChanged(false)
                                }
                            }
                            // Unlike STORE_AND_DELIVERY, store-main mode here passes false as the
                            // third flag and leaves the dropdown open. Only the bottom-sheet path
                            // closes it.
                            ContextualizationType.DIFFERENT_STORE_DRIVE -> {
                                if (isStoreMainService) {
                                    // Navigate to the main store
                                    onNavigateToStoreService(
                                        isStoreMainService,
                                        contextualization.primaryService.storeId,
                                        false
                                    )
                                } else {
                                    // Show the bottom sheet and close the dropdown
                                    onShowBottomSheet()
                                    onDropdownVisibilityChanged(false)
                                }
                            }
                            // The primary store is opened with true for both flags regardless of
                            // isStoreMainService, and the dropdown stays open.
                            ContextualizationType.STORE_ONLY -> {
                                // Navigate to the store
                                onNavigateToStoreService(
                                    true,
                                    contextualization.primaryService.storeId,
                                    true
                                )
                            }
                            // The dropdown is asked to close for every delivery service type. Only
                            // Clcv and H1h3 also trigger a service change callback.
                            ContextualizationType.DELIVERY_ONLY -> {
                                // Change the delivery service
                                when (contextualization.primaryService.serviceType) {
                                    // Clcv goes to the regular onChangeService callback.
                                    StoreServiceType.Clcv -> onChangeService(
                                        StoreServiceType.Clcv
                                    )
                                    // H1h3 goes to the express callback. Any other service type
                                    // only closes the dropdown.
                                    StoreServiceType.H1h3 -> onChangeServiceExpress(
                                        StoreServiceType.H1h3
                                    )
                                    else -> Unit
                                }
                                // Close the dropdown
                                onDropdownVisibilityChanged(false)
                            }
                            else -> {
                                // Other types: close the dropdown when it has options
                                if (hasDropdownOptions) {
                                    // When the type has no dropdown options, a card click for
                                    // these types does nothing at all.
                                    onDropdownVisibilityChanged(false)
                                }
                            }
                        }
                    }
                )

                // Dropdown menu (if applicable)
                ContextualizationTypeDropdownMenu(
                    isExpanded = isDropdownVisible,
                    contextualization = contextualization,
                    isStoreFirst = isStoreMainService,
                    isSelectedStore = !isStoreMainService,
                    isStoreOnly = isDeliveryService,
                    prefixes = prefixes,
                    trailingIcon = cardMaxLines,
                    endIcon = headerOverflow,
                    startIcon = headerMaxLines,
                    backgroundColor = dropdownMaxLines,
                    optionStyle = dropdownOverflow,
                    onChangeService = onChangeService,
                    onNavigateToStoreService = onNavigateToStoreService,
                    onDropdownVisibilityChanged = onDropdownVisibilityChanged,
                    storeOptionText = storeOptionText,
                    driveDeliveryOptionText = driveDeliveryOptionText,
                    onStoreServiceChanged = onStoreServiceChanged,
                    onChangeServiceExpress = onChangeServiceExpress,
                    onShowBottomSheet = onShowBottomSheet
                )
            } // End if (isDropdownVisible)
        }
    }
}
