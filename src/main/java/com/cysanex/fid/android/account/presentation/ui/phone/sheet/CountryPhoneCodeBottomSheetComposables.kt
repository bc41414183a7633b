/*
 * Holds reusable composable lambdas for the country-code bottom sheet: a close icon drawn from the
 * app's own drawable resources, and a preview.
 */
package com.cysanex.fid.android.account.presentation.ui.phone.sheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R as AppResources

internal object CountryPhoneCodeBottomSheetComposables {

    val closeIconContent : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = AppResources.drawable.ds_ic_close),
            contentDescription = ""
        )
    }

    /**
     * The no-op handlers mean that tapping confirm or close in the preview does nothing.
     */
    val previewContent : @Composable () -> Unit = {
        CountryPhoneCodeBottomSheet(
            onConfirm = {},
            onClose = {},
        )
    }
}
