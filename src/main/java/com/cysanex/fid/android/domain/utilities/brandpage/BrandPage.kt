/*
 * Data for one brand page: its id, optional ad beacons and ordered content segments.
 */
package com.cysanex.fid.android.domain.utilities.brandpage

import com.cysanex.fid.android.domain.utilities.OneAdBeacon

data class BrandPage(
    val brandPageId: String,
    val beacons: OneAdBeacon?,
    val segments: List<BrandPageSegment>
)
