/*
 * Holds one stored composable that draws the loyalty icon tinted with color1, with a content
 * description for accessibility services.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

internal object ComposableSingletonsInitLoyaltyCardInfoStepOneScreen1 {
    /**
     * The drawable comes from the loyalty module's R class, while the description string comes
     * from the app's own R class.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.cysanex.fid.android.loyalty.R.drawable.ic_loyalty),
            contentDescription = stringResource(R.string.content_description_loyalty_icon),
            tint = ColorPalette.color1
        )
    }
}
