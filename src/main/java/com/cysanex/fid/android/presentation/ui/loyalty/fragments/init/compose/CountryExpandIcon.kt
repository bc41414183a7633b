/*
 * Draws an arrow icon that mirrors a shared country-expanded flag: an up arrow while the flag is
 * true and a down arrow while it is false.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

class CountryExpandIcon(
    private val countryExpanded: MutableState<Boolean>,
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = if (countryExpanded.value) {
                painterResource(R.drawable.ic_arrow_up)
            } else {
                painterResource(R.drawable.ic_arrow_down)
            },
            contentDescription = stringResource(R.string.country_flag),
            tint = ColorPalette.iconTint
        )
    }
}
