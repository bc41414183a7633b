/*
 * Shows the contextualization type choice in one of two layouts, depending on the type of the
 * given contextualization. The composable keeps no state of its own. It only pads and stacks its
 * content, then passes titles, texts and callbacks down to the chosen screen. User actions go back
 * to the caller through those callbacks.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.contextualization.MixedContextualizationTypeScreen
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.contextualization.StandardContextualizationTypeScreen
import com.cysanex.fid.android.shared.core.contextualization.utils.ContextualizationTypePrefixes

/**
 * The mixed screen is picked only when the type is exactly SAME_STORE_DRIVE. A null
 * contextualization makes the safe call give null, which never equals that value, so the standard
 * screen is shown. The caller's modifier goes to the outer Box only.
 */
@Composable
fun ContextualizationTypeSelection(
    modifier: Modifier = Modifier,
    contextualization: Contextualization?,
    isStoreEnabled: Boolean,
    isDriveEnabled: Boolean,
    isExpressEnabled: Boolean,
    prefixes: ContextualizationTypePrefixes,
    @StringRes contextualizationWithExpressTitleRes: Int,
    @StringRes contextualizationWithExpressAndStoreTitleRes: Int,
    @StringRes contextualizationWithExpressAndDriveTitleRes: Int,
    @StringRes contextualizationWithExpressStoreAndDriveTitleRes: Int,
    @StringRes availableInStoreTitleRes: Int,
    @StringRes availableWithDeliveryTitleRes: Int,
    storeOptionText: String,
    driveDeliveryOptionText: String,
    onDropdownVisibilityChanged: (Boolean) -> Unit,
    onStoreServiceChanged: (isStoreOrExpress: Boolean, value: String?) -> Unit,
    onNavigateToStoreService: (Boolean, String?, Boolean) -> Unit,
    onShowBottomSheet: () -> Unit,
    onChangeService: (StoreServiceType) -> Unit,
    onChangeServiceExpress: (StoreServiceType) -> Unit,
) {
        // Padding is added after the caller's modifier chain. Any size or background the caller
        // sets therefore lies outside the 16dp horizontal and 8dp vertical inset.
        Box(
           modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Column is the single child of the Box, so whichever screen is chosen starts at
            // the padded top-left corner.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Same store for store and drive: show the mixed layout
                if (contextualization?.contextualizationType == ContextualizationType.SAME_STORE_DRIVE) {
                    // This layout gets only part of the inputs. It receives no enable flags,
                    // delivery or three-service titles, option texts, or dropdown, bottom sheet
                    // and service-change callbacks. Arguments are positional, and the two store
                    // callbacks come in the opposite order from the standard call, so each list
                    // must follow its own callee's parameters.
                    MixedContextualizationTypeScreen(
                        contextualization,
                        prefixes,
                        contextualizationWithExpressTitleRes,
                        contextualizationWithExpressAndStoreTitleRes,
                        contextualizationWithExpressAndDriveTitleRes,
                        availableInStoreTitleRes,
                        onNavigateToStoreService,
                        onStoreServiceChanged
                    )
                } else {
                    // Every parameter except modifier is passed on here, in declaration order.
                    StandardContextualizationTypeScreen(
                        contextualization,
                        isStoreEnabled,
                        isDriveEnabled,
                        isExpressEnabled,
                        prefixes,
                        contextualizationWithExpressTitleRes,
                        contextualizationWithExpressAndStoreTitleRes,
                        contextualizationWithExpressAndDriveTitleRes,
                        contextualizationWithExpressStoreAndDriveTitleRes,
                        availableInStoreTitleRes,
                        availableWithDeliveryTitleRes,
                        storeOptionText,
                        driveDeliveryOptionText,
                        onDropdownVisibilityChanged,
                        onStoreServiceChanged,
                        onNavigateToStoreService,
                        onShowBottomSheet,
                        onChangeService,
                        onChangeServiceExpress
                    )
                }

            }
        }

}
