/*
 * Accepts an offer identifier and a checked flag, then ignores them both.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

internal val ComposableSingletonsCheckoutStep1StatefulKt6_11: (OfferIdentifier, Boolean) -> Unit = { offerId, isChecked -> }
