/*
 * Renders the contextualization type selector and, on request, a bottom sheet in the same
 * composable. Remembered local state holds the store checkbox flag and whether the sheet is
 * visible. The selector's dropdown callback updates the flag and forwards it to onToggle, and its
 * onShowBottomSheet callback opens the sheet. Every sheet callback closes the sheet, and all of
 * them except onDismiss first forward to the matching caller callback. Store-service navigation
 * from the selector passes false as the third argument, while navigation from the sheet passes
 * true.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.presentation.bottomsheet.ContextualizationBottomSheet
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.ContextualizationTypeSelection
import com.cysanex.fid.android.shared.core.contextualization.utils.ContextTypePrefixes

/**
 * isSelected feeds both the selector's drive flag and the sheet's isDrive; isDriveOnly both
 * enables express and picks the drive-only label over the drive-delivery label.
 */
@Composable
fun ContextualizationTypeComponent(
    contextualization: Contextualization?,
    isSelected: Boolean,
    isDriveOnly: Boolean,
    onToggle: ((Boolean) -> Unit)? = null,
    onConfirm: ((Boolean, String?) -> Unit)? = null,
    onNavigateToStoreService: (Boolean, String?, Boolean, Boolean) -> Unit,
    onServiceSelected: ((StoreServiceType) -> Unit)? = null,
    onServiceChanged: ((StoreServiceType) -> Unit)? = null,

){
    // État local pour la case à cocher
    val isChecked = remember {
        // Starts false when the component enters composition; remember keeps it across
        // recompositions, and only the dropdown visibility callback changes it.
        mutableStateOf(false)
    }
    val prefixs = ContextTypePrefixes.getAll()
    // Decides whether the sheet below is composed; only onShowBottomSheet sets it to true, and
    // every sheet callback resets it to false.
    val isSheetOpen = remember { mutableStateOf(false) }

    // Inside these lambdas, isChecked is the callback argument and shadows the remembered state;
    // optional callbacks that are null become no-ops through ?.invoke or ?: {}.
    ContextualizationTypeSelection(
        contextualization = contextualization,
        isStoreEnabled = isChecked.value,
        isDriveEnabled = isSelected,
        isExpressEnabled = isDriveOnly,
        prefixes = prefixs,
        contextualizationWithExpressTitleRes = R.drawable.ds_ic_check_normal,
        contextualizationWithExpressAndStoreTitleRes = R.drawable.ds_ic_chevron_right,
        contextualizationWithExpressAndDriveTitleRes = R.drawable.ds_ic_chevron_down,
        contextualizationWithExpressStoreAndDriveTitleRes = R.drawable.ds_ic_chevron_up,
        availableInStoreTitleRes = R.drawable.ds_ic_modify,
        availableWithDeliveryTitleRes = R.drawable.ds_ic_circle_plus,
        storeOptionText = stringResource(R.string.promotion_select_store),
        driveDeliveryOptionText = stringResource(
            if (isDriveOnly)
                R.string.promotion_select_drive_Only
            else
                R.string.promotion_select_drive_delivery
        ),
        onDropdownVisibilityChanged = {
            isChecked.value = it
            onToggle?.invoke(it)
        },
        onStoreServiceChanged = { isChecked, serviceType ->
            onConfirm?.invoke(isChecked, serviceType)
        },
        onNavigateToStoreService = { isChecked, labelfiltre, openSheet ->
            onNavigateToStoreService(isChecked, labelfiltre, false, openSheet)
        },
        onShowBottomSheet = {
            isSheetOpen.value = true
        },
        onChangeService = onServiceSelected ?: {},
        onChangeServiceExpress = onServiceChanged ?: {}

    )

    // ✅ LE BOTTOMSHEET EST ICI, DANS LE COMPOSANT PRINCIPAL
    if (isSheetOpen.value) {

        // Any non-null contextualization counts as having a service, so a null contextualization
        // opens the sheet with hasService = false.
        val dataDelivery = contextualization != null

        // Each sheet callback sets isSheetOpen to false, so the next recomposition drops the
        // sheet, whether the user made a choice or dismissed it.
        ContextualizationBottomSheet(
            hasService = dataDelivery,
            isDrive = isSelected,
            contextualization = contextualization,
            onSelectLocation = { isChecked, serviceType ->
                onConfirm?.invoke(isChecked, serviceType)
                isSheetOpen.value = false
            },
            onChangeLocation = { isChecked, labelfiltre ->
                onNavigateToStoreService(isChecked, labelfiltre, true, false)
                isSheetOpen.value = false
            },
            onChangeService = {
                onServiceSelected?.invoke(it)
                isSheetOpen.value = false
            },
            onChangeServiceExpress = { serviceType ->
                onServiceChanged?.invoke(serviceType)
                isSheetOpen.value = false
            },
            onDismiss = {
                isSheetOpen.value = false
            }
        )
    }



}
