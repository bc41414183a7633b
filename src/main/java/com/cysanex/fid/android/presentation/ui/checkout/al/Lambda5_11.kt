/*
 * Takes an OfferIdentifier and a Boolean, ignores both, and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

private val Lambda11: (OfferIdentifier, Boolean) -> Unit = { _, _ ->}
