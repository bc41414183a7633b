/*
 * Holds a composable that draws a drawable resource as an icon, marked decorative by its null
 * content description.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

val giftCardEpayBurnComponentLambda3: @Composable () -> Unit = {
    Icon(
            painterResource(2131231450), contentDescription = null)
}
