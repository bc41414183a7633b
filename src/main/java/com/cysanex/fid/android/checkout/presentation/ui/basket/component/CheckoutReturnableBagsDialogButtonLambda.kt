/*
 * Holds one reusable button label: the general_i_understand string resource drawn in
 * ColorPalette.color62 with the underlined medium body style.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import resources.R

internal object CheckoutReturnableBagsDialogButtonLambda {
    /**
     * Typed as a RowScope extension so it fits button content slots, which lay out their content
     * in a Row.
     */
    val lambda: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(id = R.string.general_i_understand),
        color = ColorPalette.color62,
        style = Typography.underlineBodyMedium
    ) }
}
