/*
 * Checks a product page's offer flags for club labels; each check only asks whether a flag is
 * present, so list order plays no part.
 */
package com.cysanex.fid.android.catalogs.presentation.models

import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.product.ProductPdp

/**
 * Club Bio is detected through the ORGANIC flag.
 */
fun ProductPdp.isClubBio(): Boolean = flagsSortedByListPriority.contains(OfferFlag.ORGANIC)

fun ProductPdp.isClubMarche(): Boolean = flagsSortedByListPriority.contains(OfferFlag.CLUB_MARCHE)

fun ProductPdp.isClubFamily(): Boolean = flagsSortedByListPriority.contains(OfferFlag.CLUB_FAMILY)
