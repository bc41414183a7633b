package com.cysanex.fid.android.domain.models.offer

/**
 * An offer the store does not list (not in store, or unknown): no basket discount applies to it.
 */
fun Offer.isExcluded(): Boolean = !isInAssortment
