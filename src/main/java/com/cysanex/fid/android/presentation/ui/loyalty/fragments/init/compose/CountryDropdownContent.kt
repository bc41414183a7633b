/*
 * Renders one dropdown menu item per country in a column scope; clicking an item reports that
 * country through the actioner callback, then closes the menu through the shared expanded state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cysanex.fid.android.domain.models.account.CountryCode

internal class CountryDropdownContent(
    private val countryList: Array<CountryCode>,
    private val actioner: (AddressFormEvent) -> Unit,
    private val countryExpanded: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(receiver: ColumnScope) {
        // The click lambda is remembered per actioner and country, so recomposition reuses it
        // unless either changes.
        countryList.forEach { country ->
            val countryDropdownItemAction = remember(actioner, country) {
                {
                    actioner.invoke(AddressFormEvent.OnCountryValueChanged(country))
                    // Runs after the event is sent, collapsing the menu once a country is picked.
                    countryExpanded.writeCountryExpandedValue(false)
                }
            }
            DropdownMenuItem(
                text = { Text(text = country.displayName()) },
                onClick = countryDropdownItemAction
            )
        }
    }
}
