/*
 * Models fuel-price display as one of three exclusive states, so a when over PetrolState must
 * cover each case.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

import com.cysanex.fid.android.cms.domain.models.FuelPriceDomain

sealed interface PetrolState {
    data class PetrolReady(val fuelPriceDomains: List<FuelPriceDomain>) : PetrolState
    object PetrolLoading : PetrolState
    object PetrolNotAvailable : PetrolState
}
