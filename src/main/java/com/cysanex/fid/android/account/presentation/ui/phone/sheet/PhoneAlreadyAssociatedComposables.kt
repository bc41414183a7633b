/*
 * Holds composable lambdas for the phone-already-associated sheet: a close icon from the
 * design-config resources rather than the app's, and a preview.
 */
package com.cysanex.fid.android.account.presentation.ui.phone.sheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.design.config.R

internal object PhoneAlreadyAssociatedComposables {

    val closeIconContent : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ds_ic_close),
            contentDescription = ""
        )
    }

    /**
     * The sample number and the country code are passed as separate strings, and the code has no
     * plus sign.
     */
    val previewContent : @Composable () -> Unit = {
        PhoneAlreadyAssociatedBottomSheet(
            phoneNumber = "0600000000",
            phoneCountryCode = "33",
            onClickClose = { },
            onRegisterWithAnotherPhone = { },
        )
    }
}
