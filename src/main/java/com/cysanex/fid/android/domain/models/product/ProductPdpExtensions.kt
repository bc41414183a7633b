/*
 * Tells whether a ProductPdp carries a given OfferFlag by searching flagsSortedByListPriority, so
 * the list's sort order never changes the result.
 */
package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.offer.OfferFlag

fun ProductPdp.isClubBio(): Boolean = flagsSortedByListPriority.contains(OfferFlag.ORGANIC)

fun ProductPdp.isClubFamily(): Boolean = flagsSortedByListPriority.contains(OfferFlag.CLUB_FAMILY)

fun ProductPdp.isClubMarche(): Boolean = flagsSortedByListPriority.contains(OfferFlag.CLUB_MARCHE)
