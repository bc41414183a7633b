/*
 * Click handler bound to one country: it first sends SelectCountry for that countryCode through
 * the actioner, then passes the shared expanded state and false to setUserAddressFieldExpanded.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal class UserAddressFieldCountryItemClick(
    private val actioner: (CreateLoyaltyCardAction) -> Unit,
    private val countryCode: com.cysanex.fid.android.domain.models.account.CountryCode,
    private val expanded: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        actioner(CreateLoyaltyCardAction.SelectCountry(countryCode))
        setUserAddressFieldExpanded(expanded, false)
    }
}
