/*
 * A no-argument callback that sets the given country-expanded state to false, collapsing it on
 * each call.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.runtime.MutableState

class CollapseCountryExpanded(
    private val countryExpanded: MutableState<Boolean>
) :
    () -> Unit {
    override operator fun invoke() {
        countryExpanded.value = false
    }
}
