/*
 * Groups the baskets shown at this checkout step with four boolean flags describing their mix,
 * held as one immutable value.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3

import com.cysanex.fid.android.domain.models.basket.Basket

data class BasketListState(
	val baskets: List<Basket>,
	val hasDigitalCards: Boolean,
	val isFullDigitalCards: Boolean,
	val isMktpOnly: Boolean,
	val isMixedNalAndMktp: Boolean
)
