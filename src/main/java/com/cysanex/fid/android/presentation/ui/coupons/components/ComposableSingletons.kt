/*
 * Holds one mutable composable lambda that draws the coupons snack bar icon from the outlined icon
 * set, with no content description and tinted with the theme's snack bar icon color.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.jc
import androidx.compose.runtime.Composable

import com.cysanex.fid.android.design.theme.ThemeColors

internal object ComposableSingletons {

    /**
     * Because the lambda is a var, any code can swap in different icon content, and later reads
     * get the new lambda.
     */
    internal object CouponsSnackBarComponentKt {
        // Icon shown in the coupons snack bar
        var `snackBarLambda-1`: @Composable () -> Unit = {
            Icon(
                imageVector = jc.a(Icons.Outlined),
                contentDescription = null,
                tint = ThemeColors.snackBarIconColor
            )
        }
    }
}
