/*
 * Renders one centred, underlined line of text inside a row, taken from a string resource and
 * coloured from the shared palette, with padding above and below only.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.R

internal object CheckoutConfirmationLambda1 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope receiver is never used, so no row weight or alignment is applied here and
        // horizontal placement is left to the enclosing row.
        androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(id = R.string.checkout_confirmation_screen_see_lucky_cart), modifier = Modifier.padding(top = 12.dp, bottom = 12.dp), color = ColorPalette.color23, textAlign = TextAlign.Center, style = Typography.underlineBodyMedium)    }
}
