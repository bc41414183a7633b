/*
 * Draws a header with a title and a close button above one tappable row per CountryPhoneCode
 * entry. Each row shows the country's flag, name and calling code. The close button dismisses
 * without a choice.
 */
package com.cysanex.fid.android.account.presentation.ui.phone.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppResources
import com.cysanex.fid.android.shared.util.CountryPhoneCode
import com.cysanex.fid.android.shared.util.removeCountryCodeLeadingZero

/**
 * The country calling codes a phone number may take: picking one hands its code (as the view
 * models keep it, e.g. "0033") to [onCountryPhoneCodeChange], then closes the sheet.
 */
@Composable
fun CountryPhoneCodeBottomSheet(
    onCountryPhoneCodeChange: (String) -> Unit,
    onBackdropDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the title take the row's free width, which pushes the close button
            // to the end.
            Text(
                text = stringResource(AppResources.string.account_form_address_title_country),
                modifier = Modifier.weight(1f)
            )
            // The close button only dismisses; it never reports a code.
            IconButton(onClick = onBackdropDismiss) {
                Icon(painter = painterResource(AppResources.drawable.ds_ic_close), contentDescription = null)
            }
        }
        // Rows follow the enum's declared order. Nothing is sorted or filtered, and no row is
        // marked as the current choice.
        CountryPhoneCode.entries.forEach { country ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The code is reported before the dismiss callback runs, so the caller
                        // receives the new value first.
                        onCountryPhoneCodeChange(country.countryPhoneCode)
                        onBackdropDismiss()
                    }
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every flag gets the same generic content description, whichever country it
                // shows.
                Image(
                    painter = painterResource(country.countryFlag),
                    contentDescription = stringResource(AppResources.string.country_flag),
                    modifier = Modifier.size(24.dp)
                )
                Text(text = country.countryName, modifier = Modifier.padding(start = 12.dp).weight(1f))
                // The displayed code is removeCountryCodeLeadingZero's result with a plus in
                // front. The callback still receives the stored form untouched.
                Text(text = "+" + country.countryPhoneCode.removeCountryCodeLeadingZero())
            }
        }
    }
}
