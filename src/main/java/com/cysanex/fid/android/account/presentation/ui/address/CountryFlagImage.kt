/*
 * Draws a flag from a drawable resource id and uses the country string as its accessibility
 * description.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class CountryFlagImage(
    private val countryFlag: Int,
    private val country: String
) {
    @Composable
    fun Content() {
        // countryFlag must name a drawable resource for painterResource to load it.
        Image(
            painter = painterResource(id = countryFlag),
            contentDescription = country
        )
    }
}
