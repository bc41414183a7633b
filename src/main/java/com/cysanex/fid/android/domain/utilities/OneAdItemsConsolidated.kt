/*
 * Sealed root of the consolidated ad variants, which share provider, beacons and promotion
 * identifiers.
 */
package com.cysanex.fid.android.domain.utilities

sealed class OneAdItemsConsolidated {
    abstract val provider: Provider?
    abstract val beacons: OneAdBeacon?
    abstract val promotionId: String?
    abstract val promotionName: String?
}
