/*
 * Renders one dropdown menu item per country code entry inside a column. Each item shows the
 * formatted country label and, when clicked, sends the country-selected action with that code's
 * value and false. The enabled flag given at construction applies to every item alike.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressActions
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.UiComposable
import com.cysanex.fid.android.domain.models.account.CountryCode
import kotlin.enums.EnumEntries

class CountryDropDownMenuItems(
    private val actioner: (UpdateUserAddressActions) -> Unit,
    private val isEnable: Boolean
) {
    @Composable
    @UiComposable
    fun ColumnScope.renderCountryItems() {
        val countryItems: EnumEntries<CountryCode> = CountryCode.entries
        for (code in countryItems) {
            // The click lambda is remembered per actioner and code, so it is rebuilt only when
            // either changes and stays stable across recompositions.
            val toCountryDropDownMenuClicked = remember(actioner, code) {
                { actioner(UpdateUserAddressActions.OnCountryDropDownMenuClicked(code.value, false)) }
            }
            DropdownMenuItem(
                text = { CountryItemLabel(code = code) },
                onClick = toCountryDropDownMenuClicked,
                enabled = isEnable,
            )
        }
    }
}
