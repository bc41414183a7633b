/*
 * Shows an animated dropdown under a contextualization header, and what it contains depends on the
 * contextualization type: a plain text option for store-only or delivery-only, a service card for
 * store-and-delivery or different-store-drive, and nothing for same-store-drive. The composable
 * keeps no state of its own, and the caller controls visibility through isExpanded. Every click
 * path acts through one of the callbacks and then calls onDropdownVisibilityChanged(false), so the
 * parent can collapse the menu.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui.dropdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.ContextualizationTypeCard
import com.cysanex.fid.android.shared.core.contextualization.utils.ContextualizationTypePrefixes

@Composable
fun ContextualizationTypeDropdownMenu(
    isExpanded: Boolean,
    contextualization: Contextualization,
    isStoreFirst: Boolean,
    isSelectedStore: Boolean,
    isStoreOnly: Boolean,
    prefixes: ContextualizationTypePrefixes,
    startIcon: Int,
    endIcon: Int,
    trailingIcon: Int,
    backgroundColor: Int,
    optionStyle: Int,
    onStoreServiceChanged: (isStoreOnly: Boolean, label: String) -> Unit,
    onNavigateToStoreService: (isStoreOnly: Boolean, idRestaurantParameter: String?, setDefaultMode: Boolean) -> Unit,
    onDropdownVisibilityChanged: (Boolean) -> Unit,
    storeOptionText: String,
    driveDeliveryOptionText: String,
    onShowBottomSheet: () -> Unit,
    onChangeService: (serviceType: StoreServiceType) -> Unit,
    onChangeServiceExpress: (serviceType: StoreServiceType) -> Unit
) {
    // The content slides open when isExpanded becomes true and shrinks away when it becomes false,
    // leaving composition once the exit animation has finished.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            when (contextualization.contextualizationType) {
                ContextualizationType.STORE_ONLY -> {
                    // If isStoreOnly is true, the click navigates with isStoreOnly=false, no
                    // restaurant id and setDefaultMode=true. Otherwise it opens the bottom sheet.
                    // The dropdown closes in both cases.
                    ContextualizationTypeDropdownOption(
                        text = driveDeliveryOptionText,
                        onClick = {
                            if (isStoreOnly) onNavigateToStoreService(false, null, true)
                            else onShowBottomSheet()
                            onDropdownVisibilityChanged(false)
                        },
                        showEndIcon = true,
                        startIcon = startIcon,
                        endIcon = optionStyle
                    )
                }

                // Navigates to the store service with isStoreOnly=true and the primary service's
                // storeId, without setting default mode, then closes the dropdown.
                ContextualizationType.DELIVERY_ONLY ->
                    ContextualizationTypeDropdownOption(
                        text = storeOptionText,
                        onClick = {
                            onNavigateToStoreService(true, contextualization.primaryService.storeId, false)
                            onDropdownVisibilityChanged(false)
                        },
                        showEndIcon = true,
                        startIcon = startIcon,
                        endIcon = optionStyle
                    )

                ContextualizationType.SAME_STORE_DRIVE -> {
                    // No dropdown option for this type
                }

                ContextualizationType.STORE_AND_DELIVERY -> {
                    // The click action is built once here and handed to the card below, so the
                    // card itself stays unaware of service types.
                    val clickBehavior = {
                        if (isSelectedStore) {
                            // When the store is selected, the secondary service type picks the
                            // callback: Clcv goes to onChangeService and H1h3 goes to
                            // onChangeServiceExpress. Any other type, or a null secondary service,
                            // only closes the dropdown.
                            when (contextualization.secondaryService?.serviceType) {
                                StoreServiceType.Clcv -> onChangeService(StoreServiceType.Clcv)
                                StoreServiceType.H1h3 -> onChangeServiceExpress(StoreServiceType.H1h3)
                                else -> {}
                            }
                            onDropdownVisibilityChanged(false)
                        } else {
                            // The store order is inverted for the caller. For example, with
                            // isStoreFirst=true this calls onStoreServiceChanged(false, primary
                            // label).
                            onStoreServiceChanged(!isStoreFirst, contextualization.primaryService.label)
                            onDropdownVisibilityChanged(false)
                        }
                    }

                    // The card shows the secondary service's label with the delivery prefix, or an
                    // empty name when there is no secondary service. It is marked as the first and
                    // not the last item.
                    ContextualizationTypeCard(
                        storeName = contextualization.secondaryService?.label.orEmpty(),
                        storePrefix = prefixes.deliveryPrefix,
                        isSelected = isSelectedStore,
                        hasEndIcon = false,
                        useDefaultEndIcon = false,
                        isFirst = true,
                        isLast = false,
                        showEndIcon = true,
                        leadingIconRes = startIcon,
                        endIconRes = endIcon,
                        alternateEndIconRes = trailingIcon,
                        badgeIconRes = backgroundColor,
                        onClick = clickBehavior
                    )
                }

                // This uses the same card layout as store-and-delivery, but with the drive prefix
                // and its own click handling.
                ContextualizationType.DIFFERENT_STORE_DRIVE ->
                    ContextualizationTypeCard(
                        storeName = contextualization.secondaryService?.label.orEmpty(),
                        storePrefix = prefixes.drivePrefix,
                        isSelected = isSelectedStore,
                        hasEndIcon = false,
                        useDefaultEndIcon = false,
                        isFirst = true,
                        isLast = false,
                        showEndIcon = true,
                        leadingIconRes = startIcon,
                        endIconRes = endIcon,
                        alternateEndIconRes = trailingIcon,
                        badgeIconRes = backgroundColor,
                        onClick = {
                            if (isSelectedStore) {
                                // When selected, this navigates with isStoreOnly=false and the
                                // primary service's storeId, without default mode.
                                onNavigateToStoreService(false, contextualization.primaryService.storeId, false)
                                onDropdownVisibilityChanged(false)
                            }
                            else {
                                // When not selected, this opens the bottom sheet instead of
                                // navigating, and then closes the dropdown like every other path.
                                onShowBottomSheet()
                                onDropdownVisibilityChanged(false)
                            }
                        }
                    )
            }
        }
    }
}
