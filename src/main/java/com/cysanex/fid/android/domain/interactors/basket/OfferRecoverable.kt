package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.offer.Offer

/**
 * An offer is recoverable when it comes with linked sub-offers (the services sold with the product,
 * such as the take-back of the old appliance): its product is then named in the step-1 banner.
 */
internal fun Offer.isRecoverable(): Boolean = !subOffers.isNullOrEmpty()
