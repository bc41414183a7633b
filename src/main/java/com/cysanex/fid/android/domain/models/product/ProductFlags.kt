/*
 * Exposes yes/no checks on a food product page that test whether a given offer flag is in its
 * priority-ordered flag list.
 */
package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.offer.OfferFlag

/**
 * These are plain membership tests, so flag order and duplicates don't change the result.
 */
val ProductPdpAl.isOrganic get() = flagsSortedByListPriority.contains(OfferFlag.ORGANIC)

val ProductPdpAl.isClubFamily get() = flagsSortedByListPriority.contains(OfferFlag.CLUB_FAMILY)
val ProductPdpAl.isClubMarche get() = flagsSortedByListPriority.contains(OfferFlag.CLUB_MARCHE)
