/*
 * Creates a new MutableState holding false each call; it serves as the rememberSaveable
 * initializer, so the dialog flag starts false.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val WarrantyExtensionDialogStateInitializer: () -> MutableState<Boolean> = {
            mutableStateOf(false)
}
