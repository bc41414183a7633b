/*
 * Shows the flag image of the given CountryCode, drawn from its flagResId drawable and described
 * with the country flag string.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.account.CountryCode

class UserAddressCountryFlag(
    private val country: CountryCode
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(country.flagResId),
            contentDescription = stringResource(R.string.country_flag),
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 4f.dp
                )
                .padding(
                    vertical = 4f.dp,
                )
                .size(16.dp)
        )
    }
}
