/*
 * Bundles four independent section states into one immutable snapshot. Every default is the
 * unavailable case.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

data class PhysicalStoreInfoUiState(
    val storeState: StoreState = StoreState.StoreUnavailable,
    val petrolState: PetrolState = PetrolState.PetrolNotAvailable,
    val servicesState: ServicesState = ServicesState.ServicesUnavailable,
    val reviewState: ReviewState = ReviewState.ReviewUnavailable
)
